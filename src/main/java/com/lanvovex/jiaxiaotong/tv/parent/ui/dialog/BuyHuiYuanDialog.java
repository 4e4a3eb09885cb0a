/*
 * Shows a purchase dialog with four duration rows whose prices come from a serialized result in
 * the arguments bundle. newInstance stores the result, and onCreate turns it into a map from
 * option index 0 to 3 to a price. onCreateView then fills the four price rows and hides any row
 * without a price. All rows share one click handler that keeps a single selectedView and swaps its
 * selected state and icon, while confirm and cancel get their own listeners. The hosting activity
 * must implement BuyHuiYuanCallback or attaching throws.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.dialog;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.PinDaoHuiYuanXiangQingResult;

import java.util.HashMap;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class BuyHuiYuanDialog extends DialogFragment implements View.OnClickListener {
    private RelativeLayout monthOneLayout;
    private RelativeLayout threeMonthLayout;
    private RelativeLayout halfYearLayout;
    private RelativeLayout yearLayout;
    private TextView monthOnePrice;
    private TextView threeMonthPrice;
    private TextView halfYearPrice;
    private TextView yearPrice;
    View selectedView;
    HashMap<Integer,Float> prices;
    private PinDaoHuiYuanXiangQingResult result;
    BuyHuiYuanCallback listener;

    /**
     * Stores the result under the key args_xiangqing, which onCreate reads back, so the two keys
     * must stay equal.
     */
    public static BuyHuiYuanDialog newInstance(PinDaoHuiYuanXiangQingResult result) {
        BuyHuiYuanDialog dialog = new BuyHuiYuanDialog();

        Bundle args = new Bundle();
        args.putSerializable("args_xiangqing",result);
        dialog.setArguments(args);
        return dialog;
    }

    public void showDialog(FragmentManager fragmentManager){
        // Uses the class name as the fragment tag.
        show(fragmentManager,BuyHuiYuanDialog.class.getName());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The callback comes from the activity on each attach. Any other activity makes attach
        // throw, so only a host implementing BuyHuiYuanCallback can show this dialog.
        if (activity instanceof BuyHuiYuanCallback) {
            this.listener = (BuyHuiYuanCallback) activity;
        } else {
            throw new RuntimeException(activity.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onClick(View view) {
        // Clicking the row that is already selected skips the reset and only reapplies the
        // selected state. Otherwise the previous row is cleared first, so one row at a time shows
        // as selected.
        if (selectedView!=null && selectedView!=view){
            selectedView.setSelected(false);
            //将图标效果设置为未选中
            selectedView.findViewById(R.id.icon).setBackgroundResource(R.drawable.icon_cb_huiyuan_normal);
        }
        //更新选中项
        selectedView = view;
        //设置当前选中项为选中状态
        view.setSelected(true);
        //将图标效果设置为选中
        view.findViewById(R.id.icon).setBackgroundResource(R.drawable.icon_cb_huiyuan_checked);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created even without arguments so onCreateView can look prices up; with no result every
        // lookup returns null and all four rows are hidden.
        prices = new HashMap<>();
        // 设置主题样式
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Mdialog);
        //设置时长价格映射
        if (getArguments()!=null){
            result = (PinDaoHuiYuanXiangQingResult) getArguments().getSerializable("args_xiangqing");
            if (result!=null){
                // Keys 0 to 3 match the tags set on the four rows in onCreateView, so a row's tag
                // indexes its price.
                prices.put(0,result.getYiGeYueJiaGe().floatValue());//1个月
                prices.put(1,result.getSanGeYueJiaGe().floatValue());//3个月
                prices.put(2,result.getBanNianJiaGe().floatValue());//半年
                prices.put(3,result.getYiNianJiaGe().floatValue());//一年
            }
        }
    }

    /**
     * Runs after onCreate, so the prices map is already filled when the rows are populated here.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //去标题
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        //设置布局
        View view = inflater.inflate(R.layout.dialog_buy_huiyuan, container);
        //获取交互控件
        monthOneLayout = (RelativeLayout) view.findViewById(R.id.rl_1);
        threeMonthLayout = (RelativeLayout) view.findViewById(R.id.rl_2);
        halfYearLayout = (RelativeLayout) view.findViewById(R.id.rl_3);
        yearLayout = (RelativeLayout) view.findViewById(R.id.rl_4);
        monthOnePrice = (TextView) view.findViewById(R.id.tv_price1);
        threeMonthPrice = (TextView) view.findViewById(R.id.tv_price2);
        halfYearPrice = (TextView) view.findViewById(R.id.tv_price3);
        yearPrice = (TextView) view.findViewById(R.id.tv_price4);
        //添加点击事件
        monthOneLayout.setOnClickListener(this);
        threeMonthLayout.setOnClickListener(this);
        halfYearLayout.setOnClickListener(this);
        yearLayout.setOnClickListener(this);
        //默认选中第一个
        monthOneLayout.setSelected(true);
        monthOneLayout.findViewById(R.id.icon).setBackgroundResource(R.drawable.icon_cb_huiyuan_checked);
        // Starting with the first row selected gives onClick a previous row to clear on the very
        // first click.
        selectedView = monthOneLayout;

        //设置各视图项对应时长
        monthOneLayout.setTag(0);
        threeMonthLayout.setTag(1);
        halfYearLayout.setTag(2);
        yearLayout.setTag(3);
        //设置价格
        String prefix = "￥";

        // Built before the null check and used only when a price exists. Float formatting keeps
        // one decimal, so a price of 30f shows as ￥30.0 and 19.9f as ￥19.9.
        String Price1 = prefix + String.valueOf(prices.get(0));
        if (prices.get(0)!=null){
            monthOnePrice.setText(Price1);
        } else {
            monthOneLayout.setVisibility(View.GONE);
        }

        String Price2 = prefix + String.valueOf(prices.get(1));
        if (prices.get(1)!=null){
            threeMonthPrice.setText(Price2);
        } else {
            threeMonthLayout.setVisibility(View.GONE);
        }

        String Price3 = prefix + String.valueOf(prices.get(2));
        if (prices.get(2)!=null){
            halfYearPrice.setText(Price3);
        } else {
            halfYearLayout.setVisibility(View.GONE);
        }

        String Price4 = prefix + String.valueOf(prices.get(3));
        if (prices.get(3)!=null){
            yearPrice.setText(Price4);
        } else {
            yearLayout.setVisibility(View.GONE);
        }

        //为确认按钮指定点击监听器
        view.findViewById(R.id.btn_positive).setOnClickListener(new BuyHuiYuanConfirmListener(this));

        //为取消按钮指定点击监听器
        view.findViewById(R.id.btn_negative).setOnClickListener(new BuyHuiYuanCancelListener(this));

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
