package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.base.BaseActivity;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.BaseDataResult.ZiYuanLeiXingInfo.NianJiLeiXingEntity;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.BaseDataResult.ZiYuanLeiXingInfo.XueDuanLeiXingEntity;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.BaseDataResult.ZiYuanLeiXingInfo.ZiYuanLeiXingEntity;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.WeiChaKanZiYuanShuResult;
import com.lanvovex.jiaxiaotong.tv.parent.enum_.SearchType;
import com.lanvovex.jiaxiaotong.tv.parent.ui.dialog.BiaoQianDialog;
import com.lanvovex.jiaxiaotong.tv.parent.ui.dialog.BiaoQianDialogBuilder;
import com.lanvovex.jiaxiaotong.tv.parent.ui.dialog.ShaiXuanDialog;
import com.lanvovex.jiaxiaotong.tv.parent.ui.dialog.ShaiXuanDialog.Type;
import com.lanvovex.jiaxiaotong.tv.parent.ui.dialog.ShaiXuanDialogBuilder;
import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.GradeSelectListener;
import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.HeadersItemFragment;
import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.MyResourceContentFragment;
import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.MyResourceContentFragment.IntentObject;
import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.ResourceItemListener;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.BaseView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.WeiChaKanZiYuanShuView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl.WeiChaKanPresenter;
import com.lanvovex.jiaxiaotong.tv.parent.util.ListUtils;
import com.lanvovex.jiaxiaotong.tv.parent.util.ResourceTypeUtil;
import com.lanvovex.jiaxiaotong.tv.parent.util.UserSessionHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.BaseDataResult;

public class MyResourcesActivity extends BaseActivity implements
        View.OnFocusChangeListener, GradeSelectListener,
        ResourceItemListener, WeiChaKanZiYuanShuView {
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.tv_shaixuan)
    TextView tv_shaixuan;
    @BindView(R.id.tv_biaoqian)
    TextView tv_biaoqian;
    @BindView(R.id.tv_mulu)
    TextView tv_mulu;
    @BindView(R.id.header_container)
    FrameLayout header_container;
    @BindView(R.id.indicator)
    RadioGroup indicator;
    @BindView(R.id.content_container)
    RelativeLayout content_container;
    @BindView(R.id.container)
    LinearLayout customFrameLayout;
    private FragmentManager fragmentManager;
    private int currentIndex;
    private MyResourceContentFragment currentFragment;
    private Integer primarySchoolValue = null, secondaryValue = null;
    String subjectName;
    private WeiChaKanPresenter presenter;
    /**
     * 上次选中的标签页下标
     */
    private int prevSelIndex = 0;
    private View focusedView;
    /**
     * fragment列表
     */
    private final List<MyResourceContentFragment> contentFragments = new ArrayList<>();
    private List<BaseDataResult.ZiYuanLeiXingInfo.ZiYuanLeiXingEntity> ziYuanTypes;
    /**
     * 当前筛选条件
     */
    Integer ziYuanTypeValue, xueDuanValue,
            nianJiValue, subjectValue;


    private HeadersItemFragment headersFragment;
    private BiaoQianDialog tagDialog;
    private ShaiXuanDialog filterDialog;
    private final List<String> fragmentTitles = new ArrayList<>();
    private boolean fragmentFlag;
    @Override
    public void onItemSelected(MyResourceContentFragment.IntentObject intentObject, boolean isHeaderHasFocus) {
        fragmentFlag = isHeaderHasFocus;
    }

    @Override
    public void onItemClick(View view, int position, Object item) {
        focusedView = view;
    }

    private int parseFirstNumber(String tabName) {
        // 定义正则表达式
        Pattern pattern = Pattern.compile("\\d+"); // "\\d+" 表示匹配一个或多个数字

        // 创建 Matcher 对象
        Matcher matcher = pattern.matcher(tabName);

        // 使用 Matcher 来查找匹配的文本
        if (matcher.find()) {
            String number = matcher.group(0);
            // 将字符串转换成整数
            int numberInt = Integer.valueOf(number);
            return numberInt;
        }

        return 0;
    }
    List<Integer> counts = new ArrayList<>();
    private void updateCounts(WeiChaKanZiYuanShuResult count){
         int total = count.getXueXiDanWeiChaKanShu(); // 学习单
         int jiaoan = count.getJiaoAnWeiChaKanShu(); // 教案
         int video = count.getShiPinWeiChaKanShu(); // 视频
         int paper = count.getShiJuanWeiChaKan(); // 试卷
         int kejian = count.getKeJianWeiChaKanShu(); // 课件

        counts.clear();
        counts.add(total);
        counts.add(jiaoan);
        counts.add(video);
        counts.add(paper);
        counts.add(kejian);
        for (int i = 0; i < counts.size(); i++) {
            RadioButton button = (RadioButton) indicator.getChildAt(i);
            String tabName = button.getText().toString();

            int count1 = parseFirstNumber(tabName);
            if (count1 != 0) {
                tabName = tabName.replace(String.valueOf(count1), "");
            }

            if (counts.get(i) > 0) {
                tabName += String.valueOf(counts.get(i));
                // 修改文本颜色的部分
                SpannableString spannableString = new SpannableString(tabName);
                int color = getResources().getColor(R.color.textcolor_yellow);
                spannableString.setSpan(new ForegroundColorSpan(color), tabName.indexOf(String.valueOf(counts.get(i))), tabName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // 设置到 RadioButton 中
                button.setText(spannableString);
            } else {
                button.setText(tabName);
            }
        }
    }
    private ArrayList<String> fragmentTags = new ArrayList<>();
    private void setCurrentIndex(int index) {
        this.currentIndex = index;
    }

    @OnClick({R.id.search, R.id.filter, R.id.tag, R.id.folder})
    void onMenuClick(View v) {
        switch (v.getId()) {
            case R.id.search:
                openSearch();
                break;
            case R.id.filter:
                showFilterDialog();
                break;
            case R.id.folder:
                openDirectory();
                break;
            case R.id.tag:
                showTagDialog();
                break;
            default:
                break;
        }
    }
    private void openSearch() {
        startActivity(new Intent(this, SearchLeanbackActivity.class)
                .putExtra("search_type", SearchType.MY_RESOURCE));
    }

    /***
     * 显示筛选对话框
     */
    private void showFilterDialog() {
        if (null == filterDialog) {
            filterDialog = new ShaiXuanDialogBuilder(this)
                    .setType(ShaiXuanDialog.Type.MY_RESOURCE)
                    .addXueKe(ResourceTypeUtil.getXueKeListWithAll())
                    .addLaiYuan(ResourceTypeUtil.getSortedLaiYuanList())
                    .setBackListener(new MyResourcesFilterCancelListener(this))
                    .setPositiveListener(new MyResourcesFilterConfirmListener(this))
                    .create();
        }
        filterDialog.show();
    }
    /***
     * 显示标签对话框
     */
    private void showTagDialog() {
        if (null == tagDialog) {
            tagDialog = new BiaoQianDialogBuilder(this)
                    .withDefaults()
                    .setCancelListener(new MyResourcesTagCancelListener(this))
                    .setSelectListener(new MyResourcesTagSelectListener(this))
                    .create();
        }
        tagDialog.show();
    }
    /**
     * 打开目录
     */
    private void openDirectory() {
        startActivity(new Intent(this, DirectoryActivity.class));
    }

    @OnFocusChange({R.id.search, R.id.filter, R.id.tag, R.id.folder})
    void onFocusChanged(View v, boolean focused) {
        if (focused) focusedView = v;
        switch (v.getId()) {
            case R.id.search:
                tv_search.setVisibility(focused ? View.VISIBLE : View.INVISIBLE);
                break;
            case R.id.filter:
                tv_shaixuan.setVisibility(focused ? View.VISIBLE : View.INVISIBLE);
                break;
            case R.id.tag:
                tv_biaoqian.setVisibility(focused ? View.VISIBLE : View.INVISIBLE);
                break;
            case R.id.folder:
                tv_mulu.setVisibility(focused ? View.VISIBLE : View.INVISIBLE);
                break;
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

    }

    final void requestResources() {
        String userId = UserSessionHelper.getUserId(this);
        presenter.loadFilteredList(userId, 1, 1,
                1, 1, 1,
                ziYuanTypeValue, xueDuanValue, nianJiValue, subjectValue, subjectName);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_resource);
        ButterKnife.bind(this);

        fragmentManager = getSupportFragmentManager();
        ziYuanTypes = ResourceTypeUtil.getSortedZiYuanList();//初始化资源类型列表

        if (savedInstanceState != null) {   //Activity 被回收后重建时,恢复选中下标和已添加的fragment
            prevSelIndex = savedInstanceState.getInt("PREV_SELINDEX", prevSelIndex);
            fragmentTags = savedInstanceState.getStringArrayList("FRAGMENT_TAGS");
            if (!ListUtils.isEmpty(fragmentTags)) {
                for (int i = 0; i < fragmentTags.size(); i++) {
                    addFragment((MyResourceContentFragment) fragmentManager.findFragmentByTag(fragmentTags.get(i)));
                }
            }
            timber.log.Timber.i(" (savedInstanceState != null) ");
        } else {
            timber.log.Timber.i(" (savedInstanceState == null) ");
            initHeaders();
        }
        initData();
        initIndicator();
        switchFragment(prevSelIndex);// prevSelIndex   saveInstance不等于空的时候会恢复这个值,然后切换到那个fragment
    }

    void addFragment(MyResourceContentFragment fragment) {
        contentFragments.add(fragment);
    }

    void addFragmentWithTitle(MyResourceContentFragment fragment,
                              String title,
                              int postion) {
        contentFragments.add(fragment);
        fragmentTitles.add(title);
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (!fragment.isAdded() && !fragment.isVisible() && !fragment.isRemoving()) {
            String className = fragment.getClass().getName() + contentFragments.size();
            addFragmentTag(className,postion);
            ft.add(R.id.fragment_container, fragment, className)
                    .hide(fragment)
                    .commit();
        }
    }
    public void addFragmentTag(String className,int postion) {
        fragmentTags.add(className);
    }

    /**
     * 切换fragment
     */
    void switchFragment(int index) {
        if (!ListUtils.isEmpty(contentFragments)) {
            prevSelIndex = index;
            FragmentTransaction ft = fragmentManager.beginTransaction();
            MyResourceContentFragment curFrag = currentFragment;
            MyResourceContentFragment nextFrag = getFragment(index);
            for (MyResourceContentFragment fragment : contentFragments) {
                ft.hide(fragment);
            }
            if (curFrag != null) {
                if (nextFrag != curFrag) {
                    ft.hide(curFrag)
                            .show(nextFrag)
                            .commit();
                    currentFragment = nextFrag;
                    setCurrentIndex(index);
                }
            } else {
                ft.show(nextFrag)
                        .commit();
                currentFragment = nextFrag;
                setCurrentIndex(index);
            }
        }
    }

    public MyResourceContentFragment getFragment(int index) {
        return contentFragments.get(index);
    }
    protected void initHeaders() {
        headersFragment = HeadersItemFragment.newInstance("我的资源");

        FragmentTransaction trx = getSupportFragmentManager().beginTransaction();
        trx.replace(R.id.header_container, headersFragment, headersFragment.getClass().getSimpleName());
        trx.commit();


        clearFragments();
        if (ziYuanTypes != null) {
            int pos = 0;
            for (BaseDataResult.ZiYuanLeiXingInfo.ZiYuanLeiXingEntity type:ziYuanTypes) {
                MyResourceContentFragment frag = MyResourceContentFragment
                        .newInstance(new MyResourceContentFragment.IntentObject(type.getZiYuanLeiXingValue(),
                                null,
                                null,
                                pos,
                                "title"));
                addFragmentWithTitle(frag, type.getZiYuanLeiXingMingCheng(), pos);
                pos++;
            }
        }
    }

    public void clearFragments() {
        contentFragments.clear();
        fragmentTitles.clear();
    }

    @Override
    protected void initData() {
        primarySchoolValue = ResourceTypeUtil.findXueDuanValueByName("小学");
        presenter = new WeiChaKanPresenter(this);
        requestResources();
    }
    /**
     * 初始化主菜单
     */
    private void initIndicator() {
        indicator.setOrientation(RadioGroup.HORIZONTAL);
        RadioGroup.LayoutParams param = new RadioGroup.LayoutParams(
                RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
        param.bottomMargin = 10;
        int size = ziYuanTypes == null ? 0 : ziYuanTypes.size();
        indicator.removeAllViews();
        for (int i = 0; i < size; i++) {
            BaseDataResult.ZiYuanLeiXingInfo.ZiYuanLeiXingEntity ziYuan = ziYuanTypes.get(i);
            View indicatorTab = getLayoutInflater().inflate(R.layout.indicator_myresource, null);
            RadioButton button = (RadioButton) indicatorTab;
            String s = ziYuan.getZiYuanLeiXingMingCheng();
            button.setText(s);
            button.setId(i);
            button.setOnFocusChangeListener(this);
            indicator.addView(button);
        }
        indicator.setOnCheckedChangeListener(new MyResourcesCheckedChangeListener(this));
        if (indicator.getChildAt(prevSelIndex) != null) {
            indicator.check(indicator.getChildAt(prevSelIndex).getId());
            indicator.getChildAt(prevSelIndex).requestFocus();
        }
    }
    /**
     * 对应资源类型的未查看数减一并刷新标签
     *
     */
    public void updateCount(int ziyuantype) {
        String key = ResourceTypeUtil.findZiYuanNameByValue(ziyuantype);
        RadioButton button;
        int count = 0;
        if(ResourceTypeUtil.isStageFive(ziyuantype)){
            button = ((RadioButton)indicator.getChildAt(0));
            count = 0;
        }else if(ResourceTypeUtil.isStageOne(ziyuantype)){
            button = ((RadioButton)indicator.getChildAt(1));
            count = 1;
        }else if(ResourceTypeUtil.isStageTwo(ziyuantype)){
            button = ((RadioButton)indicator.getChildAt(2));
            count = 2;
        }else if(ResourceTypeUtil.isStageFour(ziyuantype)){
            button = ((RadioButton)indicator.getChildAt(3));
            count = 3;
        }else if(ResourceTypeUtil.isStageSeven(ziyuantype)){
            button = ((RadioButton)indicator.getChildAt(4));
            count = 4;
        }else{
            button = null;
        }
        if (!ListUtils.isEmpty(counts)) {
            counts.set(count,counts.get(count)-1);
            Integer integer = counts.get(count);
            if(integer!=null && integer>0){
                key += integer;
                // 修改文本颜色的部分
                SpannableString spannableString = new SpannableString(key);
                int color = getResources().getColor(R.color.textcolor_yellow);
                spannableString.setSpan(new ForegroundColorSpan(color), key.indexOf(integer+""), key.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // 设置到 RadioButton 中
                button.setText(spannableString);
            }else{
                button.setText(key);
            }
        }

    }

    @Override
    public void onNianJiSelected(BaseDataResult.ZiYuanLeiXingInfo.NianJiLeiXingEntity nianJi) {
        List<MyResourceContentFragment> fragments = getContentFragments();
        for (MyResourceContentFragment fragment : fragments) {
            fragment.onNianJiSelected(nianJi);
        }
        nianJiValue = nianJi.getNianJiLeiXingValue();
        requestResources();
    }

    @Override
    public void onXueDuanSelected(BaseDataResult.ZiYuanLeiXingInfo.XueDuanLeiXingEntity info) {
        List<MyResourceContentFragment> fragments = getContentFragments();
        for (MyResourceContentFragment fragment : fragments) {
            fragment.onXueDuanSelected(info);
        }
        xueDuanValue = info.getXueDuanLeiXingValue();
        nianJiValue = null;
        requestResources();
    }

    public List<MyResourceContentFragment> getContentFragments() {
        return contentFragments;
    }

    @Override
    public void onBackPressed() {
        removeAllFragments();
        super.onBackPressed();
    }

    void removeAllFragments(){
        FragmentTransaction trans = fragmentManager.beginTransaction();
        for (MyResourceContentFragment fragment : contentFragments) {
            trans.remove(fragment);
        }
        trans.commitAllowingStateLoss();
    }

    @Override
    public void onEditModeChanged(boolean editMode) {

    }


    protected void onPauseHook() {

    }
    @Override
    public void showException(Throwable throwable) {

    }

    @Override
    public void showError(Throwable throwable, String message) {

    }

    @Override
    public void showErrorWithCallback(Throwable throwable, String s, BaseView callback) {

    }

    @Override
    public void showLoading(boolean loading) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(Throwable throwable) {

    }

    @Override
    public void showWeiChaKanZiYuanShu(WeiChaKanZiYuanShuResult result) {
        updateCounts(result);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (currentFragment != null && currentFragment.isLoadingMore() && (
                keyCode == KeyEvent.KEYCODE_DPAD_LEFT
                        || keyCode == KeyEvent.KEYCODE_DPAD_UP
                        || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT
                        || keyCode == KeyEvent.KEYCODE_DPAD_DOWN
        )) {
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_MENU){
            findViewById(R.id.search).requestFocus();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt("PREV_SELINDEX", prevSelIndex);
        outState.putStringArrayList("FRAGMENT_TAGS", fragmentTags);
        super.onSaveInstanceState(outState);
    }
}
