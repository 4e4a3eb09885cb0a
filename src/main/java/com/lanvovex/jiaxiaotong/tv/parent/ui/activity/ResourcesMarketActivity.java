/*
 * Hosts a resource-market screen with one RadioGroup tab per resource type. Each tab is backed by
 * a ResourceMarketContentFragment that stays hidden unless its tab is selected, and the screen
 * also has a header fragment and search, filter and sort buttons. onCreate builds or recovers the
 * fragments, setupIndicator creates the tabs, and checking a tab calls switchToFragment. Tab ids,
 * positions in contentFragments and entries in fragmentTags line up by index. fragmentTags and
 * prevSelectedIndex are saved so a recreated activity can find its fragments again. Grade and
 * stage choices are forwarded to every content fragment.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.j256.ormlite.field.DataPersisterManager;
import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.base.BaseActivity;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.BaseDataResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.BaseDataResult.ZiYuanLeiXingInfo.ZiYuanLeiXingEntity;
import com.lanvovex.jiaxiaotong.tv.parent.enum_.SearchType;
import com.lanvovex.jiaxiaotong.tv.parent.ui.dialog.PaiXuDialog;
import com.lanvovex.jiaxiaotong.tv.parent.ui.dialog.PaiXuDialogBuilder;
import com.lanvovex.jiaxiaotong.tv.parent.ui.dialog.ShaiXuanDialog;
import com.lanvovex.jiaxiaotong.tv.parent.ui.dialog.ShaiXuanDialogBuilder;
import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.GradeSelectListener;
import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.HeadersItemFragment;
import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.ResourceMarketContentFragment;
import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.ResourceMarketItemListener;
import com.lanvovex.jiaxiaotong.tv.parent.util.ListUtils;
import com.lanvovex.jiaxiaotong.tv.parent.util.ResourceTypeUtil;
import logging.core.AppLogger;

import java.util.ArrayList;
import java.util.List;

public class ResourcesMarketActivity extends BaseActivity implements
        View.OnFocusChangeListener, GradeSelectListener, ResourceMarketItemListener {
    /**
     * Content fragments in tab order; index i belongs to the radio button with id i.
     */
    private final List<ResourceMarketContentFragment> contentFragments = new ArrayList<ResourceMarketContentFragment>();
    private final List<String> fragmentTitles = new ArrayList<String>();
    private FragmentManager fragmentManager;
    @BindView(R.id.header_container)
    protected FrameLayout header_container;
    @BindView(R.id.indicator)
    protected RadioGroup indicator;
    @BindView(R.id.content_container)
    RelativeLayout content_container;
    @BindView(R.id.container)
    LinearLayout customFrameLayout;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.tv_shaixuan)
    TextView tv_shaixuan;
    @BindView(R.id.tv_paixu)
    TextView tv_paixu;
    private HeadersItemFragment headersFragment;
    private ShaiXuanDialog shaiXuanDialog;
    private List<ZiYuanLeiXingEntity> resourceTypes;
    /**
     * Tab to restore on creation; it is updated only when a different tab is checked, and it is
     * saved across recreation.
     */
    private int prevSelectedIndex = 0;
    /**
     * Index of the tab whose fragment is shown; it is set only through switchToFragment.
     */
    private int selectedIndex;
    private ResourceMarketContentFragment currentFragment;
    private PaiXuDialog paiXuDialog;
    /**
     * Set from onFocusChanged when a view gains focus and from onItemAction.
     */
    private View focusedView;
    /**
     * Fragment-manager tags of the content fragments, in the same order as contentFragments.
     */
    private ArrayList<String> fragmentTags = new ArrayList<String>();

    private void setSelectedIndex(int selectedIndex){
        this.selectedIndex = selectedIndex;
    }

    private void openSearch() {
        Intent intent = new Intent(ResourcesMarketActivity.this, SearchLeanbackActivity.class);
        // The search screen is told, through the search_type extra, that it was opened from the
        // resource market.
        intent.putExtra("search_type", SearchType.RESOURCE_MARKET);
        startActivity(intent);
    }

    private void showFilterDialog() {
        // The filter dialog is built once from the ResourceTypeUtil lists on first use, then
        // reused on every later open.
        if (null == shaiXuanDialog) {

            shaiXuanDialog = new ShaiXuanDialogBuilder(this).setType(ShaiXuanDialog.Type.MARKET_RESOURCE)
                    .addXueKe(ResourceTypeUtil.getXueKeListWithAll()).addJiaGe(ResourceTypeUtil.getPriceList())
                    .setBackListener(new BackClickHandler(this))
                    .setPositiveListener(new ShaiXuanPositiveListener(this)).create();
        }
        shaiXuanDialog.show();
    }


    private void showSortDialog() {
        // The sort dialog is likewise created only on the first open and reused afterwards.
        if (null == paiXuDialog) {
            paiXuDialog = new PaiXuDialogBuilder(this)
                    .addPaiXu(ResourceTypeUtil.getXuanZePaiXuList())
                    .setListener(new PaiXuItemListenerImpl(this)).show();
        }
        paiXuDialog.show();
    }

    private void setupIndicator() {
        indicator.setOrientation(LinearLayout.HORIZONTAL);
        RadioGroup.LayoutParams rprms = new RadioGroup.LayoutParams(
                RadioGroup.LayoutParams.WRAP_CONTENT,
                RadioGroup.LayoutParams.WRAP_CONTENT);
        rprms.bottomMargin = 10;


        // A null type list gives zero tabs and leaves the group empty.
        int noOfTabs = resourceTypes == null ? 0 : resourceTypes.size();
        indicator.removeAllViews();

        for (int i = 0; i < noOfTabs; i++) {
            ZiYuanLeiXingEntity type = resourceTypes
                    .get(i);
            RadioButton tabbtn = (RadioButton) getLayoutInflater().inflate(R.layout.indicator_myresource, null);
            tabbtn.setText(type.getZiYuanLeiXingMingCheng());
            // The button id is its index, so checkedId maps straight to contentFragments: the
            // third type gets id 2 and fragment 2.
            tabbtn.setId(i);

            tabbtn.setOnFocusChangeListener(this);
            indicator.addView(tabbtn);
        }

        indicator.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId > -1) {
                    // Re-checking the tab that is already selected switches again only when there
                    // is no current fragment, or its adapter is missing or empty.
                    if (checkedId == selectedIndex) {
                        if (currentFragment == null || currentFragment.getAdapter() == null || currentFragment.getAdapter().getItems().size() <= 0) {
                            switchToFragment(checkedId);
                        }
                        return;
                    }else{
                        // A newly checked tab switches fragments and becomes the tab restored
                        // after recreation.
                        switchToFragment(checkedId);
                        prevSelectedIndex = checkedId;
                    }
                }
            }
        });
        // Checking the saved tab fires the listener above. On a fresh start nothing is checked and
        // selectedIndex is 0, so check(0) finds currentFragment null and calls
        // switchToFragment(0). A restored index of 2 differs from 0 and switches to fragment 2.
        if (indicator.getChildAt(prevSelectedIndex)!=null){
            indicator.check(indicator.getChildAt(prevSelectedIndex).getId());
            indicator.getChildAt(prevSelectedIndex).requestFocus();
        }
    }

    public ResourceMarketContentFragment getContentFragment(int idx) {
        // Throws IndexOutOfBoundsException for an index outside the list.
        return contentFragments.get(idx);
    }

    @Override
    public void onItemAction(View iV, int idx, Object data) {
        // Only the view is recorded; idx and data are not used.
        focusedView = iV;
    }

    @Override
    public void onNianJiSelected(BaseDataResult.ZiYuanLeiXingInfo.NianJiLeiXingEntity itemData) {
        // The selection goes to every content fragment, hidden ones included, not only the one
        // shown.
        for (ResourceMarketContentFragment contentFragment : getContentFragments()) {
            contentFragment.onNianJiSelected(itemData);
        }
    }

    @Override
    public void onXueDuanSelected(BaseDataResult.ZiYuanLeiXingInfo.XueDuanLeiXingEntity itemData) {
        for (ResourceMarketContentFragment contentFragment : getContentFragments()) {
            contentFragment.onXueDuanSelected(itemData);
        }
    }

    @Override
    public void onIntentSelected(ResourceMarketContentFragment.IntentObject intentObject, boolean isFromPreviewKidsActivity) {

    }

    void addContentFragment(ResourceMarketContentFragment fragment) {
        this.contentFragments.add(fragment);
    }

    void addContentFragmentWithTitle(ResourceMarketContentFragment fragment, String title, int position) {
        this.contentFragments.add(fragment);
        this.fragmentTitles.add(title);
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // A fragment that is already added, visible or being removed still joins both lists, but
        // it is not added to the manager again.
        if (!fragment.isAdded() && !fragment.isVisible() && !fragment.isRemoving()) {
            // The tag uses the list size after the add, so the first fragment gets its class name
            // followed by 1 and the second by 2.
            String tag = fragment.getClass().getName() + contentFragments.size();
            addFragmentTag(tag, position);
            // Fragments are added hidden; switchToFragment decides which one becomes visible.
            fragmentTransaction.add(R.id.fragment_container, fragment, tag).hide(fragment).commit();
        }
    }

    public void addFragmentTag(String tag, int position) {
        // Tags are appended in call order, which is the tab order.
        this.fragmentTags.add(tag);
    }

    protected void initFragments(){
        headersFragment = HeadersItemFragment.newInstance("市场资源");
        FragmentTransaction tx_header = getSupportFragmentManager().beginTransaction();
        // The header fragment uses its simple class name as its tag.
        tx_header.replace(R.id.header_container, headersFragment, headersFragment.getClass().getSimpleName());
        tx_header.commit();

        DataPersisterManager.clear();
        int i = 0;
        if (resourceTypes != null) {
            for (ZiYuanLeiXingEntity category : resourceTypes) {
                // Each content fragment is created for one resource-type value; the other two
                // intent fields are null.
                ResourceMarketContentFragment.IntentObject intent = new ResourceMarketContentFragment.IntentObject(category.getZiYuanLeiXingValue(), null, null);
                ResourceMarketContentFragment resourceMainContentFragment = ResourceMarketContentFragment.newInstance(intent);
                this.addContentFragmentWithTitle(resourceMainContentFragment,
                        category.getZiYuanLeiXingMingCheng(), i);
                i ++;
            }
        }
    }

    void switchToFragment(int idx) {
        // With no content fragments, switching does nothing.
        if (!ListUtils.isEmpty(contentFragments)) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            ResourceMarketContentFragment currentFrag = currentFragment;
            ResourceMarketContentFragment toFrag = getContentFragment(idx);
            for (ResourceMarketContentFragment fragment : contentFragments) {
                // All fragments are hidden in the same transaction, so only the target can end up
                // visible.
                fragmentTransaction.hide(fragment);
            }
            if (currentFrag != null) {
                // When the target is already current, nothing is committed: the hides above are
                // discarded and selectedIndex stays the same.
                if (toFrag != currentFrag) {
                    fragmentTransaction.hide(currentFrag).show(toFrag).commit();
                    currentFragment = toFrag;
                    setSelectedIndex(idx);
                }
            } else {
                fragmentTransaction.show(toFrag).commit();
                currentFragment = toFrag;
                setSelectedIndex(idx);
            }
        }
    }

    void removeAllFragments(){
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        for (ResourceMarketContentFragment fragment : contentFragments) {
            fragmentTransaction.remove(fragment);
        }
        // commitAllowingStateLoss does not throw if the activity state has already been saved.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    protected void initData(){


    }

    public List<ResourceMarketContentFragment> getContentFragments() {
        return contentFragments;
    }

    @Override
    public void onBackPressed() {
        // 移除ContentFragment
        removeAllFragments();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resource_market);

        ButterKnife.bind(this);


        fragmentManager = getSupportFragmentManager();

        // Resource types must be loaded before initFragments and setupIndicator, because both
        // iterate over them.
        resourceTypes = ResourceTypeUtil.getSortedZiYuanList();
        int k;


        if (savedInstanceState != null) {
            // Restore value of members from saved state
            prevSelectedIndex = savedInstanceState.getInt("PREV_SELINDEX", prevSelectedIndex);
            // Read the fragment tags if present
            fragmentTags = savedInstanceState.getStringArrayList("FRAGMENT_TAGS");
            // Fragments are looked up by their saved tags and re-added in saved order, so list
            // index again matches tab id.
            if (!ListUtils.isEmpty(fragmentTags)) {
                for (k = 0; k < fragmentTags.size(); k++) {
                    addContentFragment((ResourceMarketContentFragment) fragmentManager.findFragmentByTag(fragmentTags.get(k)));
                }
            }
            AppLogger.log(" (savedInstanceState != null) ");
        } else {
            AppLogger.log(" (savedInstanceState == null) ");
            // A fresh start creates the header and one content fragment per resource type.
            initFragments();
        }

        initViews();
        // This must run after contentFragments is filled, because checking the saved tab switches
        // fragments.
        setupIndicator();

        // If setupIndicator already showed this tab's fragment, the call finds it current and
        // commits nothing. If no tab was checked, it shows the fragment.
        switchToFragment(prevSelectedIndex);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only a dialog that is still showing is dismissed and dropped.
        if(shaiXuanDialog != null && shaiXuanDialog.isShowing()){
            shaiXuanDialog.dismiss();
            shaiXuanDialog = null;
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
    }

    @OnFocusChange
    public void onFocusChanged(View view, boolean hasFocus) {
        // Only gaining focus records the view; losing focus keeps the previous one.
        if (hasFocus) {
            focusedView = view;
        }
        // Each menu button shows its text label while focused. When focus leaves, the label is
        // hidden as INVISIBLE, so it keeps its space.
        switch (view.getId()) {

            case R.id.search:
                if (hasFocus) {
                    tv_search.setVisibility(View.VISIBLE);
                } else {
                    tv_search.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.filter:
                if (hasFocus) {
                    tv_shaixuan.setVisibility(View.VISIBLE);
                } else {
                    tv_shaixuan.setVisibility(View.INVISIBLE);
                }
                break;

            case R.id.paixu:
                if (hasFocus) {
                    tv_paixu.setVisibility(View.VISIBLE);
                } else {
                    tv_paixu.setVisibility(View.INVISIBLE);
                }
                break;

            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the shown fragment is loading more items, D-pad arrows are consumed so focus
        // cannot move; other keys pass through.
        if (currentFragment != null && currentFragment.isLoadingMore() && (keyCode == KeyEvent.KEYCODE_DPAD_LEFT
                || keyCode == KeyEvent.KEYCODE_DPAD_UP
                || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT
                || keyCode == KeyEvent.KEYCODE_DPAD_DOWN)) {
            return true;
        }
        // The menu key moves focus to the search button and still goes on to the default handling.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            findViewById(R.id.search).requestFocus();
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick
    public void onMenuClick(View view){
        // Each menu button id maps to one action; any other id is ignored.
        switch (view.getId()){
            case R.id.search:
                openSearch();
                break;
            case R.id.filter:
                showFilterDialog();
                break;
            case R.id.paixu:
                showSortDialog();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
    }

    /***
     * Called before the activity can be killed so a method is called to save its current state.
     * Here we save the list of fragment tags since the fragments are automatically saved by
     * the OS.
     *
     * @param outState
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Push widget state into Bundle
        outState.putInt("PREV_SELINDEX", prevSelectedIndex);
        // onCreate reads these two keys back, and the tag list must keep tab order for the lookup
        // to match tab ids.
        outState.putStringArrayList("FRAGMENT_TAGS", fragmentTags);
        super.onSaveInstanceState(outState);
    }

}
