/*
 * Shows one channel's header beside a resource list covering the whole channel. onCreate reads the
 * pindao_info extra and fills the name and image. On first create it adds an EmptySupportFragment
 * and a PinDaoResourceFragment to one container and hides the first. On recreation it finds both
 * by the tags saved in onSaveInstanceState and repeats the hide and show. onRefreshing records
 * whether a refresh is running, so that DPAD UP can move focus to search, and the search button
 * opens a search scoped to the channel.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.base.BaseActivity;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.PinDaoLeiMuResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.PinDaoResult;
import com.lanvovex.jiaxiaotong.tv.parent.enum_.SearchType;
import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.EmptySupportFragment;
import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.PinDaoLeiMuUpdateListener;
import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.PinDaoResourceFragment;
import com.lanvovex.jiaxiaotong.tv.parent.util.ImageLoader;

/**
 * 备份备份备份
 */
public class PinDaoResourcesLeanbackActivity_BAK extends BaseActivity
        implements PinDaoLeiMuUpdateListener {
    /**
     * Class-name tags: emptyFragmentTag keys the placeholder and resourceFragmentTagBak keys the
     * resource list, both in add and in the saved bundle.
     */
    private static final String emptyFragmentTag =
            EmptySupportFragment.class.getName();
    private static final String resourceFragmentTagBak =
            PinDaoResourceFragment.class.getName();

    /* Activity state */

    private PinDaoResult.PinDaoEntity pinDao;
    private EmptySupportFragment emptyFragment;
    private PinDaoResourceFragment resourceFragment;

    private FragmentManager fragmentManager;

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
     * Creates fragments and shows the resource fragment.
     */
    private void initFragments() {
        // The resource fragment is built without a sub-category, so its list spans the whole
        // channel.
        emptyFragment =
                EmptySupportFragment.newInstance();
        resourceFragment =
                PinDaoResourceFragment.newInstance(pinDao);

        // Both fragments are added to one container; hide and show make the resource list the
        // visible one while the placeholder stays attached.
        fragmentManager.beginTransaction()
                .add(R.id.fragment_container, emptyFragment,
                        emptyFragmentTag)
                .add(R.id.fragment_container, resourceFragment,
                        resourceFragmentTagBak)
                .hide(emptyFragment)
                .show(resourceFragment)
                .commit();
    }

    /**
     * Expects both fields to have been restored by tag in onCreate before it runs.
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
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pin_dao_resources_leanback);
        ButterKnife.bind(this);

        // Unlike PinDaoLeiMuActivity, there is no fallback to a data URI when this extra is
        // absent.
        pinDao = getIntent().getParcelableExtra("pindao_info");
        initData();

        fragmentManager = getSupportFragmentManager();

        // The fragment manager keeps both fragments across recreation, so they are looked up by
        // the saved tags rather than built again.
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
                emptyFragmentTag);

        outState.putString("PINDAORESOURCEFRAGMENT_TAGS",
                resourceFragmentTagBak);

        super.onSaveInstanceState(outState);
    }


    /* Listeners */

    @OnClick(R.id.search)
    void onSearchClick(View view) {
        // The search is scoped to the channel id only; no sub-category id is sent.
        startActivity(new Intent(this, SearchLeanbackActivity.class)
                .putExtra("search_type", SearchType.PINDAO_RESOURCE)
                .putExtra("pindao_id", pinDao.getId()));
    }

}
