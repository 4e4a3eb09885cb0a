/*
 * Binds one question item's views for a test paper and plays its attached audio. The constructor
 * finds all views and stores the fragment, its listener as Activity, the state type and the data.
 * Callers then pick one bind method: bindAnswerInfo for a whole question, bindSubQuestion for a
 * sub-question with text and images, bindChoices for lettered choices, or bindJudgement for a
 * two-button judgement. Clicking an audio view loads its tagged path into this holder's own
 * MediaPlayer. playState is shared by togglePlayback, startPlayback and pausePlayback.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import logging.core.AppLogger;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.MyShiJuanResourceDetailResult;
import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.PlayingAnimationBar;
import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.ScaleLayout;
import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.html4textview.HtmlTextView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.video.AudioView;
import com.lanvovex.jiaxiaotong.tv.parent.util.ImageLoader;
import com.lanvovex.jiaxiaotong.tv.parent.util.NumberFormatUtil;
import com.lanvovex.jiaxiaotong.tv.parent.util.ViewUtils;
import com.lanvovex.jiaxiaotong.tv.parent.util.html.HtmlRenderer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

final class QuestionItemHolder implements View.OnClickListener {
    ShiJuanOtherFragment fragment;
    Activity activity;
    /**
     * Checked through isWeiZuoDa, isPiGai and isYiPiGai to decide which sections and the score are
     * shown.
     */
    int questionType;//作答/批改状态
    /**
     * Number put before the title when the item is not the only one, as in "2、".
     */
    int index;
    MyShiJuanResourceDetailResult.ShiJuanTiMuInfo.CompoundProblemAnswerVoListEntity subQuestion;
    MyShiJuanResourceDetailResult.ShiJuanTiMuInfo question;
    ImageView questionImage1;
    ImageView questionImage2;
    ImageView questionImage3;
    ImageView answerImage1;
    ImageView answerImage2;
    ImageView answerImage3;
    TextView typeText;
    TextView scoreText;
    TextView userAnswerText;
    TextView reviewOpinionText;
    HtmlTextView rightAnswerView;
    HtmlTextView analysisView;
    LinearLayout analysisBody;
    LinearLayout answerBody;
    LinearLayout reviewBody;
    LinearLayout rightAnswerBody;
    LinearLayout choiceContainer;
    AudioView answerAudio;
    AudioView reviewAudio;
    PlayingAnimationBar playingBar;
    ScaleLayout imagesLayout1;
    ScaleLayout imagesLayout2;
    /**
     * Each holder owns its own player, so playing audio in one item does not reset another item's
     * player.
     */
    MediaPlayer player = new MediaPlayer();
    MediaPlayer.OnCompletionListener completionListener = new AudioCompletionListener(this);
    MediaPlayer.OnPreparedListener preparedListener = new AudioPreparedListener(this);
    /**
     * Set on every click before playback is prepared.
     */
    View lastClickedView;
    RadioGroup choiceGroup;
    /**
     * 0 means not playing and 1 means playing; only startPlayback and pausePlayback change it.
     */
    public int playState = 0;

    QuestionItemHolder(ShiJuanOtherFragment fragment, int questionType, View view, int index, MyShiJuanResourceDetailResult.ShiJuanTiMuInfo.CompoundProblemAnswerVoListEntity subQuestion, MyShiJuanResourceDetailResult.ShiJuanTiMuInfo question) {
        // The views are found before the fields are assigned; bindViews reads only the passed
        // view.
        bindViews(view);
        this.fragment = fragment;
        // fragment.listener must be an Activity, or this cast throws ClassCastException.
        this.activity = (Activity) fragment.listener;
        this.questionType = questionType;
        this.index = index;
        this.subQuestion = subQuestion;
        this.question = question;
    }

    /**
     * The casts assume the inflated layout uses these widget types for these ids.
     */
    private void bindViews(View view) {
        typeText = (TextView) ViewUtils.findView(view, R.id.type);
        rightAnswerView = (HtmlTextView) ViewUtils.findView(view, R.id.webview_right_answer);
        analysisView = (HtmlTextView) ViewUtils.findView(view, R.id.webview_answer_analysis);
        analysisBody = (LinearLayout) ViewUtils.findView(view, R.id.ll_analysis_body);
        userAnswerText = (TextView) ViewUtils.findView(view, R.id.tv_user_answer);
        questionImage1 = (ImageView) ViewUtils.findView(view, R.id.iv_image1);
        questionImage2 = (ImageView) ViewUtils.findView(view, R.id.iv_image2);
        questionImage3 = (ImageView) ViewUtils.findView(view, R.id.iv_image3);
        answerImage1 = (ImageView) ViewUtils.findView(view, R.id.iv_image_ans1);
        answerImage2 = (ImageView) ViewUtils.findView(view, R.id.iv_image_ans2);
        answerImage3 = (ImageView) ViewUtils.findView(view, R.id.iv_image_ans3);
        reviewOpinionText = (TextView) ViewUtils.findView(view, R.id.tv_pigai_yijian);
        answerAudio = (AudioView) ViewUtils.findView(view, R.id.button_zuoDa_yuYin);
        answerBody = (LinearLayout) ViewUtils.findView(view, R.id.ll_zuoda_body);
        reviewBody = (LinearLayout) ViewUtils.findView(view, R.id.ll_pigai_body);
        rightAnswerBody = (LinearLayout) ViewUtils.findView(view, R.id.ll_rightanswer_body);
        reviewAudio = (AudioView) ViewUtils.findView(view, R.id.button_piYue_yuYin);
        playingBar = (PlayingAnimationBar) ViewUtils.findView(view, R.id.playingAnimationBar);
        imagesLayout1 = (ScaleLayout) ViewUtils.findView(view, R.id.images1);
        imagesLayout2 = (ScaleLayout) ViewUtils.findView(view, R.id.images2);
        scoreText = (TextView) ViewUtils.findView(view, R.id.score);
        choiceGroup = (RadioGroup) ViewUtils.findView(view, R.id.panduan);
        choiceContainer = (LinearLayout) ViewUtils.findView(view,R.id.xuanze);
    }

    /**
     * Fills the views from the whole question rather than a sub-question. The three flags rst,
     * result and r record whether the answer audio, text and images are each missing.
     */
    final void bindAnswerInfo() {

        boolean result = false;

        if (MyShiJuanResourceDetailResult.MyShiJuanResourceDetailEntity.isWeiZuoDa(questionType)) {
            reviewBody.setVisibility(View.GONE);
            answerBody.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(question.getShiTiPiYueYuYin())) {
            // Only the duration is set for present audio; this method attaches no tag or click
            // listener to either audio view.
            reviewAudio.setVisibility(View.GONE);
        } else {
            reviewAudio.setDuration(question.getShiTiPiYueYuYinShiJian());
        }

        boolean rst = TextUtils.isEmpty(question.getShiTiZuoDaYuYin());
        if (rst) {
            answerAudio.setVisibility(View.GONE);
        } else {
            answerAudio.setDuration(question.getShiTiZuoDaYuYinShiJian());
        }


        // A literal "null" string counts as no text answer, just like an empty one.
        if (!(TextUtils.isEmpty(question.getShiTiZuoDaNeiRong())) &&
                !(question.getShiTiZuoDaNeiRong().equalsIgnoreCase("null"))) {
            result = false;
        } else {
            result = true;
        }
        if (!result) {
            HtmlRenderer.render(activity, question.getShiTiZuoDaNeiRong(), userAnswerText, 2f);
        } else {
            userAnswerText.setVisibility(View.GONE);
        }

        ArrayList<ImageView> answerImages = new ArrayList<ImageView>();
        answerImages.add(answerImage1);
        answerImages.add(answerImage2);
        answerImages.add(answerImage3);

        ArrayList<ImageView> questionImages = new ArrayList<ImageView>();
        questionImages.add(questionImage1);
        questionImages.add(questionImage2);
        questionImages.add(questionImage3);

        boolean r = TextUtils.isEmpty(question.getShiTiZuoDaTuPian());

        // Image URLs are comma separated and only the first three fill the three slots. For
        // "a,b,c,d" the loop stops at i = 3, so "d" is ignored.
        if (!r) {
            imagesLayout1.setVisibility(View.VISIBLE);
            String[] urls = question.getShiTiZuoDaTuPian().split(",");
            for (int i = 0; i < urls.length && i < answerImages.size(); i++) {
                String url = urls[i];
                AppLogger.log("作答图片" + url);
                if (url != null) {
                    answerImages.get(i).setVisibility(View.VISIBLE);
                    ImageLoader.load(activity.getApplicationContext(), url, R.drawable.icon_default, answerImages.get(i));
                }
            }

        }

        // Only when audio, text and images are all missing does the answer text come back with the
        // not-answered placeholder.
        if (rst && result && r) {
            userAnswerText.setVisibility(View.VISIBLE);
            userAnswerText.setText("您暂未作答");
        }

        // Review image URLs follow the same split and three-slot limit, filling the questionImages
        // slots.
        if (!TextUtils.isEmpty(question.getShiTiPiYueTuPian())) {
            imagesLayout2.setVisibility(View.VISIBLE);

            String[] urls = question.getShiTiPiYueTuPian().split(",");
            for (int i = 0; i < urls.length && i < questionImages.size(); i++) {
                String url = urls[i];
                AppLogger.log("批阅图片" + url);
                if (url != null) {
                    questionImages.get(i).setVisibility(View.VISIBLE);
                    ImageLoader.load(activity.getApplicationContext(), url, R.drawable.icon_default, questionImages.get(i));

                }

            }
        }

        String content = "";
        if (!(TextUtils.isEmpty(question.getAnswers()))
                && !(question.getAnswers().equalsIgnoreCase("null"))) {
            content = question.getAnswers();
        }

        // With no usable answer the whole analysis block is hidden; otherwise the answer is
        // rendered into rightAnswerView and the block is shown.
        if (TextUtils.isEmpty(content)) {
            analysisBody.setVisibility(View.GONE);
        } else {
            HtmlRenderer.render(activity, content, rightAnswerView, 2f);
            analysisBody.setVisibility(View.VISIBLE);
        }

        HtmlRenderer.render(activity, question.getKnowseriesnames(), this.analysisView, 2f);

        // The raw score value is concatenated as is, unlike the sub-question methods, which format
        // it with "0.0".
        String str = "所得分数" + question.getShiTiDeFen();
        scoreText.setText(str);

    }

    /**
     * 播放/暂停音频
     */
    public int togglePlayback() {
        // State 0 starts the player and state 1 pauses it. Any other value is left alone. From 0
        // the method returns 1.
        switch (playState) {
            case 0:
                startPlayback();
                break;
            case 1:
                pausePlayback();
                break;
            default:
                break;
        }
        return playState;
    }

    /**
     * Stops a playing track through togglePlayback, which pauses when playState is 1. It then
     * resets the player and loads filePath. prepare runs synchronously on the calling thread.
     */
    public void playAudio(View v, String filePath) {
        try {
            if (player.isPlaying()) {
                togglePlayback();
            }
            player.reset();
            player.setDataSource(filePath);
            player.prepare();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the views from a sub-question. Its audio views get their path as tag and this holder
     * as click listener, so onClick can play them.
     */
    public void bindSubQuestion(boolean isSingleItem) {

        // subScore is formatted with "0.0" and gets the 分 suffix, so 5 becomes "5.0分" and the
        // title reads "2、name(5.0分)" when the item is not single.
        String score = NumberFormatUtil.formatWithPattern(subQuestion.getSubScore(), "0.0") + "分";

        String info = isSingleItem ? subQuestion.getSubTypeName() + "(" + score + ")"
                : index + "、" + subQuestion.getSubTypeName() + "(" + score + ")";

        typeText.setText(info);

        // The three states show more sections in turn. If questionType matches none of them, the
        // section visibility is left unchanged.
        if (MyShiJuanResourceDetailResult.MyShiJuanResourceDetailEntity.isWeiZuoDa(questionType)) {
            rightAnswerBody.setVisibility(View.VISIBLE);
            answerBody.setVisibility(View.GONE);
            reviewBody.setVisibility(View.GONE);
        } else if (MyShiJuanResourceDetailResult.MyShiJuanResourceDetailEntity.isPiGai(questionType)) {
            rightAnswerBody.setVisibility(View.VISIBLE);
            answerBody.setVisibility(View.VISIBLE);
            reviewBody.setVisibility(View.GONE);
        } else if (MyShiJuanResourceDetailResult.MyShiJuanResourceDetailEntity.isYiPiGai(questionType)) {
            rightAnswerBody.setVisibility(View.VISIBLE);
            answerBody.setVisibility(View.VISIBLE);
            reviewBody.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(subQuestion.getZiTiPiYueYuYin())) {
            reviewAudio.setVisibility(View.GONE);
        } else {
            reviewAudio.setVisibility(View.VISIBLE);
            // The duration is set to 0 here; the tag carries the audio path that onClick reads.
            reviewAudio.setDuration(0);
            reviewAudio.setTag(subQuestion.getZiTiPiYueYuYin());
            reviewAudio.setOnClickListener(this);
        }

        boolean rst = TextUtils.isEmpty(subQuestion.getZiTiZuoDaYuYin());
        if (rst) {
            answerAudio.setVisibility(View.GONE);
        } else {
            answerAudio.setVisibility(View.VISIBLE);
            answerAudio.setDuration(0);
            answerAudio.setTag(subQuestion.getZiTiZuoDaYuYin());
            answerAudio.setOnClickListener(this);
        }

        boolean result = false;

        if (!(TextUtils.isEmpty(subQuestion.getZiTiZuoDaNeiRong()))
                && !(subQuestion.getZiTiZuoDaNeiRong().equalsIgnoreCase("null"))) {
            result = false;
        } else {
            result = true;
        }

        if (!result) {
            HtmlRenderer.render(activity, subQuestion.getZiTiZuoDaNeiRong(), userAnswerText, 2f);
        } else {
            userAnswerText.setVisibility(View.GONE);
        }

        ArrayList<ImageView> answerImages = new ArrayList<ImageView>();
        answerImages.add(answerImage1);
        answerImages.add(answerImage2);
        answerImages.add(answerImage3);

        ArrayList<ImageView> questionImages = new ArrayList<ImageView>();
        questionImages.add(questionImage1);
        questionImages.add(questionImage2);
        questionImages.add(questionImage3);

        // True when no answer image is present; checked with rst and result for the placeholder
        // below.
        boolean r = TextUtils.isEmpty(subQuestion.getZiTiZuoDaTuPian());

        if (!r) {
            imagesLayout1.setVisibility(View.VISIBLE);
            String[] urls = subQuestion.getZiTiZuoDaTuPian().split(",");
            for (int i = 0; i < urls.length && i < answerImages.size(); i++) {
                String url = urls[i];
                AppLogger.log("作答图片" + url);
                if (url != null) {
                    answerImages.get(i).setVisibility(View.VISIBLE);
                    // Unlike bindAnswerInfo, these loads pass the fragment rather than the
                    // application context.
                    ImageLoader.load(fragment, url, answerImages.get(i));
                }

            }
        }

        if (rst && result && r) {
            userAnswerText.setVisibility(View.VISIBLE);
            userAnswerText.setText("您未作答");
        }

        if (!TextUtils.isEmpty(subQuestion.getZiTiPiYueTuPian())) {
            imagesLayout2.setVisibility(View.VISIBLE);

            String[] urls = subQuestion.getZiTiPiYueTuPian().split(",");
            for (int i = 0; i < urls.length && i < questionImages.size(); i++) {
                String url = urls[i];
                AppLogger.log("批阅图片" + url);
                if (url != null) {
                    questionImages.get(i).setVisibility(View.VISIBLE);
                    ImageLoader.load(fragment, url, questionImages.get(i));
                }
            }
        }

        String content;
        // A missing or "null" reference answer is shown as the fallback text instead of hiding the
        // block.
        if (!(TextUtils.isEmpty(subQuestion.getAnswer())) && !(subQuestion.getAnswer().equalsIgnoreCase("null"))) {
            content = subQuestion.getAnswer();
        } else {
            content = "无";
        }

        HtmlRenderer.render(activity, content, rightAnswerView, 2f);

        String str = "所得分数" + NumberFormatUtil.formatWithPattern(subQuestion.getZiTiDeFen(), "0.0") + "分";
        scoreText.setText(str);

        // The review opinion is hidden when empty and rendered as HTML otherwise.
        if (TextUtils.isEmpty(subQuestion.getZiTiPiYueNeiRong())) {
            reviewOpinionText.setVisibility(View.GONE);
        } else {
            reviewOpinionText.setVisibility(View.VISIBLE);
            HtmlRenderer.render(activity, subQuestion.getZiTiPiYueNeiRong(), reviewOpinionText, 2f);
        }
    }

    /**
     * 播放音频
     */
    public void startPlayback() {
        playState = 1;
        player.start();
    }

    /**
     * Builds one lettered RadioButton per choice, then colours the student's picks red and the
     * reference answers green. Each call appends new buttons to choiceContainer without removing
     * earlier ones.
     */
    public void bindChoices(boolean isSingleItem) {
        String score = NumberFormatUtil.formatWithPattern(subQuestion.getSubScore(), "0.0") + "分";

        String info = isSingleItem ? subQuestion.getSubTypeName() + "(" + score + ")"
                : index + "、" + subQuestion.getSubTypeName() + "(" + score + ")";

        typeText.setText(info);

        String str = "所得分数" + NumberFormatUtil.formatWithPattern(subQuestion.getZiTiDeFen(), "0.0") + "分";
        scoreText.setText(str);

        // INVISIBLE rather than GONE keeps the score's space in the layout for unanswered papers.
        if (MyShiJuanResourceDetailResult.MyShiJuanResourceDetailEntity.isWeiZuoDa(questionType)) {
            scoreText.setVisibility(View.INVISIBLE);
        } else {
            scoreText.setVisibility(View.VISIBLE);
        }

        String yuanAnswer = subQuestion.getAnswer();
        String content = "";
        if (!(TextUtils.isEmpty(subQuestion.getAnswer())) && !(subQuestion.getAnswer().equalsIgnoreCase("null"))) {
            content = subQuestion.getAnswer();
        } else {
            content = "";
        }

        HtmlRenderer.render(activity, content, rightAnswerView, 2f);

        String localAnswer = subQuestion.getZiTiZuoDaNeiRong();

        List<RadioButton> allRadioButtons = new ArrayList<RadioButton>();
        List<RadioButton> allButNotWrong = new ArrayList<RadioButton>();

        String[] yuanAnswers = null;
        String[] localAnswers = null;

        // Both answers are ';'-separated choice letters; "A;C" splits into "A" and "C".
        if (!TextUtils.isEmpty(yuanAnswer)) {
            yuanAnswers = yuanAnswer.split(";");
        }

        if (!TextUtils.isEmpty(localAnswer)) {
            localAnswers = localAnswer.split(";");
        }

        RadioButton rdll = null;

        char[] choiceFlag = {'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z'};

        // getTotalnum must be 26 or less, or choiceFlag[i] throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < subQuestion.getTotalnum(); i++) {
            // Inflating with a null parent drops the XML layout params, so explicit params with a
            // 50 px right margin are set below.
            View parent = fragment.inflater.inflate(R.layout.view_item_xuanze, null, false);
            rdll = (RadioButton) parent.findViewById(R.id.rb_choice1);
            rdll.setWidth(140);
            rdll.setHeight(140);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 50, 0);
            parent.setLayoutParams(params);
            rdll.setText(String.valueOf(choiceFlag[i]));
            // Each button's id is the letter's char code, for example 65 for 'A', which lets the
            // answer letters be looked up by id below.
            rdll.setId(choiceFlag[i]);
            choiceContainer.addView(parent, params);
        }


        if (yuanAnswers != null) {
            for (String everyAnswer : yuanAnswers) {
                // Only the first character of each part is used as the id; an empty part would
                // throw on [0], and a letter with no button gives null, which is skipped later.
                allRadioButtons.add((RadioButton) choiceContainer.findViewById(everyAnswer.toCharArray()[0]));
            }
        }
        if (localAnswers != null) {
            for (String everyAnswer : localAnswers) {
                allButNotWrong.add((RadioButton) choiceContainer.findViewById(everyAnswer.toCharArray()[0]));

            }
        }

        activity.getResources().getDrawable(R.drawable.drawable_white_gray1_oval);
        Drawable errorDrawable = activity.getResources().getDrawable(R.drawable.drawable_red_red1_oval);
        Drawable rightDrawable = activity.getResources().getDrawable(R.drawable.drawable_green_green1_oval);

        // The student's picks are painted red first and the reference answers green after, so a
        // pick that is also correct ends up green.
        for (RadioButton rb : allButNotWrong) {
            if (rb != null) {
                rb.setBackgroundDrawable(errorDrawable);
                rb.setTextColor(activity.getResources().getColor(R.color.white));
            }

        }

        for (RadioButton rb : allRadioButtons) {
            if (rb != null) {
                rb.setBackgroundDrawable(rightDrawable);
                rb.setTextColor(activity.getResources().getColor(R.color.white));
            }
        }

    }

    /**
     * 暂停播放
     */
    public void pausePlayback() {
        playState = 0;
        player.pause();
    }

    /**
     * Shows the judgement title and score, then checks the button matching the reference answer.
     * Only the exact string "正确" checks rb_right; any other value, including null, checks
     * rb_wrong.
     */
    public void bindJudgement(boolean isSingleItem) {
        String score = NumberFormatUtil.formatWithPattern(subQuestion.getSubScore(), "0.0") + "分";

        String info = isSingleItem ? subQuestion.getSubTypeName() + "(" + score + ")"
                : index + "、" + subQuestion.getSubTypeName() + "(" + score + ")";

        typeText.setText(info);

        String str = "所得分数" + NumberFormatUtil.formatWithPattern(subQuestion.getZiTiDeFen(), "0.0") + "分";
        scoreText.setText(str);

        if (MyShiJuanResourceDetailResult.MyShiJuanResourceDetailEntity.isWeiZuoDa(questionType)) {
            scoreText.setVisibility(View.INVISIBLE);
        } else {
            scoreText.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(subQuestion.getZiTiPiYueNeiRong())) {
            reviewOpinionText.setVisibility(View.GONE);
        } else {
            reviewOpinionText.setVisibility(View.VISIBLE);
            HtmlRenderer.render(activity, subQuestion.getZiTiPiYueNeiRong(), reviewOpinionText, 2f);
        }

        String yuanAnswer = subQuestion.getAnswer();
        String localAnswer = subQuestion.getZiTiZuoDaNeiRong();

        RadioButton wrongRadioBtn;

        if ("正确".equals(yuanAnswer)) {
            choiceGroup.check(R.id.rb_right);
            wrongRadioBtn = (RadioButton) ViewUtils.findView(choiceGroup, R.id.rb_wrong);
        } else {
            choiceGroup.check(R.id.rb_wrong);
            wrongRadioBtn = (RadioButton) ViewUtils.findView(choiceGroup, R.id.rb_right);
        }
        // A student answer that differs from the reference marks the other button as selected; a
        // null student answer marks nothing.
        if (localAnswer != null) {
            if (!(localAnswer.equals(yuanAnswer))) {
                wrongRadioBtn.setSelected(true);
            }
        }
    }

    @Override
    public void onClick(View v) {
        lastClickedView = v;
        if (v instanceof AudioView) {
            ((AudioView) v).showPlaying();
        }
        //播放完成监听
        player.setOnCompletionListener(completionListener);
        //播放准备
        player.setOnPreparedListener(preparedListener);
        playAudio(v, (String) (v.getTag()));
        fragment.listener.refresh();
    }
}
