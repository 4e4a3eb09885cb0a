/*
 * A search-result variant of LivingFragment with two columns and a page size of 14, which the
 * parent's presenter picks up through getPageSize. Selecting an entry runs the parent's handling
 * first, then stamps the current user id on the entry and passes it to a LivingHistoryPresenter.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.View;

import com.lanvovex.jiaxiaotong.tv.parent.data.model.LivingResult;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.KeBiaoPresenter;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl.LivingHistoryPresenter;
import com.lanvovex.jiaxiaotong.tv.parent.util.UserSessionHelper;

public class LivingSearchFragment extends LivingFragment {
    private KeBiaoPresenter searchPresenter;

    public LivingSearchFragment() {
    }

    public static LivingSearchFragment newSearchInstance(int broadcastType, String keyword) {
        LivingSearchFragment fragment = new LivingSearchFragment();
        Bundle args = new Bundle();
        args.putInt("kaiBoBiaoZhi", broadcastType);
        args.putString("souSuoStr", keyword);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Created after the parent's onActivityCreated, which has already sent the first list
        // request.
        searchPresenter = new LivingHistoryPresenter(getActivity());
    }

    @Override
    protected int getSpanCount() {
        return 2;
    }

    @Override
    protected int getPageSize() {
        return 14;
    }

    @Override
    protected void onItemSelected(View view, int position, Object item) {
        // The entry is still passed to the presenter when the parent's handling stopped early, for
        // a missing login or a load in progress.
        super.onItemSelected(view, position, item);
        LivingResult.JiaZhangKeBiaoListBean bean = (LivingResult.JiaZhangKeBiaoListBean) item;
        final String userId = UserSessionHelper.getUserId(getActivity());
        bean.setUserId(userId);
        searchPresenter.requestKeBiao(userId, bean, new LiveSearchCallback(this));
    }
}
