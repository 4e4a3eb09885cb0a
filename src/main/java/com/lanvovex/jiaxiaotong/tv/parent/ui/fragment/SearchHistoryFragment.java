/*
 * Shows the current user's recent search keywords for one SearchType in a two-column grid, with an
 * empty view when there are none. On every onResume the history is reloaded through
 * SearchHistoryPresenterImpl. The result arrives in onSearchHistoryLoaded, which refills the list
 * the adapter renders. A click hands the keyword to the host activity, which must implement
 * SearchCallback.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.base.BaseFragment;
import com.lanvovex.jiaxiaotong.tv.parent.data.db.bean.SearchHistoryEntity;
import com.lanvovex.jiaxiaotong.tv.parent.enum_.SearchType;
import com.lanvovex.jiaxiaotong.tv.parent.listener.ItemClickListener;
import com.lanvovex.jiaxiaotong.tv.parent.ui.adapter.SearchHistoryAdapter;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.SearchHistoryCallback;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl.SearchHistoryPresenterImpl;
import com.lanvovex.jiaxiaotong.tv.parent.util.UserSessionHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索历史: 该搜索类型最近的搜索关键字, 点击再次搜索
 */
public class SearchHistoryFragment extends BaseFragment implements ItemClickListener, SearchHistoryCallback {
    private SearchType searchType;
    private RecyclerView historyView;
    private View emptyView;
    private SearchHistoryAdapter<SearchHistoryEntity> adapter;
    /**
     * Shared with the adapter by reference. It is cleared and refilled in place rather than
     * replaced, so the adapter always renders the current contents.
     */
    private final List<SearchHistoryEntity> histories = new ArrayList<>();
    private SearchHistoryPresenterImpl historyPresenter;

    public static SearchHistoryFragment newInstance(SearchType searchType) {
        SearchHistoryFragment fragment = new SearchHistoryFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("search_type", searchType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must come from newInstance; otherwise getArguments() is null and this line
        // throws.
        searchType = (SearchType) getArguments().getSerializable("search_type");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.include_search_history, container, false);
        historyView = (RecyclerView) view.findViewById(R.id.recycleview_history);
        emptyView = view.findViewById(R.id.empty_history);
        historyView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        adapter = new SearchHistoryAdapter<>(this, histories);
        historyView.setAdapter(adapter);
        // Created in onCreateView so that it exists when onResume uses it.
        historyPresenter = new SearchHistoryPresenterImpl(getActivity());
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passes 8, the search type and the user id. Reloading on each resume picks up entries
        // saved elsewhere, such as those SearchLeanbackFragment saves when a result is opened.
        historyPresenter.loadHistoryWithCallback(8, searchType, UserSessionHelper.getUserId(getActivity()), this);
    }

    @Override
    public void onSearchHistoryLoaded(List<SearchHistoryEntity> list) {
        // The list must be non-null, since addAll throws on null.
        histories.clear();
        histories.addAll(list);
        adapter.notifyDataSetChanged();
        // Exactly one of the empty view and the grid is visible.
        emptyView.setVisibility(histories.isEmpty() ? View.VISIBLE : View.GONE);
        historyView.setVisibility(histories.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Does nothing before onCreateView creates the adapter. After that, it enables focus on the
     * first item and redraws.
     */
    public void refreshAdapter() {
        if (adapter != null) {
            adapter.enableFirstItemFocus();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * position must index histories. The host receives the keyword, its index and the list size.
     */
    @Override
    public void onItemClick(View view, int position) {
        ((SearchCallback) getActivity()).onItemSelected(histories.get(position).getMiaoshu(), position, histories.size());
    }

    @Override
    public void onItemFocused(View view) {
    }
}
