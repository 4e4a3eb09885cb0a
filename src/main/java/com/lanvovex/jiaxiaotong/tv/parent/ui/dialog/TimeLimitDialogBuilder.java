/*
 * Builds a dialog whose three text views form a label, a number and a unit, chosen by contentType
 * through the ResourceTypeUtil checks, with count used for two of the types. Its one button
 * forwards clicks through TimeLimitClickListener to confirmListener, which is read at click time.
 * The setters must run before build(), since build() reads content type and count only once.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.util.ResourceTypeUtil;

public class TimeLimitDialogBuilder {

    private Context context;
    View.OnClickListener confirmListener;
    private int contentType;
    /**
     * Used only for the stage-four and stage-five types, where zero switches the dialog to a
     * label-only text.
     */
    private int count;

    public TimeLimitDialogBuilder(Context context){
        this.context = context;
    }

    public TimeLimitDialog build(){
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        TimeLimitDialog dialog = new TimeLimitDialog(context,R.style.Dialog);
        View layout = inflater.inflate(R.layout.dialog_vedio_time_limit, null);
        dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        layout.findViewById(R.id.btn_huoqu).setOnClickListener(new TimeLimitClickListener(this));
        dialog.setContentView(layout);
        // Touches outside do not close the dialog; the back key keeps the Dialog default.
        dialog.setCanceledOnTouchOutside(false);

        TextView tvText1 = (TextView) layout.findViewById(R.id.tv_text1);
        TextView tvText2 = (TextView) layout.findViewById(R.id.tv_text2);
        TextView tvText3 = (TextView) layout.findViewById(R.id.tv_text3);
        // The checks run in this order and the first match wins, so a type that passes more than
        // one check gets the earliest branch; a type that matches none keeps the layout's default
        // texts.
        if(ResourceTypeUtil.isStageFour(contentType))//收费试卷
        {
            // For example, count 5 shows the label, then "5", then "题"; count 0 shows only the
            // label and clears the other two views.
            if(count!=0)
            {
                tvText1.setText("收费试卷，免费查看");
                tvText2.setText(String.valueOf(count));
                tvText3.setText("题");
            }else
            {
                tvText1.setText("收费试卷");
                tvText2.setText("");
                tvText3.setText("");
            }
        }else if(ResourceTypeUtil.isStageFive(contentType))//收费学习单
        {
            if(count!=0)
            {
                tvText1.setText("收费学习单，免费查看");
                tvText2.setText(String.valueOf(count));
                tvText3.setText("章");
            }else
            {
                tvText1.setText("收费学习单");
                tvText2.setText("");
                tvText3.setText("");
            }
        }else if(ResourceTypeUtil.isStageTwo(contentType))// 收费视频
        {
            tvText1.setText("收费视频，免费查看");
            // Fixed number 1, regardless of count.
            tvText2.setText("1");
            tvText3.setText("分钟");
        }else if(ResourceTypeUtil.isStageOne(contentType) || ResourceTypeUtil.isStageSeven(contentType))//教案，课件
        {
            // Stage-one and stage-seven types share the fixed number 3 and differ only in the
            // label.
            tvText1.setText(ResourceTypeUtil.isStageOne(contentType) ? "收费教案，免费查看" : "收费课件，免费查看");
            tvText2.setText("3");
            tvText3.setText("页");
        }

        // Returned without being shown; the caller decides when to display it.
        return dialog;
    }

    public TimeLimitDialogBuilder setContentType(int contentType){
        this.contentType = contentType;
        return this;
    }

    public TimeLimitDialogBuilder setConfirmListener(View.OnClickListener confirmListener){
        this.confirmListener = confirmListener;
        return this;
    }

    public TimeLimitDialogBuilder setCount(int count){
        this.count = count;
        return this;
    }
}
