/*
 * Shows one question together with its sub-questions. onCreate reads the question, index, answer
 * state and audio path from the arguments. onCreateView picks the plain or the listening layout,
 * depending on whether an audio path was given. onActivityCreated then renders the HTML stem and
 * the score header with the score in red, and adds one inflated view per sub-question, each bound
 * by a QuestionItemHolder chosen by its kind. The last holder created is kept in currentHolder;
 * its player is stopped on pause or hide and released in onDestroy. The host activity must
 * implement Refreshable, and it also serves as the Context for rendering and for registering the
 * receiver.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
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
import com.lanvovex.jiaxiaotong.tv.parent.ui.activity.MyResourceDetailActivity;
import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.html4textview.HtmlTextView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.jlatexmath.JLatexMathManager;
import com.lanvovex.jiaxiaotong.tv.parent.util.ListUtils;
import com.lanvovex.jiaxiaotong.tv.parent.util.NumberFormatUtil;
import com.lanvovex.jiaxiaotong.tv.parent.util.SpannableBuilder;
import com.lanvovex.jiaxiaotong.tv.parent.util.html.HtmlRenderer;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * @desc 试卷其他类型题目 fragment
 */
public class ShiJuanOtherFragment extends BaseFragment implements View.OnKeyListener {
    /**
     * onCreate reads back the four keys that newInstance writes, so both sides must use these same
     * constants.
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
     * onAttach sets this to the host activity and onDetach sets it back to null.
     */
    Refreshable listener;

    private int answerState;
    private int timuIndex;
    private MyShiJuanResourceDetailResult.ShiJuanTiMuInfo timuInfo;
    private View rootView;
    LayoutInflater inflater;
    /**
     * showContent passes this to HtmlRenderer.render for the stem; that renderer defines its unit.
     */
    float textSize = 2.0f;

    /**
     * Each added sub-question overwrites this. With several sub-questions, only the last one's
     * player can be reached for stopping and release.
     */
    QuestionItemHolder currentHolder;

    private String audioPath;

    /**
     * All inputs are packed into the arguments Bundle, which the framework keeps when the fragment
     * is re-created. timuInfo travels as a Serializable.
     */
    public static ShiJuanOtherFragment newInstance(MyShiJuanResourceDetailResult.ShiJuanTiMuInfo timuInfo, int index, int answerStatus, String audioPath) {
        ShiJuanOtherFragment fragment = new ShiJuanOtherFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_TIMU_KEY, timuInfo);
        args.putInt(ARG_INDEX_KEY, index);
        args.putInt(ARG_ANSWER_STATE, answerStatus);
        args.putString(AUDIO_PATH, audioPath);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Created along with the fragment. It is registered in onCreate and unregistered in onDestroy,
     * in both cases through the host activity's Context.
     */
    PausePlayerReceiver stopAudioReceiver = new PausePlayerReceiver(this);

    /**
     * Inflates the layout for the sub-question's kind, appends it to content_container, and binds
     * it with the holder method for the same kind. Both if-chains test the kinds in the same
     * order, so the layout and the bind call always match. Because the parent is null, layout
     * params from the XML root are not applied.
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

        // After the loop in showContent, currentHolder refers to the last sub-question added.
        currentHolder = new QuestionItemHolder(this, answerState, questionView, index, questionInfo, info);

        if (questionInfo.isTrueOrFalseItem()) {
            currentHolder.bindJudgement(isSingleItem);
        } else if (questionInfo.isSingleChoiceItem()) {
            currentHolder.bindChoices(isSingleItem);
        } else {
            currentHolder.bindSubQuestion(isSingleItem);
        }
    }


    /**
     * Only a player that is currently playing gets stopped and released; a paused or idle player
     * is left alone. The reference is kept afterwards, which is why onDestroy guards its pause
     * call.
     */
    private void stopAudio() {
        if (currentHolder!=null && currentHolder.player != null) {
            if (currentHolder.player.isPlaying()) {
                currentHolder.player.stop();
                currentHolder.player.release();
            }
        }
    }

    /**
     * This must run after onCreateView has bound the views and onAttach has set listener. The cast
     * to Activity holds because onAttach only receives an Activity.
     */
    private void showContent() {
        String html = timuInfo.getContent();
        HtmlRenderer.render(((Activity) listener), html, webview_content, textSize);

        // Example: if formatWithPattern returns "5.0", score is "5.0分". With type name "Reading"
        // the prefix is "Reading(5.0分)", s = 8 and e = 12, so only the score and its unit are
        // coloured. indexOf takes the first match.
        String score = NumberFormatUtil.formatWithPattern(timuInfo.getScore(), "0.0") + "分";
        String prefix = (timuInfo.getTypeName() + "(" + score + ")");
        int s = prefix.indexOf(score);
        int e = s + score.length();
        SpannableString builder = SpannableBuilder.create().setContent(prefix).setStart(s).setEnd(e).setColor(getResources().getColor(R.color.red_CC0000)).getSpannable();

        zongTiType.setText(builder);

        List<MyShiJuanResourceDetailResult.ShiJuanTiMuInfo.CompoundProblemAnswerVoListEntity> questionsList = timuInfo.getCompoundProblemAnswerVoList();
        if (!ListUtils.isEmpty(questionsList)) {
            // Numbering starts at 1 because index is incremented before each call.
            int index = 0;

            // This is true only for exactly one sub-question; an empty list goes to addEmptyView
            // instead.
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
     * Used when there are no sub-questions. One generic view is added and bound only with the
     * question's answer information, with null passed as the sub-question.
     */
    private void addEmptyView() {
        View questionView = inflater.inflate(R.layout.view_shijuan_other, null);
        content_container.addView(questionView);

        new QuestionItemHolder(this, answerState, questionView, R.drawable.index, null, timuInfo).bindAnswerInfo();
    }


    /**
     * The host calls this, as do onPause and onHiddenChanged. Despite its name, it stops and
     * releases a playing player rather than pausing it.
     */
    public void pauseAudio() {
        stopAudio();
    }

    /**
     * Fires the root view's click handling first and then gives it focus.
     */
    public void activateRoot() {
        rootView.performClick();
        rootView.requestFocus();
    }

    /* LifeCycle */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Rendering runs here because it needs both the attached activity and the bound views. The
        // key listener then sends the scroll view's keys to onKey.
        showContent();
        scrollview.setOnKeyListener(this);
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        // Any host that does not implement Refreshable is rejected, so listener always has that
        // type after attach.
        if (!(context instanceof Refreshable)) {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
        listener = (Refreshable) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, the fields keep their defaults (null and 0), and a null audioPath
        // selects the plain layout.
        if (getArguments() != null) {
            timuInfo = (MyShiJuanResourceDetailResult.ShiJuanTiMuInfo) getArguments().getSerializable(ARG_TIMU_KEY);
            timuIndex = getArguments().getInt(ARG_INDEX_KEY);
            answerState = getArguments().getInt(ARG_ANSWER_STATE);
            audioPath = getArguments().getString(AUDIO_PATH);
        }

        // The activity's Context is available here because onAttach runs before onCreate.
        IntentFilter pauseAudioFilter = new IntentFilter();
        pauseAudioFilter.addAction("BROADCAST_STOP_AUDIO");
        ((Context)listener).registerReceiver(stopAudioReceiver, pauseAudioFilter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept so that addQuestionView and addEmptyView can inflate sub-question views later,
        // during onActivityCreated.
        this.inflater = inflater;
        // Inflate the layout for this fragment

        if (TextUtils.isEmpty(audioPath)) {
            // A null or empty audioPath selects the plain layout, and any other value selects the
            // listening layout. Both layouts must contain the four ids the binder requires.
            rootView = inflater.inflate(R.layout.fragment_shijuan_other, container, false);
        } else {
            rootView = inflater.inflate(R.layout.fragment_shijuan_tingli, container, false);
        }

        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the shared JLatexMath manager, then removes the receiver added in onCreate.
        // listener is still set here because onDetach, which clears it, runs after onDestroy.
        JLatexMathManager.getInstance().release();
        ((Context)listener).unregisterReceiver(stopAudioReceiver);
        // Unlike stopAudio, this runs whether or not the player is playing, so a paused player is
        // released too. The catch lets release still run when pause is rejected.
        if (currentHolder != null && currentHolder.player != null) {
            try {
                currentHolder.player.pause();
            } catch (IllegalStateException ignored) {
                // stopAudio() 已释放播放器
            }
            currentHolder.player.release();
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
    public void onHiddenChanged(boolean isHidden) {
        super.onHiddenChanged(isHidden);
        // Hiding the fragment stops audio, while showing it again starts nothing.
        if (isHidden) {
            pauseAudio();
        }
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        AppLogger.log("onKey");
        boolean handled = false;
        // Non-back keys are posted on EventBus as a KeyEventInfo aimed at
        // MyResourceDetailActivity, and are consumed only while its left panel is visible. Down
        // and up events are both forwarded. In every other case false is returned, so the
        // ScrollView handles the key.
        if (listener != null && (listener instanceof MyResourceDetailActivity)) {
            if (keyCode != KeyEvent.KEYCODE_BACK) {
                if (null != listener) {
                    if (((MyResourceDetailActivity) listener).isLeftPanelVisible()) {
                        EventBus.getDefault().post(new KeyEventInfo(MyResourceDetailActivity.class, keyCode, event));
                        handled = true;
                    }
                }
            }
        }
        return handled;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback stops each time the fragment leaves the foreground.
        pauseAudio();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
