/*
 * Fluent builder for a confirm dialog. Setters store a title, a message or custom view, button
 * texts and listeners, and build() inflates dialog_confirm, applies them and returns a new
 * ConfirmDialog. The two buttons get ConfirmDialogPositiveListener and
 * ConfirmDialogNegativeListener, which read positiveListener and negativeListener from this
 * builder at click time, so a listener set after build() still takes effect. The builder is also
 * the dialog's dismiss listener: it cancels pending tasks posted by dismissAfter and then forwards
 * to the caller's listener.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvovex.jiaxiaotong.hd.parent.R;

public class ConfirmDialogBuilder implements DialogInterface.OnDismissListener {

    private String message;
    private String title;
    DialogInterface.OnClickListener positiveListener;
    DialogInterface.OnClickListener negativeListener;
    private Context context;
    private String positiveText;
    private String negativeText;
    private DialogInterface.OnDismissListener dismissListener;
    private View customView;
    /**
     * Set by build() and null until then; ConfirmDialogAutoDismiss checks it for null, so
     * dismissAfter may be called before build().
     */
    Dialog dialog;
    private boolean hideButtons;
    /**
     * When above zero, build() overwrites the message text with a countdown sentence containing
     * this number; zero or below leaves the message alone.
     */
    int countdownSeconds;

    /**
     * Created lazily by the first dismissAfter call, on the calling thread's Looper; it stays null
     * if dismissAfter is never used.
     */
    private Handler handler;
    private boolean hideNegativeButton;
    /**
     * Assigned during build(), so setMessageText only works after build().
     */
    private TextView messageView;

    public ConfirmDialogBuilder(Context context){
        this.context = context;
    }

    private void setMessageText(String text){
        messageView.setText(text);
    }


    /**
     * Each call creates a fresh dialog and overwrites the dialog field, so auto-dismiss acts on
     * the latest build.
     */
    public ConfirmDialog build(){
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ConfirmDialog dialog = new ConfirmDialog(context, R.style.Dialog);
        View layout = inflater.inflate(R.layout.dialog_confirm, null);
        dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        //设置dialog的显示效果
        Window mWindow= dialog.getWindow();
        mWindow.setWindowAnimations(R.style.Anim_Dialog_Fade_Center);
        mWindow.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams LP = dialog.getWindow().getAttributes();
        // The dimension is converted to pixels and truncated by the int cast; for example, 600.7
        // px becomes 600.
        LP.width = (int)context.getResources().getDimension(R.dimen.dialog_width_confirm);//设置宽度
        LP.gravity = Gravity.CENTER;//显示的屏幕位置,此处为屏幕中间

        // The title view is made visible only for a non-empty title; null or empty leaves its
        // layout visibility as it is.
        if(!TextUtils.isEmpty(title)){
            View titleLl = layout.findViewById(R.id.title);
            titleLl.setVisibility(View.VISIBLE);
            TextView titleTv = (TextView) layout.findViewById(R.id.title);
            titleTv.setText(title);
        }

        Button positiveBtn = (Button) layout.findViewById(R.id.positiveButton);
        // Without positive text, the button keeps the label from the layout; the same holds for
        // the negative button below.
        if(!TextUtils.isEmpty(positiveText)) {
            positiveBtn.setText(positiveText);
        }
        positiveBtn.setOnClickListener(new ConfirmDialogPositiveListener(this, dialog));

        Button negativeBtn = (Button) layout.findViewById(R.id.negativeButton);
        if(!TextUtils.isEmpty(negativeText)) {
            negativeBtn.setText(negativeText);
        }
        negativeBtn.setOnClickListener(new ConfirmDialogNegativeListener(this, dialog));
        // Initial focus goes to the negative button, so pressing select right after the dialog
        // opens triggers the negative action.
        negativeBtn.requestFocus();

        // hideButtons hides both buttons, while hideNegativeButton is checked separately, so
        // either flag alone hides the negative one.
        if(hideButtons){
            positiveBtn.setVisibility(View.GONE);
            negativeBtn.setVisibility(View.GONE);
        }

        if(hideNegativeButton){
            negativeBtn.setVisibility(View.GONE);
        }

        messageView  = (TextView) layout.findViewById(R.id.message);
        // A message takes priority over customView: the custom view replaces the content
        // container's children only when message is null, and an empty-string message still counts
        // as set.
        if(message != null){
            messageView.setText(message);
        }else if(customView != null){
            LinearLayout contentLl = (LinearLayout) layout.findViewById(R.id.content);
            contentLl.removeAllViews();
            contentLl.addView(customView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        dialog.setContentView(layout);
        // The builder listens for dismissal so it can cancel pending auto-dismiss tasks before
        // calling the caller's dismiss listener.
        dialog.setOnDismissListener(this);//Dialog消失时销毁handler
        this.dialog = dialog;
        // This runs after the message is applied, so the countdown text replaces it; for example,
        // countdownSeconds 5 puts 5 into the sentence.
        if(countdownSeconds > 0){
            setMessageText("发现新版本，"+String.valueOf(countdownSeconds)+"秒后开始下载...");
        }
        return dialog;
    }

    public ConfirmDialogBuilder setMessageRes(int msgId) {
        // Stores the resource text in message, so it has the same priority over a custom view as
        // setMessage.
        message = (String) context.getText(msgId);
        return this;
    }

    public ConfirmDialogBuilder dismissAfter(long milis){
        if(handler == null){
            handler = new Handler();
        }

        // Each call posts another task, with a delay counted from this call rather than from
        // show(). All tasks share one handler, so onDismiss cancels them together; for example,
        // dismissAfter(3000) closes the dialog about 3 s later, if it is showing then.
        handler.postDelayed(new ConfirmDialogAutoDismiss(this), milis);
        return this;
    }

    /**
     * Sets only the callback; the button keeps its layout label unless setPositiveButton supplies
     * text.
     */
    public ConfirmDialogBuilder setPositiveListener(DialogInterface.OnClickListener onClickListener) {
        positiveListener = onClickListener;
        return this;
    }

    public ConfirmDialogBuilder setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.dismissListener = onDismissListener;
        return this;
    }

    public ConfirmDialogBuilder setMessage(String message) {
        this.message = message;
        return this;
    }

    public ConfirmDialogBuilder setPositiveButton(String positiveText,
                                                  DialogInterface.OnClickListener listener) {
        this.positiveText = positiveText;
        positiveListener = listener;
        return this;
    }

    public ConfirmDialogBuilder setHideButtons(boolean hideButtons) {
        this.hideButtons = hideButtons;
        return this;
    }

    public ConfirmDialogBuilder hideNegativeButton() {
        hideNegativeButton = true;
        return this;
    }


    public ConfirmDialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public ConfirmDialogBuilder setNegativeButton(String negativeText,
                                                  DialogInterface.OnClickListener listener) {
        this.negativeText = negativeText;
        negativeListener = listener;
        return this;
    }



    @Override
    public void onDismiss(DialogInterface dialog) {
        if(handler != null){
            // A null token removes every pending callback and message, so no auto-dismiss task
            // runs after the dialog has closed.
            handler.removeCallbacksAndMessages(null);
        }
        if(dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }
}
