/*
 * Shows a channel list handed in through the fragment arguments as a 4-column grid in a TV
 * RecyclerView. Lifecycle order sets up the state: onAttach stores the host activity as the
 * listener, onCreate reads title, position and the entity list from the arguments, and
 * onCreateView inflates the layout and finds the grid. onActivityCreated then builds the adapter,
 * adds click and focus listeners that take this fragment, and tells the host whether the list is
 * empty. The grid is only filled once, from the list passed to newInstance.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.open.androidtvwidget.leanback.recycle.RecyclerViewTV;
import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.base.BaseFragment;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.PinDaoResult;
import com.lanvovex.jiaxiaotong.tv.parent.ui.adapter.PinDaoListAdapter;
import com.lanvovex.jiaxiaotong.tv.parent.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 频道分类.
 */
public class PinDaoFragment1_8 extends BaseFragment {

    private static final String ARG_TITLE = "title";
    private static final String ARG_POSITION = "position";
    RecyclerViewTV recyclerView;
    private String title;
    private int position;
    private PinDaoListAdapter adapter;
    List<PinDaoResult.PinDaoEntity> pinDaos;
    PinDaoStateListener listener;

    public PinDaoFragment1_8() {
    }

    /**
     * The list is copied into a new ArrayList because putParcelableArrayList only takes that type,
     * so the entities must be Parcelable; a null list throws in the ArrayList constructor.
     */
    public static PinDaoFragment1_8 newInstance(String title, int position, List<PinDaoResult.PinDaoEntity> pinDaos) {
        PinDaoFragment1_8 fragment = new PinDaoFragment1_8();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putInt(ARG_POSITION, position);
        args.putParcelableArrayList("pindaos", new ArrayList<>(pinDaos));
        fragment.setArguments(args);
        return fragment;
    }

    final boolean isLessThan(int a, int b) {
        return a < b;
    }

    /**
     * True when 0 < position - paddingTop <= size; e.g. position 5, paddingTop 2, size 3 gives
     * offset 3 and true, while position 2 gives offset 0 and false.
     */
    boolean isInRange(int position, int size, int paddingTop) {
        int offset = position - paddingTop;
        return (size >= offset) && (offset > 0);
    }

    /**
     * focus first child.
     */
    public void focusFirstChild() {
        // Guards the call made before onCreateView has run and the case of a grid with no children
        // yet.
        if (recyclerView != null && recyclerView.getChildCount() != 0) {
            recyclerView.getChildAt(0).requestFocus();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        adapter = new PinDaoListAdapter(pinDaos);
        adapter.setItemClickListener(new PinDaoItemClickListener(this));
        adapter.setFocusListener(new PinDaoItemFocusListener(this));
        // The listener can be cast to Context because onAttach only accepts it when it is the host
        // Activity.
        recyclerView.setLayoutManager(new GridLayoutManager((Context) listener, 4));
        recyclerView.setAdapter(adapter);
        // Passes the ListUtils.isEmpty result for the argument list so the host can switch its
        // error state.
        if (listener != null) {
            listener.onErrorChanged(ListUtils.isEmpty(pinDaos));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host that does not implement PinDaoStateListener fails at attach time with a
        // RuntimeException.
        if (activity instanceof PinDaoStateListener) {
            listener = (PinDaoStateListener) activity;
        } else {
            throw new RuntimeException(activity.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their defaults: null title and list, position 0.
        if (getArguments() != null) {
            title = getArguments().getString(ARG_TITLE);
            position = getArguments().getInt(ARG_POSITION);
            pinDaos = getArguments().getParcelableArrayList("pindaos");
        }
    }

    @Override
    public
    @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(
                R.layout.fragment_pindao_1_8, container, false);
        recyclerView = (RecyclerViewTV) view.findViewById(R.id.recyclerview);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
