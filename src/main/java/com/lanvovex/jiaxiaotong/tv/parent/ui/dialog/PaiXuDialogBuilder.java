/*
 * Collects PaiXuEntity entries and builds a centered, fade-animated PaiXuDialog that lists them in
 * a RecyclerView through a PaiXuAdapter, with an empty-state layout that can be toggled. Callers
 * add entries and a listener, then call show(), which inflates dialog_paixun, finds the list and
 * ll_empty, and hands the builder itself to the adapter. setEmptyVisible, refresh and getDialog
 * depend on fields that show() assigns, so they must only be used after it.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.dialog;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import android.os.Handler;
import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.BaseDataResult.ZiYuanLeiXingInfo.PaiXuEntity;

import java.util.ArrayList;
import java.util.List;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.BaseDataResult;

public class PaiXuDialogBuilder {
    private Context context;
    private PaiXuDialog dialog;
    private LinearLayout emptyLayout;
    private PaiXuAdapter adapter;
    PaiXuItemListener listener;
    List<BaseDataResult.ZiYuanLeiXingInfo.PaiXuEntity> paiXuList;
    /**
     * new Handler() binds to the Looper of the constructing thread, so the builder must be created
     * on a thread that has one, such as the main thread.
     */
    Handler handler;


    public PaiXuDialogBuilder(Context context) {
        this.context = context;
        this.paiXuList = new ArrayList<>();
        handler = new Handler();
    }

    public PaiXuDialogBuilder setListener(PaiXuItemListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Appends to the held list, keeping earlier entries and duplicates; passing null makes
     * ArrayList.addAll throw NullPointerException.
     */
    public PaiXuDialogBuilder addPaiXu(List<BaseDataResult.ZiYuanLeiXingInfo.PaiXuEntity> paixuList) {
        paiXuList.addAll(paixuList);
        return this;
    }



    public List<BaseDataResult.ZiYuanLeiXingInfo.PaiXuEntity> getPaiXuList() {
        return paiXuList;
    }

    /**
     * emptyLayout is assigned in show(), so calling this earlier throws NullPointerException; GONE
     * rather than INVISIBLE frees the space the empty view took.
     */
    public void setEmptyVisible(boolean visibility) {
        if (visibility) {
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.GONE);
        }
    }

    public PaiXuDialog getDialog() {
        return dialog;
    }

    /**
     * Replaces the adapter's items; the adapter exists only once show() has run.
     */
    public void refresh(List<BaseDataResult.ZiYuanLeiXingInfo.PaiXuEntity> paiXuList) {
        adapter.setItems(paiXuList);
    }

    public PaiXuDialog show() {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(context.LAYOUT_INFLATER_SERVICE);
        final PaiXuDialog dialog = new PaiXuDialog(context, R.style.Dialog);
        View layout = inflater.inflate(R.layout.dialog_paixun, null);
        dialog.addContentView(layout, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        // 获得dialog的window窗口

        Window window = dialog.getWindow();
        // The window is configured here, before the caller shows the dialog, so the first
        // appearance already uses the fade animation and centered gravity.
        window.setWindowAnimations(R.style.Anim_Dialog_Fade_Center);


        Display d = window.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = dialog.getWindow()
                .getAttributes();
        params.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(params);
        RecyclerView recyclerView = (RecyclerView) layout.findViewById(R.id.recyclerview);
        emptyLayout = (LinearLayout) layout.findViewById(R.id.ll_empty);


        // The adapter must be attached before refresh(paiXuList), which hands it the builder's own
        // list object.
        adapter = new PaiXuAdapter(this);
        recyclerView.setAdapter(adapter);
        refresh(paiXuList);

        // Stored only at the end, so getDialog() returns null until show() runs; each call to
        // show() builds a new dialog and adapter and replaces the old references.
        this.dialog = dialog;
        return dialog;

    }


}
