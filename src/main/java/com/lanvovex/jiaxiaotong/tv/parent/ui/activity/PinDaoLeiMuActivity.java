/*
 * Shows one channel's header (name, image and introduction) beside a fragment container, and
 * routes the user onward. onCreate takes the channel from the pindao_info extra or, failing that,
 * from the pindaoid query parameter of the intent's data URI. It then either restores the fragment
 * whose tag was saved or places a sub-category fragment. The fragments report back through the
 * callback methods: loaded data swaps in a resource fragment and hides search, refreshed data
 * fills the header, a chosen item opens PinDaoResourcesLeanbackActivity, and the refreshing state
 * decides whether DPAD UP moves focus to search. currentFragment and currentFragmentTag must stay
 * in step, because only the tag survives recreation.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import androidx.fragment.app.Fragment;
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
import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.PinDaoLeiMuCallback;
import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.PinDaoLeiMuFragment;
import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.PinDaoLeiMuUpdateListener;
import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.PinDaoResourceFragment;
import com.lanvovex.jiaxiaotong.tv.parent.util.ImageLoader;
import com.lanvovex.jiaxiaotong.tv.parent.util.SpannableBuilder;

public class PinDaoLeiMuActivity extends BaseActivity implements
        PinDaoLeiMuCallback,
        PinDaoLeiMuUpdateListener {
    // Fragment tags
    private static final String resourceFragmentTag =
            PinDaoResourceFragment.class.getName();
    private static final String leiMuFragmentTag =
            PinDaoLeiMuFragment.class.getName();

    /* Activity state */
    private PinDaoResult.PinDaoEntity pinDao;
    /**
     * Filled by onLeiMuRefreshed, where a null description becomes the empty string.
     * onLeiMuItemChanged forwards it as PinDao_Miaosu, so it is still null if an item is chosen
     * before any refresh.
     */
    private String pinDaoDescription;

    /**
     * The fragment currently in the container, paired with currentFragmentTag. onSearchFocusChange
     * forwards focus only while this is a PinDaoLeiMuFragment.
     */
    private Fragment currentFragment;
    private PinDaoResourceFragment resourceFragment;
    private PinDaoLeiMuFragment leiMuFragment;
    private FragmentManager fragmentManager;
    /**
     * Written by showResourceFragment: leiMuSelected becomes true, and leiMuEmpty records whether
     * that call got a null sub-category.
     */
    private boolean leiMuEmpty;
    private boolean leiMuSelected;

    private String currentFragmentTag;
    /**
     * Mirrors the isRequesting flag last passed to onRefreshing; onKeyDown reads it on DPAD UP.
     */
    private boolean searchFocusPending;
    /**
     * True when the channel was built from the data URI rather than taken from an extra; it makes
     * Back also start MainActivity.
     */
    private boolean fromDeepLink;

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
    private void showResourceFragment(PinDaoLeiMuResult.LeiMuListBean
                                              selectedLeiMu) {
        // The tag is set before the transaction, so any later onSaveInstanceState records the
        // resource fragment.
        currentFragmentTag = resourceFragmentTag;
        resourceFragment = PinDaoResourceFragment.newInstance(
                pinDao, selectedLeiMu);
        currentFragment = resourceFragment;

        // Update Activity state
        leiMuSelected = true;
        // onLeiMuLoaded calls this with null, so that path sets leiMuEmpty to true.
        leiMuEmpty = (selectedLeiMu == null);

        // replace removes whatever the container held, here the sub-category fragment, so the
        // resource fragment is the only one shown there.
        fragmentManager.beginTransaction()
                .replace(R.id.fragment_container, resourceFragment,
                        resourceFragmentTag)
                .commit();

    }

    /**
     * Creates fragments and shows the sub-categories fragment by default.
     */
    private void showInitialFragment() {
        // This instance has no sub-category and is not added to the container here.
        // showLeiMuFragment fills the container instead, and showResourceFragment later builds its
        // own instance.
        resourceFragment =
                PinDaoResourceFragment.newInstance(pinDao);

        showLeiMuFragment();
    }

    /**
     * Opens the subject sub-categories fragment. Updates the Activity state
     * to indicate a sub-categories fragment is now active in the foreground.
     */
    private void showLeiMuFragment() {

        // Needs pinDao to be set, which onCreate does before reaching here; only the channel id is
        // passed to the fragment.
        leiMuFragment = PinDaoLeiMuFragment
                .newInstance(pinDao.getId());
        currentFragment = leiMuFragment;
        currentFragmentTag = leiMuFragmentTag;

        fragmentManager.beginTransaction()
                .replace(R.id.fragment_container, leiMuFragment,
                        leiMuFragmentTag)
                .commit();
    }

    /**
     * Shows the fragment recorded in the Activity state as the current one.
     * The {@link #currentFragment} reference must be updated before calling
     * this method.
     */
    private void showCurrentFragment() {
        // Used only on recreation. Replacing under the same tag means a later save writes the same
        // value again.
        fragmentManager.beginTransaction()
                .replace(R.id.fragment_container, currentFragment,
                        currentFragmentTag)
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
    public void onLeiMuItemChanged(int position, PinDaoLeiMuResult.LeiMuListBean item) {
        // Hands off the channel, the description gathered on refresh and the chosen item. pinDao
        // and item are cast to Parcelable, so at runtime both must implement it, or the cast
        // throws ClassCastException.
        startActivity(new Intent(this, PinDaoResourcesLeanbackActivity.class)
                .putExtra("pindao_info", (Parcelable) pinDao)
                .putExtra("PinDao_Miaosu", pinDaoDescription)
                .putExtra("leimu_info", (Parcelable) item));
    }


    @Override
    public void onLeiMuLoaded(PinDaoLeiMuResult pinDaoLeiMuResult) {
        // Once sub-categories have loaded, the container switches to a resource fragment with no
        // sub-category. The search button is set to GONE, so it leaves the layout rather than just
        // becoming invisible.
        showResourceFragment(null);
        search.setVisibility(View.GONE);
    }

    @Override
    public void onLeiMuRefreshed(PinDaoLeiMuResult pinDaoLeiMuResult) {
        // This local holds the introduction label text and shadows the pinDao field inside this
        // method.
        String pinDao = getResources().getString(R.string.pindao_introduction);
        this.pinDaoDescription = pinDaoLeiMuResult.getPinDaoMiaoShu() == null ?
                "": pinDaoLeiMuResult.getPinDaoMiaoShu();
        // Example: label "Intro" and description "Math" give "Intro：Math". Start 0 and end
        // pinDao.length() make the span cover only the label, here characters 0 to 5, styled white
        // at the mini content size.
        String allString = pinDao + "："
                + pinDaoDescription;

        // getDimension returns pixels as a float; the int cast truncates toward zero.
        int textSize = (int) getResources().getDimension(R.dimen.textsize_content_mini);
        int color = getResources().getColor(R.color.white);
        SpannableString spannableString = SpannableBuilder.create()
                .setContent(allString)
                .setStart(0)
                .setEnd(pinDao.length())
                .setColor(color)
                .setFontSize(textSize)
                .getSpannable();
        content.setText(spannableString);

        name.setText(pinDaoLeiMuResult.getPinDaoMing());
        // A null URL is replaced by an empty string before it is handed to ImageLoader with the
        // default drawable.
        String imgUrl = pinDaoLeiMuResult.getPinDaoUrl() == null
                ? "" : pinDaoLeiMuResult.getPinDaoUrl();

        if (imgUrl != null) {
            ImageLoader.load(getApplicationContext(),
                    imgUrl, R.drawable.icon_default, iv_image);
        }
    }

    @Override
    public void onRefreshing(boolean isRequesting) {
        // True while a refresh is running; as long as it stays true, DPAD UP pulls focus to
        // search.
        searchFocusPending = isRequesting;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        // For a URI launch the entity carries only an id, so the name and image come later from
        // onLeiMuRefreshed.
        if (pinDao != null) {
            name.setText(pinDao.getMing_cheng());
            if (pinDao.getUrl() != null) {
                ImageLoader.load(getApplicationContext(), pinDao.getUrl(),
                        R.drawable.icon_default, iv_image);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Default back handling runs first; MainActivity is started afterwards only when the
        // channel came from the URI.
        super.onBackPressed();
        if (fromDeepLink) {
            startActivity(new Intent(this, MainActivity.class));
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Shares this layout with PinDaoResourcesLeanbackActivity, which also supplies
        // R.id.fragment_container.
        setContentView(R.layout.activity_pin_dao_resources_leanback);
        // Binding must come before initData, which writes to name and iv_image.
        ButterKnife.bind(this);

        pinDao = getIntent().getParcelableExtra("pindao_info");

        // A missing parcelable extra is taken as a URI launch: a new entity is built that holds
        // only the pindaoid query value.
        if (pinDao == null) {
            Uri data = getIntent().getData();
            String pindaoId = data.getQueryParameter("pindaoid");
            pinDao = new PinDaoResult.PinDaoEntity();
            pinDao.setId(pindaoId);
            fromDeepLink = true;
        }

        initData();

        // Must be set before either branch below, since every fragment transaction goes through
        // it.
        fragmentManager = getSupportFragmentManager();

        // On recreation the fragment manager already holds the previous fragment, so it is looked
        // up by the saved tag rather than built again.
        if (savedInstanceState != null) {
            currentFragmentTag = savedInstanceState.getString(
                    "FRAGMENT_TAG_CURRENT");

            if (currentFragmentTag != null) {
                currentFragment = fragmentManager.findFragmentByTag(
                        currentFragmentTag);
                // Which typed field receives the cast depends on which of the two known tags was
                // saved; any other tag leaves both fields untouched.
                if (currentFragmentTag.equals(resourceFragmentTag)) {
                    resourceFragment = (PinDaoResourceFragment) currentFragment;
                } else if (currentFragmentTag.equals(leiMuFragmentTag)) {
                    leiMuFragment = (PinDaoLeiMuFragment) currentFragment;
                }
            }
            showCurrentFragment();
        } else {
            showInitialFragment();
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
            // This only moves focus; returning the super result lets default handling proceed for
            // every key, including DPAD UP.
            requestSearchFocusIfPending();
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // save fragment state
        outState.putString("FRAGMENT_TAG_CURRENT",
                currentFragmentTag);

        super.onSaveInstanceState(outState);
    }


    /* Listeners */

    @OnClick(R.id.search)
    void onSearchClick(View view) {
        // The search is scoped to this channel's id; no sub-category id is passed from here.
        startActivity(new Intent(this, SearchLeanbackActivity.class)
                .putExtra("search_type", SearchType.PINDAO_RESOURCE)
                .putExtra("pindao_id", pinDao.getId()));
    }

    @OnFocusChange(R.id.search)
    void onSearchFocusChange(View view, boolean b) {
        // Focus changes on search are forwarded only while the sub-category fragment is current,
        // and ignored once the resource fragment has replaced it.
        if (currentFragment instanceof PinDaoLeiMuFragment) {
            ((PinDaoLeiMuFragment) currentFragment).onFocusChanged(view, b);
        }
    }
}
