/*
 * Builds a centred dialog that shows a teacher id and name with two buttons. Setters store the two
 * strings, and build() inflates dialog_live, sizes the window to the dialog_width_pay dimension,
 * fills the text views and wires both buttons. Both button listeners only dismiss the dialog,
 * reading it from the dialog field that build() fills, so they act on the most recently built
 * dialog.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.lanvovex.jiaxiaotong.hd.parent.R;

public class LiveDialogBuilder {

    private String teacherId;
    private String teacherName;
    private Context context;
    /**
     * Package-private so that both button listeners can dismiss it; null until build().
     */
    LiveDialog dialog;

    public LiveDialogBuilder(Context context){
        this.context = context;
    }


    public LiveDialog build(){
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LiveDialog dialog = new LiveDialog(context, R.style.Dialog);
        View layout = inflater.inflate(R.layout.dialog_live, null);
        dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        //设置dialog的显示效果
        Window mWindow = dialog.getWindow();
        mWindow.setWindowAnimations(R.style.Anim_Dialog_Fade_Center);
        WindowManager.LayoutParams LP = dialog.getWindow().getAttributes();
        // Pixel width from the dimension resource, truncated by the int cast.
        LP.width = (int) context.getResources().getDimension(R.dimen.dialog_width_pay);//设置宽度
        LP.gravity = Gravity.CENTER;//显示的屏幕位置,此处为屏幕中间
        dialog.getWindow().setAttributes(LP);
        dialog.setCancelable(true);
        // The back key still dismisses the dialog, but a touch outside does not.
        dialog.setCanceledOnTouchOutside(false);// 设置点击屏幕Dialog不消失

        Button positiveBtn = (Button) layout.findViewById(R.id.positiveButton);
        Button negativeBtn = (Button) layout.findViewById(R.id.negativeButton);
        TextView tvTeacherId = (TextView) layout.findViewById(R.id.tv_teacherId);
        TextView tvTeacherName = (TextView) layout.findViewById(R.id.tv_teacherName);

        positiveBtn.setOnClickListener(new LiveDialogConfirmListener(this));
        negativeBtn.setOnClickListener(new LiveDialogCancelListener(this));
        // Initial focus goes to the positive button.
        positiveBtn.requestFocus();

        // The setters must run before build(), because later calls do not update a dialog that is
        // already built; a null value shows as empty text.
        tvTeacherId.setText(teacherId);
        tvTeacherName.setText(teacherName);

        this.dialog = dialog;
        return dialog;
    }

    public LiveDialogBuilder setTeacherId(String teacherId){
        this.teacherId = teacherId;
        return this;
    }

    public LiveDialogBuilder setTeacherName(String teacherName){
        this.teacherName = teacherName;
        return this;
    }
}
