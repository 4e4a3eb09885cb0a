/*
 * Placeholder page built from view_empty. The one-argument factory stores a message for tv_empty,
 * while the no-argument factory sets no arguments, so the layout's own text stays.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;

import com.lanvovex.jiaxiaotong.hd.parent.R;

/**
 * 占位页：空白，或显示一句提示（如 "还没有频道哦~"）
 */
public class EmptySupportFragment extends Fragment {
    private static final String ARG_MESSAGE = "arg_message";

    public static EmptySupportFragment newInstance() {
        return new EmptySupportFragment();
    }

    public static EmptySupportFragment newInstance(String message) {
        EmptySupportFragment fragment = new EmptySupportFragment();
        Bundle args = new Bundle();
        args.putString(ARG_MESSAGE, message);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_empty, container, false);
        // Without arguments the text view is left untouched. With a null message, setText(null)
        // shows empty text.
        if (getArguments() != null) {
            ((TextView) view.findViewById(R.id.tv_empty)).setText(getArguments().getString(ARG_MESSAGE));
        }
        return view;
    }
}
