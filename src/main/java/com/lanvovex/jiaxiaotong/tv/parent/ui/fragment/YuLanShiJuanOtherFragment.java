/*
 * Shows one exam question: its HTML content, a title with a red score, and a row for each
 * sub-item, or a single fallback row when there are none. onCreate reads the newInstance
 * arguments, onCreateView picks a plain or listening layout based on whether an audio path was
 * given, and onActivityCreated fills the views. Audio plays through a bound
 * AudioPalyCallbackService whose receiver callbacks update an AudioView or Mp3View. audioService
 * and currentView hold the shared playback state, and pause, hide and destroy all stop playback.
 * Key presses on the scroll view can be forwarded to the host activity over EventBus.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.MediaPlayer;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import logging.core.AppLogger;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.base.BaseFragment;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.MyShiJuanResourceDetailResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model2.KeyEventInfo;
import com.lanvovex.jiaxiaotong.tv.parent.service.AudioPalyCallbackService;
import com.lanvovex.jiaxiaotong.tv.parent.service.AudioResultReceiver;
import com.lanvovex.jiaxiaotong.tv.parent.ui.activity.MyResourceDetailActivity;
import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.html4textview.HtmlTextView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.jlatexmath.JLatexMathManager;
import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.video.AudioView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.video.Mp3PlayListener;
import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.video.Mp3View;
import com.lanvovex.jiaxiaotong.tv.parent.util.ListUtils;
import com.lanvovex.jiaxiaotong.tv.parent.util.NumberFormatUtil;
import com.lanvovex.jiaxiaotong.tv.parent.util.SpannableBuilder;
import com.lanvovex.jiaxiaotong.tv.parent.util.ToastUtils;
import com.lanvovex.jiaxiaotong.tv.parent.util.ViewUtils;
import com.lanvovex.jiaxiaotong.tv.parent.util.DateUtil;
import com.lanvovex.jiaxiaotong.tv.parent.util.html.HtmlRenderer;

import java.util.List;

/**
 * 试卷  除选择 判断 复合 以外的不可知类型的 子项  显示
 */
public class YuLanShiJuanOtherFragment extends BaseFragment implements View.OnKeyListener, Mp3PlayListener {
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    @BindView(R.id.content_container)
    LinearLayout content_container;
    @BindView(R.id.webview_content)
    HtmlTextView webview_content;
    @BindView(R.id.zongTiType)
    TextView zongTiType;

    /**
     * Set only when an audio path was supplied, because only the listening layout has an mp3view;
     * bindContent checks it for null.
     */
    Mp3View mp3View;

    /**
     * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them back;
     * the two must stay matched.
     */
    private static final String ARG_TIMU_INFO = "shi_juan_other_timu_info";
    private static final String ARG_TIMU_INDEX = "shi_juan_other_timu_index";
    private static final String ARG_ANSWER_STATE = "shi_juan_datizhuangtaI";
    private static final String ARG_AUDIO_PATH = "shi_juan_audioPath";
    private MyShiJuanResourceDetailResult.ShiJuanTiMuInfo timuInfo;
    private int timuIndex;
    /**
     * The host activity, set in onAttach and cleared in onDetach. It is cast to Activity or
     * Context for rendering, toasts and service binding, so those calls need the fragment to be
     * attached.
     */
    FragmentMarkerThree listener;
    private View rootView;
    /**
     * Saved in onCreateView so addItem and addEmptyItem can inflate rows later, from
     * onActivityCreated.
     */
    LayoutInflater inflater;

    private int answerState;
    private String audioPath;

    public YuLanShiJuanOtherFragment() {
    }

    public static YuLanShiJuanOtherFragment newInstance(MyShiJuanResourceDetailResult.ShiJuanTiMuInfo timuInfo, int timuIndex, int answerState, String audioPath) {
        YuLanShiJuanOtherFragment fragment = new YuLanShiJuanOtherFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_TIMU_INFO, timuInfo);
        args.putInt(ARG_TIMU_INDEX, timuIndex);
        args.putInt(ARG_ANSWER_STATE, answerState);
        args.putString(ARG_AUDIO_PATH, audioPath);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The same item tests pick both the layout and the holder bind method, so the two if-chains
     * must stay in step. The true-or-false test runs first, so an item that passes both tests gets
     * the judgement layout and bindJudgeQuestion.
     */
    private void addItem(int timuIndex,MyShiJuanResourceDetailResult.ShiJuanTiMuInfo.CompoundProblemAnswerVoListEntity item,MyShiJuanResourceDetailResult.ShiJuanTiMuInfo parentItem,boolean isSingle) {
        int layoutId;
        if (item.isTrueOrFalseItem()) {
            layoutId = R.layout.view_shijuan_panduan;
        } else if (item.isSingleChoiceItem()) {
            layoutId = R.layout.view_shijuan_xuanze;
        } else {
            layoutId = R.layout.view_shijuan_other;

        }
        // Inflated with a null parent, so layout attributes on the row's root are ignored and the
        // container's defaults apply when it is added.
        View view = inflater.inflate(layoutId, null);
        content_container.addView(view);
        ExamQuestionHolder holder = new ExamQuestionHolder(YuLanShiJuanOtherFragment.this, answerState,view, timuIndex, item,parentItem);
        if (item.isTrueOrFalseItem()){
            holder.bindJudgeQuestion(isSingle);
        } else if (item.isSingleChoiceItem()){
            holder.bindChoiceQuestion(isSingle);
        } else {
            holder.bindSubQuestion(isSingle);

        }
    }

    /**
     * Resets the given view's controls and, only when v is non-null, tears down the service.
     * Nulling audioService makes the next startPlayback bind a fresh service. unbindService is
     * wrapped because it throws when the connection is not currently bound.
     */
    private void stopPlayback(View v) {
        if (v != null) {
            if(v instanceof  AudioView){
                 ((AudioView)v).showStopped();
            }else {
                Mp3View mp = (Mp3View) v;
                mp.setProgress(0);
                mp.setCurrentTime("00:00");
                mp.showPaused();
            }
            if (audioService != null) {
                audioService.stop();
                audioService.seekTo(0);
                try {
                    ((Activity) listener).unbindService(serviceConnection);
                }catch (Exception e){
                    e.printStackTrace();
                }
                audioService.stopSelf();
                audioService = null;
            }
        }
    }
    public void stopCurrentPlayback() {
        stopPlayback(currentView);
    }
    /**
     * Last view passed to startPlayback; it stays null before the first play, in which case
     * stopCurrentPlayback does nothing.
     */
    private View currentView;
    @Override
    public void onPlayClick(View v, String audioUrl) {
        startPlayback(v,audioUrl);
    }
    AudioPalyCallbackService audioService;
    /**
     * This single connection object is used for the bind and for every unbind, which unbindService
     * requires.
     */
    ServiceConnection serviceConnection = new YuLanShiJuanOtherServiceConnection(this);
    /**
     * A different URL while a service exists first stops the old playback. With no service, it
     * binds a new one carrying the URL and a result receiver. With a service for the same URL, it
     * toggles pausePlayback: a true result shows playing and a false result shows paused.
     */
    final void startPlayback(View v, String audioUrl) {
        if(audioService!=null&&!audioService.getAudioUrl().equals(audioUrl)){
            stopCurrentPlayback();
        }
        // Updated before binding so that a later stop resets this view rather than the previous
        // one.
        currentView = v;
        if(audioService==null){
            AppLogger.log("startServer");
            Intent intent = new Intent(((Activity) listener).getApplicationContext(), AudioPalyCallbackService.class);
            intent.putExtra("audio_url", audioUrl);
            // The callbacks capture v, so they keep updating the view that started this playback
            // even if currentView changes afterwards.
            intent.putExtra("result_receiver",new AudioResultReceiver(){

                @Override
                protected void onPrepared(MediaPlayer mediaPlayer) {
                    AppLogger.log("onAudioPlayPrepared");
                    if(v instanceof  AudioView){
                        ((AudioView)v).showPlaying();
                    }else {
                        ((Mp3View) v).showPlaying();
                    }
                }

                @Override
                protected void onProgress(MediaPlayer mediaPlayer, int position, int duration, long catchupMillis) {
                    if(v instanceof  AudioView){
                        // nothing to update for AudioView
                    }else {
                        Mp3View mp = (Mp3View) v;
                        // Scales position into the bar's range, multiplying before dividing to
                        // keep integer precision. For example, a max of 100, a position of 30000
                        // and a duration of 120000 give 25.
                        long progress = (mp.getProgressMax() * position) / duration;
                        mp.setProgress((int) progress);
                        mp.setCurrentTime(DateUtil.formatSecondsAsDuration(position));
                        mp.setTotalTime(DateUtil.formatSecondsAsDuration(duration));
                    }
                }

                @Override
                protected void onCompletion(MediaPlayer mediaPlayer) {
                    AppLogger.log("onAudioPlayCompletion");
                    if(v instanceof  AudioView){
                        ((AudioView)v).showStopped();
                    }else {
                        Mp3View mp = (Mp3View) v;
                        mp.setProgress(0);
                        mp.setCurrentTime("00:00");
                        mp.showPaused();
                    }
                    // Completion resets the view and releases the service, so the next click
                    // starts over with a new bind.
                    audioService.seekTo(0);
                    audioService.stopSelf();
                    audioService = null;
                    try {
                        ((Activity) listener).unbindService(serviceConnection);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

                @Override
                protected void onError(MediaPlayer mediaPlayer, int fw_err, int impl_err) {
                    AppLogger.log("onAudioPlayError");
                    // The toast shows both error codes reported by the player.
                    ToastUtils.show((Context) listener,"音频播放失败,framework_err="+fw_err+" , impl_err="+impl_err);
                    if(v instanceof  AudioView){
                        ((AudioView)v).showStopped();
                    }else {
                        Mp3View mp = (Mp3View) v;
                        mp.setProgress(0);
                        mp.setCurrentTime("00:00");
                        mp.showPaused();
                    }
                    audioService.seekTo(0);
                    audioService.stopSelf();
                    audioService = null;
                    try {
                        ((Activity) listener).unbindService(serviceConnection);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
            ((Activity) listener).bindService(intent,serviceConnection, Context.BIND_AUTO_CREATE);
            if(v instanceof  AudioView){
                ((AudioView)v).showLoading();
            }else {
                Mp3View mp = (Mp3View) v;
                mp.setProgress(0);
                mp.setCurrentTime("00:00");
                mp.showPaused();
            }
        }else {
            if(audioService.pausePlayback()){
                if(v instanceof  AudioView){
                    ((AudioView)v).showPlaying();
                }else {
                    ((Mp3View) v).showPlaying();
                }
            }else {
                if(v instanceof  AudioView){
                    ((AudioView)v).showPaused();
                }else {
                    ((Mp3View) v).showPaused();
                }
            }
        }
    }
    /**
     * Passed to HtmlRenderer as the text size for the question content.
     */
    float textSize = 2.0f;
    private void bindContent() {
        String content = timuInfo.getContent();
        HtmlRenderer.render((Activity) listener,content,webview_content,textSize);

        // For a score of 5, the pattern gives "5.0分"; with a type name of Essay, zongTi is
        // "Essay(5.0分)", index is 6, and characters 6 to 10 are colored red.
        String score = NumberFormatUtil.formatWithPattern(timuInfo.getScore(), "0.0") + "分";
        String zongTi = timuInfo.getTypeName() + "(" + score + ")";
        int index = zongTi.indexOf(score);
        SpannableString ss = SpannableBuilder.create().setContent(zongTi).setStart(index).setEnd(index+score.length()).setColor(getResources().getColor(R.color.red_CC0000)).getSpannable();
        zongTiType.setText(ss);

        if(mp3View!=null&&!TextUtils.isEmpty(audioPath)){
            mp3View.setMp3Source(audioPath);
        }

        // Sub-items are numbered from 1 through sxh, and isSingle is true only when there is
        // exactly one. An empty list, as judged by ListUtils, falls back to addEmptyItem.
        List<MyShiJuanResourceDetailResult.ShiJuanTiMuInfo.CompoundProblemAnswerVoListEntity> list = timuInfo.getCompoundProblemAnswerVoList();
        if (!ListUtils.isEmpty(list)){
            boolean isSingle = list.size()==1;
            int sxh = 0;
            for (MyShiJuanResourceDetailResult.ShiJuanTiMuInfo.CompoundProblemAnswerVoListEntity item : list) {
                sxh++;
                addItem(sxh,item, timuInfo,isSingle);
            }
        } else {
            addEmptyItem();
        }
    }

    /**
     * Adds one row with the other-question layout and no sub-item, bound through
     * bindCompoundQuestion against the whole question.
     */
    private void addEmptyItem() {
        int layoutId = R.layout.view_shijuan_other;
        View view = inflater.inflate(layoutId, null);
        content_container.addView(view);
        ExamQuestionHolder holder = new ExamQuestionHolder(YuLanShiJuanOtherFragment.this, answerState, view, R.drawable.index, null,timuInfo);
        holder.bindCompoundQuestion();
    }

    /**
     * Runs after onCreateView and onAttach, so the bound views, inflater and listener are all
     * available to bindContent.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        bindContent();
        scrollview.setOnKeyListener(this);
    }

    /**
     * Fails immediately if the host does not implement FragmentMarkerThree, since later code casts
     * listener for rendering and services.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof FragmentMarkerThree) {
            listener = (FragmentMarkerThree) activity;
        } else {
            throw new RuntimeException(activity.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * Without arguments, the fields keep their defaults.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            timuInfo = (MyShiJuanResourceDetailResult.ShiJuanTiMuInfo) getArguments().getSerializable(ARG_TIMU_INFO);
            timuIndex = getArguments().getInt(ARG_TIMU_INDEX);
            answerState = getArguments().getInt(ARG_ANSWER_STATE);
            audioPath = getArguments().getString(ARG_AUDIO_PATH);
        }
    }

    /**
     * mp3View is looked up and given this fragment as its listener before ButterKnife.bind, and
     * both layouts must carry the four bound ids.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        if(TextUtils.isEmpty(audioPath)){
            rootView = inflater.inflate(R.layout.fragment_shijuan_other, container, false);
        }else {
            rootView = inflater.inflate(R.layout.fragment_shijuan_tingli, container, false);
            mp3View = (Mp3View)ViewUtils.findView(rootView,R.id.mp3view);
            mp3View.setOnMp3PlayListener(this);
        }
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * Releases the shared JLatexMath manager. Any exception in the teardown, whether from
     * unbinding while not bound or from a null audioService, is caught and printed, so destruction
     * continues.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        JLatexMathManager.getInstance().release();
        try {
            ((Context) listener).unbindService(serviceConnection);
            audioService.stop();
            audioService.stopSelf();
            audioService = null;
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            stopCurrentPlayback();//隐藏的时候停止播放
        }
    }

    /**
     * Lets callers outside this class click and focus the root view.
     */
    public void clickRootView(){
        rootView.performClick();
        rootView.requestFocus();
    }

    /**
     * Consumes a key only when the host is MyResourceDetailActivity, its left panel is visible,
     * and the key is not BACK. In that case it posts a KeyEventInfo for that activity class on the
     * default EventBus. Otherwise it returns false, so the scroll view handles the key as usual.
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        AppLogger.log("onKey");
        boolean handled = false;
        if (listener != null && (listener instanceof MyResourceDetailActivity)) {
            if (keyCode != KeyEvent.KEYCODE_BACK && ((MyResourceDetailActivity) listener).isLeftPanelVisible()) {
                org.greenrobot.eventbus.EventBus.getDefault().post(new KeyEventInfo(MyResourceDetailActivity.class, keyCode, event));
                handled = true;
            }
        }
        return handled;
    }

    /**
     * Stops playback whenever the fragment pauses, which also unbinds the service.
     */
    @Override
    public void onPause() {
        super.onPause();
        stopCurrentPlayback();//onPause的时候停止播放
    }
}
