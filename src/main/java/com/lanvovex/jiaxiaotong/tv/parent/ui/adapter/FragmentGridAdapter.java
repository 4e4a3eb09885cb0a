/*
 * Leanback grid adapter whose card presenter depends on which fragment builds it: resource cards,
 * folders, folder resources or comments. The fragment's activity supplies the context, and the log
 * tag is passed through to BaseLeanbackAdapter.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.adapter;

import com.lanvovex.jiaxiaotong.tv.parent.base.BaseGridFragment;
import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.FolderDirectorFragment;
import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.FolderResourceFragment;
import com.lanvovex.jiaxiaotong.tv.parent.ui.fragment.ResourceMarketPinLunFragmentNew;
import com.lanvovex.jiaxiaotong.tv.parent.ui.presenter.FolderPresenter;
import com.lanvovex.jiaxiaotong.tv.parent.ui.presenter.FolderResourcePresenter;
import com.lanvovex.jiaxiaotong.tv.parent.ui.presenter.PingLunPresenter;
import com.lanvovex.jiaxiaotong.tv.parent.ui.presenter.ResourceCardPresenter;

public class FragmentGridAdapter extends BaseLeanbackAdapter{
    /**
     * Held as Object because each constructor stores a different fragment type.
     */
    private Object fragment;

    public FragmentGridAdapter(BaseGridFragment fragment,String logmessage){
        // getActivity() must return non-null here, because the base constructor asks that context
        // for a layout inflater.
        super(fragment.getActivity(),new ResourceCardPresenter(),logmessage);
        this.fragment = fragment;
    }

    public FragmentGridAdapter(FolderDirectorFragment fragment,String logmessage){
        super(fragment.getActivity(),new FolderPresenter(),logmessage);
        this.fragment = fragment;
    }

    public FragmentGridAdapter(FolderResourceFragment fragment,String message){
        super(fragment.getActivity(),new FolderResourcePresenter(),message);
        this.fragment = fragment;
    }

    public FragmentGridAdapter(ResourceMarketPinLunFragmentNew fragment,String message){
        super(fragment.getActivity(),new PingLunPresenter(),message);
        this.fragment = fragment;
    }
}
