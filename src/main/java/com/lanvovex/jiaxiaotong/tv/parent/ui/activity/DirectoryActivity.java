/*
 * Browses a folder tree in two pager pages: subfolders on page 0 and resources on page 1, for the
 * folder whose fragments sit on top of two parallel stacks. Opening a subfolder pushes its id, a
 * new fragment pair and its name, then rebuilds the pager and the path label. Back pops one level,
 * and finishes the activity only when just the first pair is left. The tab radio buttons switch
 * pages on click or on gaining focus, and onDataLoaded relabels them with counts.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import android.os.Handler;
import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.base.BaseActivity;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.FoldDirectorysEntity;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.FoldDirectorysResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.FoldResourcesEntity;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.MyResourceResult.MyResourceEntity;
import com.lanvovex.jiaxiaotong.tv.parent.ui.adapter.FragmentListPagerAdapter;
import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.FolderDirectorFragment;
import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.FolderResourceFragment;
import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.FoldDirectoryListener;
import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.FoldResourceListener;

import java.util.Stack;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.MyResourceResult;

public class DirectoryActivity extends BaseActivity implements FoldDirectoryListener, FoldResourceListener {

    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.folder)
    TextView folder;
    @BindView(R.id.directory)
    RadioButton directory;
    @BindView(R.id.resource)
    RadioButton resource;
    private Handler helper;

    private FragmentListPagerAdapter pagerAdapter;

    /**
     * Starts with a null entry that the first page's fragments are created with; onItemClick
     * pushes each opened folder's id on top.
     */
    private Stack<String> directoryIds;
    /**
     * Names shown in the path label; it starts empty because the first page has no name of its
     * own.
     */
    private Stack<String> pathNames;
    /**
     * Paired with resourceFragments: both are pushed and popped together, and the top of each is
     * what the pager shows.
     */
    private Stack<FolderDirectorFragment> directorFragments;
    private Stack<FolderResourceFragment> resourceFragments;
    private DirectoryActivity.Type pageType;

    /**
     * Rebuilds the adapter from only the top fragment of each stack, keeping the directory
     * fragment at index 0 and the resource fragment at index 1, the order that onSwitch and
     * onFocusChanged expect.
     */
    private void refreshPages(DirectoryActivity.Type type) {
        pagerAdapter.clearFragments();
        pagerAdapter.addFragment(directorFragments.lastElement());
        pagerAdapter.addFragment(resourceFragments.lastElement());
        pagerAdapter.notifyDataSetChanged();
    }

    /**
     * Joins the path names, each prefixed with a backslash and cut to six characters plus "..."
     * when longer. For example, Mathematics and Unit1 give \Mathem...\Unit1, and an empty stack
     * gives an empty label.
     */
    private void updatePathText() {
        StringBuilder builer = new StringBuilder();
        for (String name : pathNames) {
            if (name.length() > 6) {
                name = name.substring(0, 6) + "...";
            }
            builer.append("\\").append(name);
        }
        folder.setText(builer);
    }

    @Override
    public void onItemClick(View v, int position, FoldDirectorysEntity directory) {
        // The id goes on the stack first so that lastElement returns the opened folder's id for
        // both new fragments.
        directoryIds.push(directory.getId());

        String folderId = directoryIds.lastElement();
        FolderDirectorFragment fragment1 = FolderDirectorFragment.newInstance(folderId);
        FolderResourceFragment fragment2 = FolderResourceFragment.newInstance(folderId);
        directorFragments.push(fragment1);
        resourceFragments.push(fragment2);

        refreshPages(DirectoryActivity.Type.FOLDER);

        // The name is pushed after the pages change; only the path label reads it.
        pathNames.push(directory.getName());
        updatePathText();
    }

    @Override
    public void onItemClick(View v, int position, FoldResourcesEntity resource) {
        // Only the resource id and its belong type are copied into the entity that is passed to
        // the detail screen under args_resource_detail.
        MyResourceResult.MyResourceEntity myResourceEntity = new MyResourceResult.MyResourceEntity();
        myResourceEntity.setWoDeZiYuanId(resource.getId());
        myResourceEntity.setZiYuanLeiXing(resource.getBelongType());
        startActivity(new Intent(this, MyResourceDetailActivity.class).putExtra("args_resource_detail", myResourceEntity));
    }

    @Override
    public void onLoadingChanged(boolean loading) {

    }

    @Override
    public void onDataLoaded(FoldDirectorysResult folderChild) {
        // Labels use full-width parentheses; for example, 3 resources gives 资源（3）, and the
        // directory tab reads 目录（n） the same way.
        String textStr1 = "资源（" + folderChild.getResource().getResourceCount() + "）";
        resource.setText(textStr1);
        String textStr2 = "目录（" + folderChild.getResource().getChildDirectoryCount() + "）";
        directory.setText(textStr2);
    }

    @Override
    protected void initViews() {
        helper = new Handler();

        directorFragments = new Stack<>();
        resourceFragments = new Stack<>();
        directoryIds = new Stack<>();
        pathNames = new Stack<>();
        directoryIds.push(null);
        //初始页
        String dirId = directoryIds.lastElement();
        FolderDirectorFragment fragment1 = FolderDirectorFragment.newInstance(dirId);
        FolderResourceFragment fragment2 = FolderResourceFragment.newInstance(dirId);
        directorFragments.push(fragment1);
        resourceFragments.push(fragment2);

        // Page 0 holds the directory fragment and page 1 the resource fragment; the tab handlers
        // rely on this order.
        pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager());
        pagerAdapter.addFragment(directorFragments.lastElement());
        pagerAdapter.addFragment(resourceFragments.lastElement());
        viewpager.setAdapter(pagerAdapter);
        viewpager.addOnPageChangeListener(new DirectoryPageChangeListener(this));
        viewpager.setCurrentItem(0);
        // Checks the directory tab to match page 0, which is shown at start.
        directory.setChecked(true);
    }

    @Override
    protected void initData() {

    }

    @OnFocusChange({R.id.directory, R.id.resource})
    public void onFocusChanged(View v, boolean focused) {
        // Does nothing once the activity is finishing, and nothing when focus is lost. Gaining
        // focus on the directory tab shows page 0, and on any other bound view shows page 1.
        if (!isFinishing()) {
            if (focused) {
                if (v.getId() == R.id.directory) {
                    viewpager.setCurrentItem(0);
                } else {
                    viewpager.setCurrentItem(1);
                }
            }
        }
    }

    @OnClick({R.id.directory, R.id.resource})
    public void onSwitch(View v) {
        if (v.getId() == R.id.directory) {
            viewpager.setCurrentItem(0);
        } else {
            viewpager.setCurrentItem(1);
        }
    }

    @Override
    public void onBackPressed() {
        // Both stacks hold one fragment only at the first page, so back leaves the activity there.
        // Deeper in, it drops one level, for example from stack sizes 3 to 2, then redraws the
        // pages and the label.
        if (directorFragments.size() == 1 && resourceFragments.size() == 1) {
            super.onBackPressed();
        } else {
            // The empty checks keep pop from throwing EmptyStackException.
            if (!directorFragments.isEmpty()) {
                directorFragments.pop();
            }
            if (!resourceFragments.isEmpty()) {
                resourceFragments.pop();
            }
            if (!pathNames.isEmpty()) {
                pathNames.pop();
            }

            refreshPages(pageType);
            updatePathText();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_folder);
        // Views must be bound before initViews, which uses viewpager and directory right away.
        ButterKnife.bind(this);

        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    enum Type {
      FOLDER,
      RESOURCE
    }
}
