/*
 * Builds the dialog that lists the current user's BiaoQian entries, acting as the view for
 * BiaoQianPresenter. withDefaults starts the search by user id. create inflates the layout, wires
 * the recycler adapter and the negative button, and stores the dialog. showBiaoQian refills the
 * shared biaoQianList with each returned item reset to unchecked, and pushes it to the adapter if
 * create has already run. BiaoQianAdapter and DialogButtonForwarder share this package and are
 * given the builder itself, so they can reach its list, dialog and callbacks.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.dialog;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.BiaoQianInfo;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.BiaoQianResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.CheckState;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.BaseView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.BiaoQianView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl.BiaoQianPresenter;
import com.lanvovex.jiaxiaotong.tv.parent.util.ToastUtils;
import com.lanvovex.jiaxiaotong.tv.parent.util.UserSessionHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签对话框: 列出用户的标签 (huoQuQoDeBiaoQian), 选中一个后回调并关闭.
 */
public class BiaoQianDialogBuilder implements BiaoQianView {
    private Context context;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds this object, which must have one.
     */
    Handler handler;
    BiaoQianItemClickListener cardPresenter;
    ViewClickCallback callback;
    BiaoQianDialog dialog;
    /**
     * One list instance for the builder's whole life. It is cleared and refilled in place, so
     * callers of getItems see later results.
     */
    List<BiaoQianInfo> biaoQianList;
    private LinearLayout emptyLayout;
    private BiaoQianAdapter adapter;
    private BiaoQianPresenter presenter;

    public BiaoQianDialogBuilder(Context context) {
        this.context = context;
        this.biaoQianList = new ArrayList<>();
        handler = new Handler();
    }

    /** 加载当前用户的标签 */
    public BiaoQianDialogBuilder withDefaults() {
        presenter = new BiaoQianPresenter(this);
        presenter.search(UserSessionHelper.getUserId(context));
        return this;
    }

    public BiaoQianDialogBuilder setCancelListener(ViewClickCallback callback) {
        this.callback = callback;
        return this;
    }

    public BiaoQianDialogBuilder setSelectListener(BiaoQianItemClickListener listener) {
        this.cardPresenter = listener;
        return this;
    }

    public List<BiaoQianInfo> getItems() {
        return biaoQianList;
    }

    public BiaoQianDialog getDialog() {
        return dialog;
    }

    /**
     * Does nothing before create, because emptyLayout is only found there.
     */
    public void setEmptyVisible(boolean visible) {
        if (emptyLayout != null) {
            emptyLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    public BiaoQianDialog create() {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The dialog is set up in a local variable and only published to the field at the end.
        BiaoQianDialog dialog = new BiaoQianDialog(context, R.style.Dialog);
        View layout = inflater.inflate(R.layout.dialog_biaoqian, null);
        dialog.addContentView(layout, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        dialog.getWindow().setWindowAnimations(R.style.Anim_Dialog_Fade_Center);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(params);

        RecyclerView recyclerView = (RecyclerView) layout.findViewById(R.id.recyclerview);
        emptyLayout = (LinearLayout) layout.findViewById(R.id.ll_empty);
        // The forwarder receives this builder, so the cancel callback set through
        // setCancelListener is reachable from the button.
        layout.findViewById(R.id.negativeButton).setOnClickListener(new DialogButtonForwarder(this));
        adapter = new BiaoQianAdapter(this);
        recyclerView.setAdapter(adapter);

        // Until this runs, getDialog returns null.
        this.dialog = dialog;
        return dialog;
    }

    @Override
    public void showBiaoQian(BiaoQianResult result) {
        if (result.isSucceed()) {
            // The list is cleared before refilling, so a repeated result replaces the items rather
            // than appending duplicates. A null item list leaves it empty.
            biaoQianList.clear();
            if (result.getBiaoQian() != null) {
                for (BiaoQianInfo info : result.getBiaoQian()) {
                    // Each item starts unchecked, whatever state the result carried.
                    info.setState(new CheckState(false));
                    biaoQianList.add(info);
                }
            }
            // If results arrive before create, adapter is still null and nothing is pushed here.
            if (adapter != null) {
                adapter.setItems(biaoQianList);
            }
        } else {
            // On failure the list and the adapter are left unchanged, and only the result's
            // message is shown.
            ToastUtils.show(context, result.getMessage());
        }
    }

    @Override
    public void showError(Throwable error) {
    }

    @Override
    public void showLoading(boolean loading) {
    }

    @Override
    public void showErrorWithCallback(Throwable throwable, String msg, BaseView callback) {
    }

    @Override
    public void showError(Throwable throwable, String msg) {
    }

    @Override
    public void showException(Throwable throwable) {
    }

    @Override
    public void hideLoading() {
    }
}
