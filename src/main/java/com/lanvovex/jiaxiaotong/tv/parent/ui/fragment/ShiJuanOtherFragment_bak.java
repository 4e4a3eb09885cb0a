/*
 * Shows a question and its sub-questions, with audio driven through the shared AudioService2
 * instance. onCreateView picks the plain or listening layout by audioPath; for the listening
 * layout it also finds the Mp3View and registers this fragment as its listener. showContent
 * fetches the controller, renders the stem and score header, loads audioPath into the Mp3View, and
 * adds a view bound by QuestionViewHolder for each sub-question. playAudio records in
 * currentAudioView the single view that last started playback. The fragment listens to the
 * controller from onResume to onPause, and the host must implement ShiJuanItemMarker.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.app.Activity;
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
import com.lanvovex.jiaxiaotong.tv.parent.listener.AudioPlayListener;
import com.lanvovex.jiaxiaotong.tv.parent.base.BaseFragment;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.MyShiJuanResourceDetailResult;
import com.lanvovex.jiaxiaotong.tv.parent.data.model2.KeyEventInfo;
import com.lanvovex.jiaxiaotong.tv.parent.service.AudioService2;
import com.lanvovex.jiaxiaotong.tv.parent.ui.activity.MyResourceDetailActivity;
import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.html4textview.HtmlTextView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.jlatexmath.JLatexMathManager;
import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.video.AudioView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.video.Mp3PlayListener;
import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.video.Mp3View;
import com.lanvovex.jiaxiaotong.tv.parent.util.ListUtils;
import com.lanvovex.jiaxiaotong.tv.parent.util.NumberFormatUtil;
import com.lanvovex.jiaxiaotong.tv.parent.util.SpannableBuilder;
import com.lanvovex.jiaxiaotong.tv.parent.util.ViewUtils;
import com.lanvovex.jiaxiaotong.tv.parent.util.html.HtmlRenderer;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 试卷其他类型fragment
 */
public class ShiJuanOtherFragment_bak extends BaseFragment implements View.OnKeyListener,AudioPlayListener,Mp3PlayListener {
    /**
     * onCreate reads the arguments Bundle with these keys; their values equal those used by
     * ShiJuanOtherFragment.
     */
    private static final String ARG_TIMU_KEY = "shi_juan_other_timu_info";
    private static final String ARG_INDEX_KEY = "shi_juan_other_timu_index";
    private static final String ARG_ANSWER_STATE = "shi_juan_datizhuangtaI";
    private static final String AUDIO_PATH = "shi_juan_audioPath";
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    @BindView(R.id.content_container)
    LinearLayout content_container;
    @BindView(R.id.webview_content)
    HtmlTextView webview_content;
    @BindView(R.id.zongTiType)
    TextView zongTiType;
    /**
     * onAttach checks and sets this, and onDetach clears it. showContent also casts it to Activity
     * for rendering.
     */
    ShiJuanItemMarker listener;
    private int answerState;
    private int timuIndex;
    private MyShiJuanResourceDetailResult.ShiJuanTiMuInfo timuInfo;
    private View rootView;
    LayoutInflater inflater;
    float textSize = 2.0f;

    /**
     * Set in showContent. onResume and onPause use it, which works because onActivityCreated runs
     * showContent before onResume.
     */
    private AudioService2 audioController;
    /**
     * Null until the first play. playAudio compares against it to choose between toggling the
     * current playback and switching to another view.
     */
    private View currentAudioView;
    private String audioPath;
    /**
     * 听力播放控件
     */
    Mp3View mp3View;

    /**
     * The holder is chosen by the same kind order as the inflated layout, so each view is bound by
     * the method matching its layout. The holder is local and is not kept after binding.
     */
    private void addQuestionView(int index, MyShiJuanResourceDetailResult.ShiJuanTiMuInfo.CompoundProblemAnswerVoListEntity questionInfo, MyShiJuanResourceDetailResult.ShiJuanTiMuInfo info, boolean isSingleItem) {
        View questionView;
        if (questionInfo.isTrueOrFalseItem()) {
            questionView = inflater.inflate(R.layout.view_shijuan_panduan, null);
        } else if (questionInfo.isSingleChoiceItem()) {
            questionView = inflater.inflate(R.layout.view_shijuan_xuanze, null);
        } else {
            questionView = inflater.inflate(R.layout.view_shijuan_other, null);
        }
        content_container.addView(questionView);

        QuestionViewHolder holder = new QuestionViewHolder(this, answerState, questionView, index, questionInfo, info);

        if (questionInfo.isTrueOrFalseItem()) {
            holder.bindJudge(isSingleItem);
        } else if (questionInfo.isSingleChoiceItem()) {
            holder.bindChoice(isSingleItem);
        } else {
            holder.bindCompound(isSingleItem);
        }
    }

    /**
     * Three cases, traced with views A and B. The first tap on A plays A's path and hands the
     * controller to mp3View. A second tap on A pauses if the controller is playing, and otherwise
     * resumes. A later tap on B resets A's display and stops the controller through releaseAudio,
     * then plays B's path.
     */
    final void playAudio(View view, String path) {
        if (currentAudioView != null) {
            if (currentAudioView == view) {
                // 重复点击同一个按钮，切换播放/暂停状态
                if (audioController.isPlaying()) {
                    audioController.pause();
                } else {
                    audioController.resume();
                }
            } else {
                // 新的语音按钮被点击，先恢复之前的状态，然后启动新的音频播放
                releaseAudio(currentAudioView);
                // 更新音频Player View
                currentAudioView = view;
                // The controller takes a playlist; a one-item list started at position 0 plays
                // just this path.
                List<String> list = new ArrayList<>();
                list.add(path);
                audioController.play(list,0,currentAudioView);
            }
        } else {
            // 说明前面没有按钮被点击过，直接启动新的音频播放
            currentAudioView = view;
            List<String> list = new ArrayList<>();
            list.add(path);
            audioController.play(list,0,currentAudioView);
            // mp3View gets the controller here and in onPlayClick. mp3View is null in the plain
            // layout.
            if (mp3View != null) {
                mp3View.setAudioController(audioController);
            }
        }
    }

    private void showContent() {
        // Fetched here so it exists before onResume adds this fragment as a listener.
        audioController = AudioService2.getInstance();
        String html = timuInfo.getContent();
        HtmlRenderer.render(((Activity) listener), html, webview_content, textSize);

        String score = NumberFormatUtil.formatWithPattern(timuInfo.getScore(), "0.0") + "分";
        String prefix = (timuInfo.getTypeName() + "(" + score + ")");
        // Example: if formatWithPattern returns "5.0", the prefix for type "Reading" is
        // "Reading(5.0分)". That gives s = 8 and e = 12, and only "5.0分" turns red.
        int s = prefix.indexOf(score);
        int e = s + score.length();
        SpannableString builder = SpannableBuilder.create().setContent(prefix).setStart(s).setEnd(e).setColor(getResources().getColor(R.color.red_CC0000)).getSpannable();

        zongTiType.setText(builder);

        // 听力播放
        if (mp3View != null && !TextUtils.isEmpty(audioPath)) {
            mp3View.setMp3Source(audioPath);
        }

        List<MyShiJuanResourceDetailResult.ShiJuanTiMuInfo.CompoundProblemAnswerVoListEntity> questionsList = timuInfo.getCompoundProblemAnswerVoList();
        if (!ListUtils.isEmpty(questionsList)) {
            int index = 0;

            // True only when the list holds exactly one sub-question; the index passed to each
            // view starts at 1.
            boolean isSingleItem = (questionsList.size() == 1);
            for (MyShiJuanResourceDetailResult.ShiJuanTiMuInfo.CompoundProblemAnswerVoListEntity item : questionsList) {
                index++;
                addQuestionView(index, item, timuInfo, isSingleItem);
            }
        } else {
            addEmptyView();
        }
    }

    /**
     * A null view does nothing. An AudioView is shown as stopped, and any other view is treated as
     * an Mp3View, shown paused with its progress set to 0.
     */
    private void releaseAudio(View view) {
        if (view != null) {
            if (view instanceof AudioView) {
                ((AudioView) view).showStopped();
            } else {
                ((Mp3View) view).showPaused();
                ((Mp3View) view).setProgress(0);
            }
            // The stop applies to the whole controller, so whatever it is playing stops, not only
            // this view's audio.
            if (audioController.isPlaying()) {
                audioController.stop();
            }
        }
    }

    /**
     * With no sub-questions, one generic view is bound with a null sub-question and only the
     * question's data.
     */
    private void addEmptyView() {
        View questionView = inflater.inflate(R.layout.view_shijuan_other, null);
        content_container.addView(questionView);

        new QuestionViewHolder(this, answerState, questionView, R.drawable.index, null, timuInfo).bindData();
    }

    /**
     * With the plain layout mp3View is null, so nothing is stopped here, even if an AudioView is
     * playing.
     */
    public void pauseMp3() {
        releaseAudio(mp3View);
    }

    /**
     * For an AudioView, work is posted only while the controller is playing. An Mp3View always
     * receives the controller and a posted runnable, which runs on the UI thread after the current
     * event.
     */
    @Override
    public void onPlayClick(View view) {
        if (view instanceof AudioView) {
            // 先判断音频播放服务是否在播放中，如果还在播放，则取出恢复状态
            if (audioController.isPlaying()) {
                view.post(new AudioViewPlayRunnable(this,view));
            }
        } else if (view instanceof Mp3View) {
            ((Mp3View) view).setAudioController(audioController);
            view.post(new Mp3ViewPlayRunnable(this,view));
        }
    }

    @Override
    public void onSeekChanged(View view, int playProgress, int total) {

    }

    @Override
    public void onPlayClick(View view, String path) {
        // The path is kept on the view as its tag, and then playAudio decides between toggling and
        // switching.
        view.setTag(path);
        playAudio(view, path);
    }

    @Override
    public void onConfirmClick(View view) {
        // Both view kinds have their stop handling posted to the view's queue; other view types
        // are ignored.
        if (view instanceof AudioView) {
            view.post(new AudioViewStopRunnable(this,view));
        } else if (view instanceof Mp3View) {
            view.post(new Mp3ViewStopRunnable(this,view));
        }
    }

    /* LifeCycle */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The content is built before the key listener is attached, so onKey never runs on a
        // half-built screen.
        showContent();
        scrollview.setOnKeyListener(this);
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);

        // Any host that does not implement ShiJuanItemMarker is rejected, so later casts of
        // listener hold.
        if (!(context instanceof ShiJuanItemMarker)) {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }

        listener = (ShiJuanItemMarker) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, timuInfo and audioPath stay null and the ints stay 0.
        if (getArguments() != null) {
            timuInfo = (MyShiJuanResourceDetailResult.ShiJuanTiMuInfo) getArguments().getSerializable(ARG_TIMU_KEY);
            timuIndex = getArguments().getInt(ARG_INDEX_KEY);
            answerState = getArguments().getInt(ARG_ANSWER_STATE);
            audioPath = getArguments().getString(AUDIO_PATH);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        // Inflate the layout for this fragment

        if (TextUtils.isEmpty(audioPath)) {
            rootView = inflater.inflate(R.layout.fragment_shijuan_other, container, false);
        } else {
            // The mp3view id is looked up only in the listening layout, before ButterKnife binds
            // the shared fields.
            rootView = inflater.inflate(R.layout.fragment_shijuan_tingli, container, false);
            mp3View  = (Mp3View) ViewUtils.findView(rootView, R.id.mp3view);
            mp3View.setOnMp3PlayListener(this);
        }

        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the shared JLatexMath manager is released here; playback has already been stopped
        // by onPause.
        JLatexMathManager.getInstance().release();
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
    public void onHiddenChanged(boolean isHidden) {
        super.onHiddenChanged(isHidden);
        // Hiding resets the Mp3View and stops the controller; showing the fragment again starts
        // nothing.
        if (isHidden) {
            pauseMp3();
        }
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        AppLogger.log("onKey");
        // Returns true only when a non-back key is forwarded while MyResourceDetailActivity's left
        // panel is visible; otherwise the ScrollView handles the key.
        if (listener != null && (listener instanceof MyResourceDetailActivity)) {
            if (keyCode != KeyEvent.KEYCODE_BACK) {
                if (null != listener) {
                    if (((MyResourceDetailActivity) listener).isLeftPanelVisible()) {
                        EventBus.getDefault().post(new KeyEventInfo(MyResourceDetailActivity.class, keyCode, event));
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops playback, then undoes the addListener call made in onResume.
        pauseMp3();
        audioController.removeListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers with the controller on every resume, which pairs with the removal in onPause.
        audioController.addListener(this);
    }
}
