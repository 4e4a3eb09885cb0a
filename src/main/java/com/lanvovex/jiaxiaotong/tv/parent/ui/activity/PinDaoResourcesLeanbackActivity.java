/*
 * Shows one channel's header and a resource list narrowed to one sub-category, using the
 * pindao_info, leimu_info and PinDao_Miaosu extras that PinDaoLeiMuActivity passes. On first
 * create it adds an EmptySupportFragment and a PinDaoResourceFragment to the same container and
 * hides the former. On recreation it finds both by the tags written in onSaveInstanceState and
 * repeats the hide and show. Search opens a query scoped to both the channel id and the
 * sub-category id, and search focus changes go to the resource fragment. Of the callbacks, only
 * onRefreshing has a body.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import android.text.SpannableString;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.base.BaseActivity;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.PinDaoLeiMuResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.PinDaoResult;
import com.lanvovex.jiaxiaotong.tv.parent.enum_.SearchType;
import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.EmptySupportFragment;
import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.PinDaoLeiMuCallback;
import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.PinDaoLeiMuFragment;
import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.PinDaoLeiMuUpdateListener;
import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.PinDaoResourceFragment;
import com.lanvovex.jiaxiaotong.tv.parent.util.ImageLoader;
import com.lanvovex.jiaxiaotong.tv.parent.util.SpannableBuilder;

public class PinDaoResourcesLeanbackActivity extends BaseActivity
        implements PinDaoLeiMuCallback,
        PinDaoLeiMuUpdateListener {
    /**
     * Tags are class names, and the add calls pair them by value, not by name:
     * resourceFragmentTagLeanback tags the empty fragment, and leiMuFragmentTagLeanback tags the
     * resource fragment.
     */
    private static final String resourceFragmentTagLeanback =
            EmptySupportFragment.class.getName();
    private static final String leiMuFragmentTagLeanback =
            PinDaoResourceFragment.class.getName();
    private static final String leiMuFragmentTagLeanbackSecond =
            PinDaoLeiMuFragment.class.getName();

    /* Activity state */

    private PinDaoResult.PinDaoEntity pinDao;
    private EmptySupportFragment emptyFragment;
    private PinDaoResourceFragment resourceFragment;
    /**
     * The sub-category from the leimu_info extra; it builds the resource fragment and supplies the
     * leimu_id search extra.
     */
    private PinDaoLeiMuResult.LeiMuListBean leiMuBean;

    private FragmentManager fragmentManager;

    private boolean leiMuEmpty;
    private boolean leiMuSelected;

    private boolean searchFocusPending;

    @BindView(R.id.left)
    ScrollView left;
    @BindView(R.id.search)
    Button search;
    @BindView(R.id.iv_image)
    ImageView iv_image;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.content)
    TextView content;

    /**
     * Opens the pin dao resources fragment. Updates the Activity state
     * to indicate a resource fragment is now active in the foreground.
     */
    private void showResourcesWithLeiMu(PinDaoLeiMuResult.LeiMuListBean
                                                selectedLeiMu) {
        // leiMuEmpty becomes true when the intent had no leimu_info extra.
        leiMuSelected = true;
        leiMuEmpty = (selectedLeiMu == null);

        // Both fragments share the container. add keeps both attached, and hide and show pick the
        // visible one, whereas replace would remove the other.
        fragmentManager.beginTransaction()
                .add(R.id.fragment_container, emptyFragment,
                        resourceFragmentTagLeanback)
                .add(R.id.fragment_container,
                        resourceFragment,
                        leiMuFragmentTagLeanback)
                .hide(emptyFragment)
                .show(resourceFragment)
                .commit();
    }

    /**
     * Creates fragments and shows the resource fragment.
     */
    private void initFragments() {
        // Both instances must exist before showResourcesWithLeiMu, which adds them to the
        // container.
        emptyFragment =
                EmptySupportFragment.newInstance();
        resourceFragment =
                PinDaoResourceFragment.newInstance(
                        pinDao, leiMuBean);

        showResourcesWithLeiMu(leiMuBean);
    }

    /**
     * Only toggles visibility; it expects both fields to have been found by tag in onCreate.
     */
    private void showResourceFragment() {
        fragmentManager.beginTransaction()
                .hide(emptyFragment)
                .show(resourceFragment)
                .commit();
    }

    /**
     * Requests focus for the search button if it was pending
     * when UP DPAD pressed
     */
    private void requestSearchFocusIfPending() {
        if (searchFocusPending) {
            search.requestFocus();
        }
    }


    @Override
    public void onLeiMuItemChanged(int position, PinDaoLeiMuResult.LeiMuListBean item) {

    }

    @Override
    public void onLeiMuLoaded(PinDaoLeiMuResult pinDaoLeiMuResult) {

    }

    // Sub-categories delegate methods
    @Override
    public void onLeiMuRefreshed(PinDaoLeiMuResult result) {

    }

    @Override
    public void onRefreshing(boolean isRequesting) {
        // True while a refresh is running; DPAD UP then moves focus to search.
        searchFocusPending = isRequesting;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        if (pinDao != null) {
            name.setText(pinDao.getMing_cheng());
            name.setText(pinDao.getMing_cheng());
            if (pinDao.getUrl() != null) {
                ImageLoader.load(getApplicationContext(), pinDao.getUrl(), R.drawable.icon_default, iv_image);
            }
        }
        // An absent PinDao_Miaosu extra yields null here, which the concatenation below renders as
        // the text "null".
        String miaosu = getIntent().getStringExtra("PinDao_Miaosu");
        // A local label string that shadows the pinDao field for the rest of this method.
        String pinDao = getResources().getString(R.string.pindao_introduction);
        String allString = pinDao + "："
                + miaosu;

        int textSize = (int) getResources().getDimension(R.dimen.textsize_content_mini);
        int color = getResources().getColor(R.color.white);
        // The span runs from 0 to the label's length, so only the label before the full-width
        // colon is styled white at the mini size.
        SpannableString spannableString = SpannableBuilder.create()
                .setContent(allString)
                .setStart(0)
                .setEnd(pinDao.length())
                .setColor(color)
                .setFontSize(textSize)
                .getSpannable();
        content.setText(spannableString);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pin_dao_resources_leanback);
        ButterKnife.bind(this);

        // Both extras are read before initData, which uses pinDao, and before initFragments, which
        // passes both to the resource fragment.
        pinDao = getIntent().getParcelableExtra("pindao_info");
        leiMuBean = getIntent().getParcelableExtra("leimu_info");
        initData();

        // Made visible here, whereas PinDaoLeiMuActivity sets search to GONE once sub-categories
        // load.
        search.setVisibility(View.VISIBLE);

        fragmentManager = getSupportFragmentManager();

        // Fragments survive recreation inside the fragment manager, so they are found by tag
        // rather than rebuilt.
        if (savedInstanceState != null) {
            String placeholderFragmentTag = savedInstanceState.getString(
                    "EMPTYFRAGMENT_TAGS");

            String resourceFragmentTag = savedInstanceState.getString(
                    "PINDAORESOURCEFRAGMENT_TAGS");

            if (resourceFragmentTag != null) {
                resourceFragment = (PinDaoResourceFragment)
                        fragmentManager.findFragmentByTag(resourceFragmentTag);
            }

            if (placeholderFragmentTag != null) {
                emptyFragment = (EmptySupportFragment)
                        fragmentManager.findFragmentByTag(placeholderFragmentTag);
            }
            showResourceFragment();
        } else {
            initFragments();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // handle UP DPAD event
        if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
            requestSearchFocusIfPending();
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // save fragment state
        outState.putString("EMPTYFRAGMENT_TAGS",
                resourceFragmentTagLeanback);

        outState.putString("PINDAORESOURCEFRAGMENT_TAGS",
                leiMuFragmentTagLeanback);

        super.onSaveInstanceState(outState);
    }


    /* Listeners */

    @OnClick(R.id.search)
    void onSearchClick(View view) {
        // Reads leiMuBean's id, so a leimu_info extra is needed; the search is narrowed to this
        // channel and this sub-category.
        startActivity(new Intent(this, SearchLeanbackActivity.class)
                .putExtra("search_type", SearchType.PINDAO_RESOURCE)
                .putExtra("pindao_id", pinDao.getId())
                .putExtra("leimu_id", leiMuBean.getLeiMuId()));
    }


    @OnFocusChange(R.id.search)
    void onSearchFocus(View view, boolean b) {
        // Every focus change on search, gained or lost, is passed on to the resource fragment.
        resourceFragment
                .onFocusChanged(view, b);
    }

}
