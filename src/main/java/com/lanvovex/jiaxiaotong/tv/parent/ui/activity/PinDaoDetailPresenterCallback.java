/*
 * Applies a channel detail response to the activity's views and paging state. A successful
 * response fills the name, description and price. It then either replaces the list with
 * sub-channels and shows the paging buttons, or appends a page of resources and shows search. It
 * also sets the buy button and expiry text from the membership flags, and computes the page count
 * and last-page flag that the item focus listener reads. On error the current page is rolled back
 * so the failed page can be requested again.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.text.TextUtils;
import android.view.View;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.PinDaoHuiYuanXiangQingResult;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.ChannelDetailView;
import com.lanvovex.jiaxiaotong.tv.parent.util.ImageLoader;
import com.lanvovex.jiaxiaotong.tv.parent.util.ListUtils;
import com.lanvovex.jiaxiaotong.tv.parent.util.DateUtil;

class PinDaoDetailPresenterCallback implements ChannelDetailView {
    final PinDaoActivity1_8 activity;

    PinDaoDetailPresenterCallback(PinDaoActivity1_8 activity) {
        this.activity = activity;
    }

    @Override
    public void setLoading(boolean loading) {
        activity.setLoading(loading);
    }

    @Override
    public void onDetailLoaded(PinDaoHuiYuanXiangQingResult result) {
        // Responses with any other code change nothing here, not even currentPage, which the focus
        // listener may already have advanced.
        if (result.getCode().equals("1")) {
            // Recorded so that onDetailError can restore currentPage to this value.
            activity.loadedPage = activity.currentPage;
            activity.memberDetail = result;
            boolean isZiPinDaoEmpty = ListUtils.isEmpty(result.getZiPinDaoList());
            boolean isZiYuanEmpty = ListUtils.isEmpty(result.getPinDaoZiYuanList());
            activity.name.setText(activity.pinDao.getPinDaoMingCheng());
            String s = "   " + result.getPinDaoMiaoShu();
            activity.content.setText(s);
            String price = "￥" + result.getYiGeYueJiaGe();
            activity.tv_price.setText(price);
            // A non-empty sub-channel list switches to sub-channel mode, and the focus listener
            // skips paging while this is true.
            activity.focusAtEdge = !isZiPinDaoEmpty;
            // Once this field is true, later responses skip loading the cover image.
            if (!activity.loading) {
                if (result.getUrl() != null) {
                    ImageLoader.load(activity, result.getPinDaoFengMianUrl(), R.drawable.icon_default, activity.iv_image);
                    activity.loading = true;
                }
            }
            if (activity.focusAtEdge) {
                activity.ll_buttom.setVisibility(View.VISIBLE);
                activity.search.setVisibility(View.INVISIBLE);
                activity.btn_next.setVisibility(View.VISIBLE);
                activity.btn_pre.setVisibility(View.VISIBLE);
                // Sub-channels replace the whole list instead of being appended.
                activity.resourceItems.clear();
                activity.resourceItems.addAll(result.getZiPinDaoList());
                activity.resourceAdapter.notifyDataSetChanged();
            } else if (!isZiYuanEmpty) {
                activity.ll_buttom.setVisibility(View.VISIBLE);
                activity.search.setVisibility(View.VISIBLE);
                activity.btn_next.setVisibility(View.INVISIBLE);
                activity.btn_pre.setVisibility(View.INVISIBLE);
                activity.resourceItems.addAll(result.getPinDaoZiYuanList());
                // Position of the first appended item: for example, 20 items after appending 10
                // gives 10.
                int insertAt = activity.resourceItems.size() - result.getPinDaoZiYuanList().size();
                activity.resourceAdapter.notifyItemRangeInserted(insertAt, result.getPinDaoZiYuanList().size());
            } else {
                activity.tv_empty.setVisibility(View.VISIBLE);
            }

            // Each flag is null-checked and counts only when it equals 1.
            boolean isHuiYuan = (result.getPinDaoHuiYuanFlag() != null && (result.getPinDaoHuiYuanFlag() == 1));
            boolean isGuoQi = (result.getZhuangTai() != null && (result.getZhuangTai() == 1));
            boolean isMine = (result.getIfZhiShiDangQianHuiYuanFlag() != null && (result.getIfZhiShiDangQianHuiYuanFlag() == 1));

            if (!isHuiYuan) {//不是会员
                activity.btn_buy.setText("购 买");
                activity.tv_deadtime.setVisibility(View.GONE);
                activity.memberType = 3;
            } else {
                // An expired membership is handled like no membership: the same label, a hidden
                // expiry line and memberType 3.
                if (isGuoQi) {
                    activity.btn_buy.setText("购 买");
                    activity.tv_deadtime.setVisibility(View.GONE);
                    activity.memberType = 3;
                } else {
                    String deadtime = DateUtil.reformatDateTime(result.getGuoQiShiJian(), "yyyy.M.d") + "到期";
                    activity.tv_deadtime.setText(deadtime);
                    if (isMine) {
                        activity.btn_buy.setText("续 费");
                        // The expiry line is hidden when no expiry time was sent.
                        int visibility = TextUtils.isEmpty(result.getGuoQiShiJian()) ? View.GONE : View.VISIBLE;
                        activity.tv_deadtime.setVisibility(visibility);
                        activity.memberType = 2;
                    } else {
                        // When the last flag is not 1, the button reads free, the price is hidden
                        // and memberType is 1.
                        activity.btn_buy.setText("免 费");
                        activity.tv_price.setVisibility(View.GONE);
                        activity.tv_deadtime.setVisibility(View.VISIBLE);
                        activity.memberType = 1;
                    }
                }
            }
            activity.btn_buy.setVisibility(View.VISIBLE);

            if (activity.focusAtEdge) {
                // Rounds up: 25 items with pageSize 10 gives 3 pages, and the float division keeps
                // the fraction that integer division would drop.
                activity.pageCount = (int) Math.ceil((result.getZiPinDaoShu() * 1.0f / activity.pageSize));
            } else {
                activity.pageCount = (int) Math.ceil((result.getZiYuanShu() * 1.0f / activity.pageSize));
            }
            // A page count of 0 never counts as the last page.
            activity.lastPage = (activity.pageCount != 0 && activity.currentPage == activity.pageCount);

            if (!activity.focusAtEdge) {
                // In resource mode the indicator is set here only for the first page; after that,
                // the focus listener updates it as items gain focus.
                if (activity.currentPage == 1) {
                    String indicator = activity.currentPage + "/" + activity.pageCount;
                    activity.tv_page_indicator.setText(indicator);
                }
            } else {
                String indicator = activity.currentPage + "/" + activity.pageCount;
                activity.tv_page_indicator.setText(indicator);
            }
        }
    }

    @Override
    public void onDetailError(Throwable e) {
        // currentPage was advanced before the request, so restoring it lets the next edge focus
        // request the same page again.
        activity.currentPage = activity.loadedPage;
    }
}
