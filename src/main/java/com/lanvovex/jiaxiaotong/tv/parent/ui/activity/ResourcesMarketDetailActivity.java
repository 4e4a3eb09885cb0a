/*
 * Shows one market resource's detail on a TV screen and drives acquiring it: free, already bought,
 * paid from balance, or paid by polled QR payment. initData reads the resource from the intent,
 * creates three presenters, requests the detail and builds a two-page pager. onDetailLoaded then
 * fills the header through showResourceDetail, which also sets price, hasBought and payParams. The
 * acquire button routes through onHuoQuClick to a direct order or a balance query, and showYuE
 * then picks the deduction confirm or the pay dialog. Any success calls markAcquired, which
 * reloads the detail so that onDetailLoaded calls finishWithResult.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import co.lujun.androidtagview.TagContainerLayout;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.base.BaseActivity;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.BaseResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.MyResourceResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.QRPayResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.ResourceResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.ShiChangZiYuanXiangQingResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.YuEResult;
import com.lanvovex.jiaxiaotong.tv.parent.ui.dialog.ConfirmDialogBuilder;
import com.lanvovex.jiaxiaotong.tv.parent.ui.dialog.ExchangeDialogBuilder;
import com.lanvovex.jiaxiaotong.tv.parent.ui.dialog.PayDialogBuilder;
import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.ResourceMarketDetailFragment;
import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.ResourceMarketMarker;
import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.ResourceMarketPinLunFragmentNew;
import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.SearchMarker;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.BaseView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.MarketResourceDetailView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.PayPresenter;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.QrPayView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.ResultView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.YuEView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl.CommentPresenterImpl;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl.QrPayPresenter;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl.YuEPresenter;
import com.lanvovex.jiaxiaotong.tv.parent.util.FileIconMapper;
import com.lanvovex.jiaxiaotong.tv.parent.util.FloatCalculator;
import com.lanvovex.jiaxiaotong.tv.parent.util.ImageLoader;
import com.lanvovex.jiaxiaotong.tv.parent.util.ListUtils;
import com.lanvovex.jiaxiaotong.tv.parent.util.ResourceTypeUtil;
import com.lanvovex.jiaxiaotong.tv.parent.util.ToastUtils;
import com.lanvovex.jiaxiaotong.tv.parent.util.UserSessionHelper;

import timber.log.Timber;

import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;

/**
 * 资源市场详情界面
 */
public class ResourcesMarketDetailActivity extends BaseActivity implements
		ResourceMarketMarker, SearchMarker, ResultView, QrPayView, MarketResourceDetailView, YuEView {
	@BindView(R.id.image)
	ImageView image;
	@BindView(R.id.title)
	TextView title;
	@BindView(R.id.tags)
	LinearLayout tags;
	@BindView(R.id.tag_group)
	TagContainerLayout tag_group;
	@BindView(R.id.jiage)
	TextView jiage;
	@BindView(R.id.zan)
	TextView zan;
	@BindView(R.id.pinglun)
	TextView pinglun;
	@BindView(R.id.huoqu_count)
	TextView huoqu_count;
	@BindView(R.id.huoqu)
	Button huoqu;
	@BindView(R.id.viewpager)
	ViewPager viewpager;
	@BindView(R.id.rb_xiangqing)
	RadioButton rb_xiangqing;
	@BindView(R.id.rb_pinglun)
	RadioButton rb_pinglun;
	@BindView(R.id.rg_group)
	RadioGroup rg_group;
	@BindView(R.id.yulan)
	Button yulan;

	/**
	 * Taken from the intent extra, or, if that is absent, a detail stub that carries only the
	 * market id from the second extra. Its market id drives every detail load and order.
	 */
	ResourceResult.ResourceEntity resourceEntity;


	private ResourcePagerAdapter pagerAdapter;
	private LayoutInflater inflater;
	/**
	 * Compared in onActivityResult; a result code of 5 for this request re-clicks the acquire
	 * button.
	 */
	int requestCode = 4;
	// 获取资源详情
	private CommentPresenterImpl resourcePresenter;
	// 查询余额
	private YuEPresenter huoQuPresenter;
	QrPayPresenter orderPresenter;

	/**
	 * Read only in initData, to build the stub entity when no resource extra was passed.
	 */
	private String shiChangZiYuanId;
	/**
	 * Each re-poll in onQrPayStatus or onQrCodeReady overwrites these, so the unsubscribe methods
	 * cancel only the latest subscription.
	 */
	Subscriber<QRPayResult> wechatPaySubscriber;
	Subscriber<QRPayResult> alipayPaySubscriber;
	String wechatOrderId;
	String alipayOrderId;
	/**
	 * Set in showResourceDetail. It stays 0 until then, so isFree and the price == 0 check in
	 * onHuoQuClick see a free resource before the detail arrives.
	 */
	private float price;
	private Dialog payDialog;
	Dialog tipDialog;

	/**
	 * True only when the detail's purchase flag equals "1"; null or any other value gives false.
	 */
	private boolean hasBought;

	private ShiChangZiYuanXiangQingResult.ResourceDetailEntity resourceDetail;
	/**
	 * Built in showResourceDetail, so it is null until a detail has loaded; showBalancePayDialog
	 * writes into it.
	 */
	private Map<String, Object> payParams;
	/**
	 * Set by markAcquired and never cleared here, so after the first success every later detail
	 * load also calls finishWithResult.
	 */
	private boolean pendingAcquire;

	// 监听资源获取广播
	HuoQuReceiver huoQuReceiver = new HuoQuReceiver(this);

	/**
	 * Result of a direct order: success goes through the reload path, failure shows the server
	 * message.
	 */
	@Override
	public void onResult(BaseResult result) {
		if (result.isSucceed()) {
			markAcquired();
		} else {
			ToastUtils.show(this, result.getMessage());
		}
	}

	/**
	 * Alipay polling: failed or waiting-for-customer results poll again with alipayOrderId, while
	 * business-done and expired results only show the message.
	 */
	@Override
	public void onQrCodeReady(QRPayResult result) {
		if (result.isSucceed()) {
			markAcquired();
		} else if (result.isFailed()) {
			alipayPaySubscriber = orderPresenter.startQrPay(PayPresenter.Type.Alibaba, alipayOrderId);
		} else if (result.isAlibabaBusinessDone()) {
			new ConfirmDialogBuilder(this).setMessage(result.getMessage()).build().show();
		} else if (result.isAlibabaWaittingForCustomerPay()) {
			alipayPaySubscriber = orderPresenter.startQrPay(PayPresenter.Type.Alibaba, alipayOrderId);
		} else if (result.isAlibabaExpired()) {
			new ConfirmDialogBuilder(this).setMessage(result.getMessage()).build().show();
		}
	}

	@Override
	public void onQrError(Throwable e) {
		// Any exception from showing the toast is printed and swallowed, so this callback does not
		// throw.
		try {
			ToastUtils.show(this, e.getMessage());
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}

	@Override
	public void onQrQueryError(Throwable e) {
		try {
			ToastUtils.show(this, e.getMessage());
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}


	@OnClick({ R.id.rb_xiangqing, R.id.rb_pinglun })
	public void onTabClick(View v) {
		// Any id other than the details tab maps to page 1, the comment page.
		switchTab(v.getId() == R.id.rb_xiangqing ? 0 : 1);
	}

	@OnFocusChange({ R.id.rb_xiangqing, R.id.rb_pinglun })
	public void onFocusChanged(View view, boolean hasFocus) {
		// On a remote, focus alone selects a tab: gaining focus fires the click, and the click
		// switches the pager page.
		if (hasFocus) {
			view.performClick();
		}
	}




	@OnClick({ R.id.huoqu })
	public void onHuoQuClick(final Button huoqu) {
		// The checks run in order: not logged in asks to log in; a label equal to chakan opens the
		// owned copy; a price of exactly 0 orders directly; any other price fetches the balance,
		// and the flow continues in showYuE.
		if (!isLoggedIn()) {
			new ConfirmDialogBuilder(this)
					.setMessage(getResources().getString(R.string.login_first))
					.setPositiveListener(new LoginDialogListener(this))
					.build()
					.show();

		} else if (huoqu.getText().toString().equals(getResources().getString(R.string.chakan))) {
			openMyResourceDetail();
		} else if(price == 0) {
			orderPresenter.submitOrder(resourceEntity.getShiChangZiYuanId());
		} else {
			huoQuPresenter.refreshBalance();
		}
	}

	@OnClick(R.id.yulan)
	public void onYuLanClick(Button yu){
		// The preview screen receives both the list entity and the loaded detail, which is null if
		// no detail has arrived yet.
		startActivity(new Intent(this, YuLanActivity.class).putExtra("Resource", resourceEntity).putExtra("Resource_extra",resourceDetail));
	}

	final void openMyResourceDetail() {
		// Builds a minimal owned-resource entity from resourceDetail, so showResourceDetail must
		// already have run.
		MyResourceResult.MyResourceEntity entity = new MyResourceResult.MyResourceEntity();
		entity.setWoDeZiYuanId(resourceDetail.getWoDeZiYuanId());
		entity.setZiYuanLeiXing(resourceDetail.getZiYuanLeiXing());
		startActivity(new Intent(this, MyResourceDetailActivity.class).putExtra("args_resource_detail", entity));
	}

	private boolean isLoggedIn() {
		return UserSessionHelper.hasCurrentUser(this);
	}

	@Override
	public void onError(Throwable e) {
	}

	@Override
	public void hideLoading() {
	}

	@Override
	public void showLoading(boolean show) {
		showProgress(show);
	}

	@Override
	public void showError4(Throwable error) {
		Timber.i(error.toString());
	}

	/**
	 * Zero and any negative price both count as free.
	 */
	private boolean isFree() {
		return price <= 0F;
	}

	@Override
	public void showError(Throwable e, String message) {
	}

	@Override
	public void showException(Throwable e) {
	}

	@Override
	public void showErrorWithCallback(Throwable e, String msg, BaseView obtainedView) {
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Result code 5 for request 4 re-runs onHuoQuClick through performClick, so its checks are
		// made again with the new login state.
		if (requestCode == this.requestCode) {
			if (resultCode == 5) {
				huoqu.performClick(); // 登录后继续获取
			}
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_resource_market_detail);
		// Views must be bound before initData, because setupPager uses viewpager.
		ButterKnife.bind(this);
		initData();
		// 初始化完毕后，注册广播
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("huo_qu_shi_chang_shi_pin");
		// Registered only after initData, and unregistered in onDestroy so the receiver does not
		// outlive the activity.
		registerReceiver(huoQuReceiver, intentFilter);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		orderPresenter = null;
		resourceEntity = null;
		resourcePresenter = null;
		huoQuPresenter = null;
		wechatPaySubscriber = null;
		alipayOrderId = null;
		payParams = null;
		unregisterReceiver(huoQuReceiver);
	}

	@Override
	protected void initData() {
		resourceEntity = (ResourceResult.ResourceEntity) getIntent().getSerializableExtra("args_resource_detail");
		shiChangZiYuanId = getIntent().getStringExtra("args_resource_shichang_ziyuan_id");
		Integer ziYuanLeiXing = ResourceTypeUtil.findZiYuanValueByName("未知");
		if (ziYuanLeiXing != null) {
			ziYuanLeiXing.intValue();
		}
		// Without an entity extra, a stub carrying only the market id lets loadDetail and the
		// comment page still get an id.
		if (resourceEntity == null) {
			resourceEntity = new ShiChangZiYuanXiangQingResult.ResourceDetailEntity();
			resourceEntity.setShiChangZiYuanId(shiChangZiYuanId);
		}
		// Each presenter takes this activity as its view, so results come back through the
		// interface methods below.
		resourcePresenter = new CommentPresenterImpl(this);
		huoQuPresenter = new YuEPresenter(this);
		orderPresenter = new QrPayPresenter(this);
		resourcePresenter.loadDetail(UserSessionHelper.getUserId(this), resourceEntity.getShiChangZiYuanId());
		setupPager(viewpager);
	}

	@Override
	protected void initViews() {

	}

	private void switchTab(int position) {
		viewpager.setCurrentItem(position);
	}

	private void setupPager(ViewPager viewpager) {
		pagerAdapter = new ResourcePagerAdapter(getSupportFragmentManager());
		// Page 0 is the details fragment, which showResourceDetail fills through getFragment(0).
		// Page 1 holds the comments for the market id. These indices must match switchTab.
		pagerAdapter.addFragment(ResourceMarketDetailFragment.newInstance(""), "详情");
		pagerAdapter.addFragment(ResourceMarketPinLunFragmentNew.newInstance(resourceEntity.getShiChangZiYuanId()), "评论");
		viewpager.setAdapter(pagerAdapter);
		viewpager.addOnPageChangeListener(new PageChangeListener(this));
	}



	private boolean canPreview(String docId, Integer hasH5Files) {
		int ziYuanLeiXing = resourceEntity.getZiYuanLeiXing();
		// Because && binds tighter than ||, a free resource always passes. A paid one passes only
		// when its type is stage one or seven and the flag is exactly 0. For example, price 5,
		// stage one and flag 0 give true; a null flag gives false.
		return isFree() || (ResourceTypeUtil.isStageOne(ziYuanLeiXing) || ResourceTypeUtil.isStageSeven(ziYuanLeiXing)) && hasH5Files != null && hasH5Files == 0;
	}

	public void showResourceDetail(ShiChangZiYuanXiangQingResult.ResourceDetailEntity resource) {
		this.resourceDetail = resource;
		// Stage-four types hide the image entirely.
		if(ResourceTypeUtil.isStageFour(resource.getZiYuanLeiXing())) {
			image.setVisibility(View.GONE);
		} else {
			// The image loads only for a non-null picture, with the type's icon as the fallback.
			if(resourceDetail.getZiYuanTuPian() != null) {
				ImageLoader.load(getApplicationContext(), resourceDetail.getZiYuanTuPian(), FileIconMapper.getIconByType(resourceDetail.getZiYuanLeiXing()), image);
			}
			image.setVisibility(View.VISIBLE);
		}
		title.setText(resource.getZiYuanBiaoTi());

		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		params.rightMargin = 10;

		TextView xuedun_tag;
		inflater = getLayoutInflater();
		// Clearing first keeps a repeated load, such as the reload after markAcquired, from
		// duplicating the tags.
		tags.removeAllViews();//如果以前有tag就移除
		// A value of 0 means unset and adds no tag. Only this stage tag uses the view_tag layout;
		// the others are plain TextViews.
		if (resource.getXueDuan() != 0) {
			xuedun_tag = (TextView) inflater.inflate(R.layout.view_tag, null);
			xuedun_tag.setText(ResourceTypeUtil.findXueDuanNameByValue(resource.getXueDuan()));
			xuedun_tag.setTag(resource.getXueDuan());
			tags.addView(xuedun_tag, params);
		}

		TextView nianji_tag;
		if (resource.getNianJi() != 0) {
            nianji_tag = new TextView(this);
			nianji_tag.setText(ResourceTypeUtil.findNianJiNameByValue(resource.getNianJi()));
			nianji_tag.setTag(resource.getNianJi());
			tags.addView(nianji_tag, params);
		}

		TextView xueke_tag;
		if (resource.getXueKe() != 0) {
			xueke_tag = new TextView(this);
			xueke_tag.setText(ResourceTypeUtil.findXueKeNameByValue(resource.getXueKe()));
			xueke_tag.setTag(resource.getXueKe());
			tags.addView(xueke_tag, params);
		}

		TextView leixing_tag;
		if (resource.getZiYuanLeiXing() != 0) {
			leixing_tag = new TextView(this);
			leixing_tag.setText(ResourceTypeUtil.findZiYuanNameByValue(resource.getZiYuanLeiXing()));
			leixing_tag.setTag(resource.getZiYuanLeiXing());
			tags.addView(leixing_tag, params);
		}



		price = resource.getZiYuanJiaGe();
		String docId = resource.getBaiDuYunDocId();
		Integer hasH5Files = resource.getShiFouZipH5BiaoZhi();

		// For example, a price of 12.5 gives "￥ 12.5", and 0 or a negative price gives 免费.
		String price_text = isFree() ? "免费" : ("\uffe5 " + price);

		// 预览信息判断
		if(isFree()){
			if(canPreview(docId, hasH5Files)){
				yulan.setVisibility(View.GONE);
			}else{
				yulan.setVisibility(View.VISIBLE);
			}
		}else{
			if(canPreview(docId, hasH5Files)){
				yulan.setVisibility(View.GONE);
			}else{
				yulan.setVisibility(View.VISIBLE);
			}
		}
		jiage.setText(price_text);

		String zan_text = "赞 " + resource.getZanShu();
		zan.setText(zan_text);

		String pinglun_text = "评论 " + resource.getPingLunShu();
		pinglun.setText(pinglun_text);
		rb_pinglun.setText("评论");

		String huoqu_count_text = "获取 " + resource.getXiaZaiShu();
		huoqu_count.setText(huoqu_count_text);
		huoqu.requestFocus();
		hasBought = resource.getShiFouGouMaiGuo() == null || !resource.getShiFouGouMaiGuo().equals("1") ? false : true;
		// An acquired flag of "0" keeps the acquire label and reapplies the preview rule. Any
		// other non-null value shows chakan and hides preview. A null flag keeps the acquire label
		// and leaves preview as set above.
		if (resource.getShiFouHuoQuGuo() != null) {
			if (resource.getShiFouHuoQuGuo().equals("0")) {
				huoqu.setText(getResources().getString(R.string.huoqu));
				yulan.setVisibility(View.VISIBLE);
				if(canPreview(docId, hasH5Files)){
					yulan.setVisibility(View.GONE);
				}else{
					yulan.setVisibility(View.VISIBLE);
				}
			} else {
				huoqu.setText(getResources().getString(R.string.chakan));
				yulan.setVisibility(View.GONE);
			}
		} else {
			huoqu.setText(getResources().getString(R.string.huoqu));
		}
		((ResourceMarketDetailFragment) pagerAdapter.getFragment(0)).showResourceDetail(resource);
		// Rebuilt on each load. jinQian holds the full price here, and showBalancePayDialog
		// replaces it with the shortfall.
		payParams = new HashMap<String, Object>();
		payParams.put("yongHuId", UserSessionHelper.getUserId(this));
		payParams.put("caoZuoLeiXing", 1);
		payParams.put("caoZuoId", resourceEntity.getShiChangZiYuanId());
		payParams.put("jinQian", price);
		String miaoshu = "电视端扫码购买资源" + resourceEntity.getZiYuanBiaoTi();
		payParams.put("miaoShu", miaoshu);
		payParams.put("huiYuanGouMaiType", null);
	}

	@Override
	public void onDetailLoaded(ShiChangZiYuanXiangQingResult result) {
		// A successful result with an empty list is handled as a failure, and only the first entry
		// is shown.
		if(result.isSucceed() && !ListUtils.isEmpty(result.getList())) {
			showResourceDetail(result.getList().get(0));
			// Only after markAcquired does a fresh detail also close out the purchase.
			if(pendingAcquire) {
				finishWithResult();
			}
		} else {
			ToastUtils.show(this, result.getMessage());
		}
	}


	@Override
	public void showYuE(YuEResult result) {
		if(result.isSucceed()) {
			// The balance arrives as a string, and a non-numeric value makes parseFloat throw
			// NumberFormatException.
			float balance = Float.parseFloat(result.getKeYongJinE());
			// For example, a balance of 10 against a price of 12.5 gives -2.5, which is not
			// enough.
			boolean enough = FloatCalculator.subtract2(balance, price) >= 0;
			if(enough)
				Timber.i("~余额充足~");
			else
				Timber.i("~余额不足~");
			// A resource that was already bought orders directly, whatever the balance.
			if(hasBought) {
				orderPresenter.submitOrder(resourceEntity.getShiChangZiYuanId());
			} else {
				if(enough) {
					new ConfirmDialogBuilder(this).setMessage("将从你的余额中扣取\uffe5"+ price).setPositiveListener(new DeductConfirmListener(this)).build().show();
				} else {
					// Too little balance opens the mixed payment dialog for the shortfall.
					showBalancePayDialog(balance, price);
				}
			}
		} else {
			ToastUtils.show(this, result.getMessage());
		}
	}

	@Override
	public void onQrPayStatus(QRPayResult result) {
		// WeChat polling: failed or not-started results poll again with wechatOrderId, an
		// in-progress payment is ignored, and cancelled, closed or refund results show the
		// message.
		if (result.isSucceed()) {
			markAcquired();
		} else if (result.isFailed()) {
			wechatPaySubscriber = orderPresenter.startQrPay(PayPresenter.Type.Wechat, wechatOrderId);
		} else if (result.isWechatCustomerPaying()) {
			// 用户支付中，不处理
		} else if (result.isWechatNotPay()) {
			// 未开始支付，继续查询
			wechatPaySubscriber = orderPresenter.startQrPay(PayPresenter.Type.Wechat, wechatOrderId);
		} else if (result.isWechatPayCancled()) {
			new ConfirmDialogBuilder(this).setMessage(result.getMessage()).build().show();
		} else if (result.isWechatPayClosed()) {
			new ConfirmDialogBuilder(this).setMessage(result.getMessage()).build().show();
		} else if (result.isWechatZhuanruTuiKuang()) {
			new ConfirmDialogBuilder(this).setMessage(result.getMessage()).build().show();
		}
	}

	final void unsubscribeWechatPay() {
		// A null or already cancelled subscriber is skipped.
		if (wechatPaySubscriber != null && !wechatPaySubscriber.isUnsubscribed()) {
			wechatPaySubscriber.unsubscribe();
		}
	}

	final void unsubscribeAlipayPay() {
		if (alipayPaySubscriber != null && !alipayPaySubscriber.isUnsubscribed()) {
			alipayPaySubscriber.unsubscribe();
		}
	}

	private void finishWithResult() {
		// Result code 3 tells the caller the resource was acquired.
		setResult(3);
		if(payDialog != null && payDialog.isShowing()) {
			payDialog.dismiss();
		}

		// Free or previously bought resources just show a toast. Otherwise the exchange dialog
		// replaces any one already showing.
		if(price == 0 || hasBought) {
			ToastUtils.show(this, "获取成功");
		} else {
			if (tipDialog!=null && tipDialog.isShowing()) {
				tipDialog.dismiss();
			}
			tipDialog =  new ExchangeDialogBuilder(ResourcesMarketDetailActivity.this)
					.setListener(new ExchangeDialogListener(this))
					.create();
			tipDialog.show();
		}
	}

	private void markAcquired() {
		pendingAcquire = true;
		// The label switches at once, and the reload then confirms the detail and triggers
		// finishWithResult.
		huoqu.setText(getResources().getString(R.string.chakan));
		resourcePresenter.loadDetail(UserSessionHelper.getUserId(this), resourceEntity.getShiChangZiYuanId());
	}

	private void showBalancePayDialog(float balance, float price) {
		// For example, a price of 12.5 and a balance of 10 give a gap of 2.5, which is sent as
		// jinQian.
		float gap = FloatCalculator.subtract2(price, balance);
		payParams.put("yongHuId", UserSessionHelper.getUserId(this)); // 详情可能是登录前加载的
		payParams.put("yuEZhiFuBiaoZhi", 0);
		payParams.put("jinQian", gap);

		payDialog = new PayDialogBuilder(this)
				.setParams(payParams)
				.setAmount(price)
				.setBalance(balance)
				.setShortfall(gap)
				.setPayOrderListener(new PayDialogConfirmListener(this))
				.setAlipayConfirmListener(new PayDialogCancelListener(this))
				.setPayResultListener(new PayDialogAlipayListener(this))
				.setWechatConfirmListener(new PayDialogWechatListener(this))
				.build();
		// The dismiss listener is set after build, so it applies to the exact dialog that is about
		// to be shown.
		payDialog.setOnDismissListener(new PayDialogDismissListener(this));
		payDialog.show();
	}
}
