/*
 * Shows one video resource from a serialized detail result. newInstance packs the first entry's
 * first URL (when there is one), the whole result and an id into the arguments, and onCreate reads
 * them back. onAttach requires the host activity to implement ShiTiCallback, and that listener is
 * cast to Context for toasts, dialogs and the play intent, so these work only between attach and
 * detach. Once the activity is created, an empty URL shows a toast and a result flagged for update
 * opens a confirm dialog. Tapping play starts VideoActivity with the URL and title as extras.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.MyShiPinResourceDetailResult;
import com.lanvovex.jiaxiaotong.tv.parent.ui.activity.VideoActivity;
import com.lanvovex.jiaxiaotong.tv.parent.ui.dialog.ConfirmDialogBuilder;
import com.lanvovex.jiaxiaotong.tv.parent.util.ListUtils;
import com.lanvovex.jiaxiaotong.tv.parent.util.ToastUtils;
import com.lanvovex.jiaxiaotong.tv.parent.util.UrlUtils;

public class MyShiPinResourceContentFragment extends BaseMyResourceDetailFragment {
    private static final String URL = "url";
    private static final String ARG_WODEZIYUANID = "arg_wodeziyuanid";
    private static final String RESOURCE_DETAIL_RESULT_PARAM = "resourceDetailResult";

    ShiTiCallback listener;
    private String videoUrl;
    private String videoTitle;
    private MyShiPinResourceDetailResult.MyShiPinResourceDetailEntity detailEntity;

    @BindView(R.id.play)
    Button play;

    String wodeZiYuanId;

    MyShiPinResourceDetailResult resourceDetailResult;


    /**
     * The result's list must hold at least one entry, because get(0) is read without a check. Only
     * the first URL of that entry is kept; when it has no URLs, the URL key is left out of the
     * arguments.
     */
    public static MyShiPinResourceContentFragment newInstance(MyShiPinResourceDetailResult resourceDetailResult,String wodeZiYuanId) {
        MyShiPinResourceContentFragment fragment = new MyShiPinResourceContentFragment();
        Bundle args = new Bundle();
        if(!ListUtils.isEmpty(resourceDetailResult.getList().get(0).getUrl())){
            args.putString(URL, resourceDetailResult.getList().get(0).getUrl().get(0).getUrl());
        }
        args.putSerializable(RESOURCE_DETAIL_RESULT_PARAM,resourceDetailResult);
        args.putString(ARG_WODEZIYUANID,wodeZiYuanId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // videoUrl is still null when the URL key was absent, and TextUtils.isEmpty counts null as
        // empty, so the toast is shown in that case too.
        if (TextUtils.isEmpty(videoUrl)) {
            ToastUtils.show((Context) listener, "视频地址为空");
        }

        // The prompt appears only when the update flag equals exactly 1 and a market resource id
        // is present. The positive and negative handlers each receive this fragment.
        if(resourceDetailResult!=null&&resourceDetailResult.getShiFouXuYaoGengXin()==1&&resourceDetailResult.getShiChangZiYuanId()!=null){
            ConfirmDialogBuilder builder = new ConfirmDialogBuilder((Context) listener);
            builder.setMessage("你获取的该资源在市场资源重新发布了，是否立即更新？");
            builder.setPositiveButton("确定",new PinResourceConfirmClickListener(this));
            builder.setNegativeButton("取消", new PinResourceCancelClickListener(this));
            builder.build().show();
        }

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The activity itself becomes the listener, which is why later code can cast listener to
        // Context.
        if (activity instanceof ShiTiCallback) {
            listener = (ShiTiCallback) activity;
        } else {
            throw new RuntimeException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            if (getArguments().containsKey(URL)) {
                // When the key is missing, videoUrl stays null and both the startup check and
                // onPlay fall through to the toast.
                videoUrl = UrlUtils.normalize(getArguments().getString(URL));
            }
            resourceDetailResult = (MyShiPinResourceDetailResult) getArguments().getSerializable(RESOURCE_DETAIL_RESULT_PARAM);
            if(resourceDetailResult !=null){
                // The title comes from the same first entry that newInstance took the URL from.
                detailEntity = resourceDetailResult.getList().get(0);
                wodeZiYuanId = getArguments().getString(ARG_WODEZIYUANID);
                videoTitle = detailEntity.getBiaoTi();
            }

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_my_shipin_content, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After detach, every (Context) listener cast yields null, so the toast, dialog and intent
        // code must not run past this point.
        listener = null;
    }

    @OnClick
    public void onPlay(View v) {
        // This check is repeated on each tap, so a missing URL gives a toast rather than launching
        // VideoActivity with an empty extra.
        if (!TextUtils.isEmpty(videoUrl)) {
            startActivity(new Intent((Context) listener, VideoActivity.class)
                    .putExtra("video_url", videoUrl)
                    .putExtra("video_title", videoTitle));
        } else {
            ToastUtils.show((Context) listener, "视频地址为空");
        }
    }
}
