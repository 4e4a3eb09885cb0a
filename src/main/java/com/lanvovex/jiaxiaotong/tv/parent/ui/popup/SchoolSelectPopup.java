/*
 * Lists institutions or teaching points by name in a single-choice list that drops down under an
 * anchor. It checks the row equal to the current selection. On a row click it closes and passes
 * the list's own object at that row to the listener. The items field and the adapter are filled in
 * the same order, so one row position indexes both.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.JiaoShiJiGouLieBiaoResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.JiaoXueDianLieBiaoResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 机构或教学点的下拉列表，当前项打勾
 */
public class SchoolSelectPopup extends PopupWindow {
    private OnItemSelectListener listener;
    private final ListView listView;
    private final List<Object> items = new ArrayList<>();
    private final ArrayAdapter<String> adapter;

    public SchoolSelectPopup(Context context, List<?> items, Object selectedItem) {
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        listView = new ListView(context);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice);
        listView.setAdapter(adapter);
        setItems(items);
        // indexOf relies on the items' equals(); -1, meaning not in the list, leaves every row
        // unchecked.
        int selected = items.indexOf(selectedItem);
        if (selected >= 0) {
            listView.setItemChecked(selected, true);
            listView.setSelection(selected);
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The popup is already dismissed when the listener runs.
                dismiss();
                if (listener != null) {
                    listener.onItemSelected(SchoolSelectPopup.this.items.get(position));
                }
            }
        });
        setContentView(listView);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0xEE333333));
    }

    /**
     * Picks the display text by type. Any other object, including null, falls back to
     * String.valueOf, so null shows as "null".
     */
    private static String nameOf(Object item) {
        if (item instanceof JiaoShiJiGouLieBiaoResult.JiGouListBean) {
            return ((JiaoShiJiGouLieBiaoResult.JiGouListBean) item).getCompanyName();
        } else if (item instanceof JiaoXueDianLieBiaoResult.JiaoXueDianListBean) {
            return ((JiaoXueDianLieBiaoResult.JiaoXueDianListBean) item).getSchoolName();
        }
        return String.valueOf(item);
    }

    /**
     * Replaces both the backing objects and the adapter labels; the row checked in the constructor
     * is not recomputed.
     */
    public void setItems(List<?> list) {
        items.clear();
        items.addAll(list);
        adapter.clear();
        for (Object item : list) {
            adapter.add(nameOf(item));
        }
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    public void showAtAnchor(View anchor) {
        // Matches the anchor's width, because the constructor sized the popup to wrap its content.
        setWidth(anchor.getWidth());
        showAsDropDown(anchor);
        listView.requestFocus();
    }
}
