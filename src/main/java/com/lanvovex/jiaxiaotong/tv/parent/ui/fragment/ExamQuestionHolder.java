/*
 * Fills one question's inflated row of views, either from a whole ShiJuanTiMuInfo question or from
 * one of its CompoundProblemAnswerVoListEntity sub-items. The constructor looks up the child views
 * once through findViews and keeps the owning fragment, that fragment's listener cast to Activity,
 * the paper status, the display index and both data objects. The caller then picks one bind method
 * (compound, sub-question, choice or judge) for the row. Each bind method shows or hides sections
 * by status and by which answer, comment, image and audio fields are empty, and renders HTML
 * strings through HtmlRenderer. Audio players wired in bindSubQuestion send clicks back to the
 * fragment's startPlayback, with the audio URL read from the view tag.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.fragment;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.MyShiJuanResourceDetailResult.MyShiJuanResourceDetailEntity;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.MyShiJuanResourceDetailResult.ShiJuanTiMuInfo;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.MyShiJuanResourceDetailResult.ShiJuanTiMuInfo.CompoundProblemAnswerVoListEntity;
import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.PlayingAnimationBar;
import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.ScaleLayout;
import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.html4textview.HtmlTextView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.video.AudioView;
import com.lanvovex.jiaxiaotong.tv.parent.util.NumberFormatUtil;
import com.lanvovex.jiaxiaotong.tv.parent.util.ImageLoader;
import com.lanvovex.jiaxiaotong.tv.parent.util.ViewUtils;
import com.lanvovex.jiaxiaotong.tv.parent.util.html.HtmlRenderer;
import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

final class ExamQuestionHolder implements View.OnClickListener {

    TextView typeView;
    HtmlTextView rightAnswerView;
    HtmlTextView analysisView;
    LinearLayout analysisBody;

    TextView userAnswerView;

    ImageView commentImageView1, commentImageView2, commentImageView3;
    ImageView answerImageView1, answerImageView2, answerImageView3;

    RadioGroup judgeGroup;
    LinearLayout choiceContainer;

    TextView commentView;
    AudioView selfAudioView;

    LinearLayout selfAnswerBody;
    LinearLayout commentBody;
    LinearLayout rightAnswerBody;

    AudioView commentAudioView;
    PlayingAnimationBar playingBar;
    ScaleLayout studentImages;
    ScaleLayout commentImages;
    TextView scoreView;

    /**
     * fragment supplies the inflater for choice buttons and handles playback; status is only read
     * through the isWeiZuoDa, isPiGai and isYiPiGai checks; index is put in front of the header
     * unless b_header_only is true.
     */
    YuLanShiJuanOtherFragment fragment;
    Activity activity;
    CompoundProblemAnswerVoListEntity subItem;
    ShiJuanTiMuInfo question;
    int index, status;

    /**
     * findViews runs first, so every view field is set before any bind method uses it;
     * fragment.listener must be an Activity, or the cast throws ClassCastException.
     */
    ExamQuestionHolder(YuLanShiJuanOtherFragment fragment, int status, View root, int index,
                       CompoundProblemAnswerVoListEntity item, ShiJuanTiMuInfo data) {
        findViews(root);

        this.fragment = fragment;
        this.activity = (Activity) fragment.listener;
        this.status =  status;
        this.index = index;
        this.subItem = item;
        this.question = data;
    }

    /**
     * Reads the whole-question ShiTi* getters, not subItem. Apart from the image strips and the
     * no-answer text, it only hides views, so anything it does not hide keeps the visibility the
     * layout gave it.
     */
    final void bindCompoundQuestion() {
        // For an isWeiZuoDa status, the comment and self-answer sections are hidden. Every other
        // status leaves them as they were inflated.
        if (MyShiJuanResourceDetailEntity.isWeiZuoDa(status)) {
            commentBody.setVisibility(View.GONE);
            selfAnswerBody.setVisibility(View.GONE);
        }

        // This binder sets no tag and no click listener on either audio view, so onClick is never
        // reached from a row bound here.
        boolean b_comment_audio_empty = TextUtils.isEmpty(question.getShiTiPiYueYuYin());
        if (b_comment_audio_empty) {
            commentAudioView.setVisibility(View.GONE);
        } else {
            selfAudioView.setDuration(question.getShiTiPiYueYuYinShiJian());
        }

        boolean b_answer_audio_empty = TextUtils.isEmpty(question.getShiTiZuoDaYuYin());
        if (b_answer_audio_empty) {
            selfAudioView.setVisibility(View.GONE);
        } else {
            selfAudioView.setDuration(question.getShiTiZuoDaYuYinShiJian());
        }

        boolean b_no_content;
        
        // A literal "null" in any case counts as no content, so "NULL" hides userAnswerView just
        // as an empty string does.
        if (TextUtils.isEmpty(question.getShiTiZuoDaNeiRong()) || question.getShiTiZuoDaNeiRong().equalsIgnoreCase("null")) {
            b_no_content = true;
        } else {
            b_no_content = false;
        }

        if (!b_no_content) {
            // Every HtmlRenderer call in this class passes the same final argument, 2.0f.
            HtmlRenderer.render(activity, question.getShiTiZuoDaNeiRong(), userAnswerView, 2.0f);
        } else {
            userAnswerView.setVisibility(View.GONE);
        }

        // Each image strip has three fixed slots. The loop bounds below ignore any URL after the
        // third.
        List<ImageView> imageAnswerViewList = new ArrayList<ImageView>();
        imageAnswerViewList.add(answerImageView1);
        imageAnswerViewList.add(answerImageView2);
        imageAnswerViewList.add(answerImageView3);

        List<ImageView> imageViewList = new ArrayList<ImageView>();
        imageViewList.add(commentImageView1);
        imageViewList.add(commentImageView2);
        imageViewList.add(commentImageView3);

        boolean b_student_images_empty = TextUtils.isEmpty(question.getShiTiZuoDaTuPian());
        if (!b_student_images_empty) {
            studentImages.setVisibility(View.VISIBLE);
            // Splits a comma-separated URL list: "a.jpg,b.jpg" fills answerImageView1 and
            // answerImageView2 and leaves the third slot as inflated. String.split drops trailing
            // empty pieces, so "a.jpg," gives one URL.
            String[] answerImageUrls = question.getShiTiZuoDaTuPian().split(",");

            for (int i = 0; i < answerImageUrls.length && i < imageAnswerViewList.size(); i++) {
                String url = answerImageUrls[i];

                Timber.i("作答图片" + url);

                if (url != null) {
                    imageAnswerViewList.get(i).setVisibility(View.VISIBLE);
                    // Loads through the application context with icon_default as the placeholder;
                    // bindSubQuestion loads through the fragment instead.
                    ImageLoader.load(activity.getApplicationContext(), url, R.drawable.icon_default, imageAnswerViewList.get(i));
                }
            }
        }

        // The placeholder appears only when answer audio, answer text and answer images are all
        // empty. It makes userAnswerView visible again after the text check above hid it.
        if (b_answer_audio_empty && b_no_content && b_student_images_empty) {
            userAnswerView.setVisibility(View.VISIBLE);
            userAnswerView.setText("您暂未作答");
        }

        if (!TextUtils.isEmpty(question.getShiTiPiYueTuPian())) {
            commentImages.setVisibility(View.VISIBLE);
            String[] imageUrls = question.getShiTiPiYueTuPian().split(",");
            for (int i = 0; i < imageUrls.length && i < imageViewList.size(); i++) {
                String url = imageUrls[i];

                Timber.i("批阅图片" + url);

                if (url != null) {
                    imageViewList.get(i).setVisibility(View.VISIBLE);
                    ImageLoader.load(activity.getApplicationContext(), url, R.drawable.icon_default, imageViewList.get(i));
                }

            }
        }

        String rightAnswer;
        // An empty answer or a "null" answer becomes "", which hides analysisBody entirely instead
        // of rendering.
        if (!TextUtils.isEmpty(question.getAnswers()) && !question.getAnswers().equalsIgnoreCase("null")) {
            rightAnswer = question.getAnswers();
        } else {
            rightAnswer = "";
        }

        if (TextUtils.isEmpty(rightAnswer)) {
            analysisBody.setVisibility(View.GONE);
        } else {
            HtmlRenderer.render(activity, rightAnswer, rightAnswerView, 2.0f);
            analysisBody.setVisibility(View.VISIBLE);
        }

        // analysisView is filled from getKnowseriesnames() even when analysisBody was just hidden.
        HtmlRenderer.render(activity, question.getKnowseriesnames(), analysisView, 2.0f);
        // The score is joined as-is, without the "0.0" formatting or the unit suffix that the
        // other bind methods add.
        String score =  "所得分数"+ question.getShiTiDeFen() ;
        scoreView.setText(score);
    }

    /**
     * Each result is cast to the widget type the code expects, so a layout whose view has a
     * different type throws ClassCastException during construction. judgeGroup and choiceContainer
     * are used only by the judge and choice binders.
     */
    private void findViews(View root) {
        typeView = (TextView) ViewUtils.findView(root, R.id.type);

        rightAnswerView = (HtmlTextView) ViewUtils.findView(root, R.id.webview_right_answer);
        analysisView = (HtmlTextView) ViewUtils.findView(root, R.id.webview_answer_analysis);
        analysisBody = (LinearLayout) ViewUtils.findView(root, R.id.ll_analysis_body);
        userAnswerView = (TextView) ViewUtils.findView(root, R.id.tv_user_answer);

        commentImageView1 = (ImageView) ViewUtils.findView(root, R.id.iv_image1);
        commentImageView2 = (ImageView) ViewUtils.findView(root, R.id.iv_image2);
        commentImageView3 = (ImageView) ViewUtils.findView(root, R.id.iv_image3);

        answerImageView1 = (ImageView) ViewUtils.findView(root, R.id.iv_image_ans1);
        answerImageView2 = (ImageView) ViewUtils.findView(root, R.id.iv_image_ans2);
        answerImageView3 = (ImageView) ViewUtils.findView(root, R.id.iv_image_ans3);

        commentView = (TextView) ViewUtils.findView(root, R.id.tv_pigai_yijian);

        selfAudioView = (AudioView) ViewUtils.findView(root, R.id.button_zuoDa_yuYin);

        selfAnswerBody = (LinearLayout) ViewUtils.findView(root, R.id.ll_zuoda_body);
        commentBody = (LinearLayout) ViewUtils.findView(root, R.id.ll_pigai_body);
        rightAnswerBody = (LinearLayout) ViewUtils.findView(root, R.id.ll_rightanswer_body);

        commentAudioView = (AudioView) ViewUtils.findView(root, R.id.button_piYue_yuYin);
        playingBar = (PlayingAnimationBar) ViewUtils.findView(root, R.id.playingAnimationBar);
        studentImages = (ScaleLayout) ViewUtils.findView(root, R.id.images1);
        commentImages = (ScaleLayout) ViewUtils.findView(root, R.id.images2);
        scoreView = (TextView) ViewUtils.findView(root, R.id.score);
        judgeGroup = (RadioGroup) ViewUtils.findView(root, R.id.panduan);
        choiceContainer = (LinearLayout) ViewUtils.findView(root, R.id.xuanze);

    }

    /**
     * Unlike bindCompoundQuestion, this sets both VISIBLE and GONE on the sections and audio views
     * it touches, so for those views the result does not depend on their earlier state.
     */
    public void bindSubQuestion(boolean b_header_only) {
        String score = NumberFormatUtil.formatWithPattern(subItem.getSubScore(), "0.0");
        // Example: with b_header_only false, index 3, type name X and a formatted score of 5.0,
        // the header is "3、X(5.0分)". With b_header_only true it is "X(5.0分)".
        String orderedName = b_header_only ? subItem.getSubTypeName() + "(" + score + "分)": this.index + "、" + subItem.getSubTypeName() + "(" + score + "分)";
        typeView.setText(orderedName);

        // isWeiZuoDa shows only the right answer, isPiGai also shows the student's answer, and
        // isYiPiGai also shows the comment. A status matching none of these leaves all three
        // sections unchanged.
        if (MyShiJuanResourceDetailEntity.isWeiZuoDa(this.status)) {
            rightAnswerBody.setVisibility(View.VISIBLE);
            selfAnswerBody.setVisibility(View.GONE);
            commentBody.setVisibility(View.GONE);
        } else if (MyShiJuanResourceDetailEntity.isPiGai(this.status)) {
            rightAnswerBody.setVisibility(View.VISIBLE);
            selfAnswerBody.setVisibility(View.VISIBLE);
            commentBody.setVisibility(View.GONE);
        } else if (MyShiJuanResourceDetailEntity.isYiPiGai(this.status)) {
            rightAnswerBody.setVisibility(View.VISIBLE);
            selfAnswerBody.setVisibility(View.VISIBLE);
            commentBody.setVisibility(View.VISIBLE);
        }

        boolean b_comment_audio_empty = TextUtils.isEmpty(subItem.getZiTiPiYueYuYin());
        if (b_comment_audio_empty) {
            commentAudioView.setVisibility(View.GONE);
        } else {
            commentAudioView.setVisibility(View.VISIBLE);
            // The duration is set to 0 and the audio URL is stored as the tag; onClick reads that
            // tag back to start playback.
            commentAudioView.setDuration(0);
            commentAudioView.setTag(subItem.getZiTiPiYueYuYin());
            commentAudioView.setOnClickListener(this);
        }

        boolean b_answer_audio_empty = TextUtils.isEmpty(subItem.getZiTiZuoDaYuYin());
        if (b_answer_audio_empty) {
            selfAudioView.setVisibility(View.GONE);
        } else {
            selfAudioView.setVisibility(View.VISIBLE);
            selfAudioView.setDuration(0);
            selfAudioView.setTag(subItem.getZiTiZuoDaYuYin());
            selfAudioView.setOnClickListener(this);
        }

        boolean b_no_content;

        // The same rule as for whole questions applies: empty or "null" in any case means no typed
        // answer.
        if (TextUtils.isEmpty(subItem.getZiTiZuoDaNeiRong()) || subItem.getZiTiZuoDaNeiRong().equalsIgnoreCase("null")) {
            b_no_content = true;
        } else {
            b_no_content = false;
        }

        if (!b_no_content) {
            HtmlRenderer.render(activity, subItem.getZiTiZuoDaNeiRong(), userAnswerView, 2.0f);
        } else {
            userAnswerView.setVisibility(View.GONE);
        }

        List<ImageView> imageAnswerViewList = new ArrayList<ImageView>();
        imageAnswerViewList.add(answerImageView1);
        imageAnswerViewList.add(answerImageView2);
        imageAnswerViewList.add(answerImageView3);

        List<ImageView> imageViewList = new ArrayList<ImageView>();
        imageViewList.add(commentImageView1);
        imageViewList.add(commentImageView2);
        imageViewList.add(commentImageView3);

        boolean b_student_images_empty = TextUtils.isEmpty(subItem.getZiTiZuoDaTuPian());
        if (!b_student_images_empty) {
            studentImages.setVisibility(View.VISIBLE);
            String[] answerImageUrls = subItem.getZiTiZuoDaTuPian().split(",");

            for (int i = 0; i < answerImageUrls.length && i < imageAnswerViewList.size(); i++) {
                String url = answerImageUrls[i];

                Timber.i("作答图片" + url);

                if (url != null) {
                    imageAnswerViewList.get(i).setVisibility(View.VISIBLE);
                    // Loads through the fragment with no placeholder argument, unlike the compound
                    // binder.
                    ImageLoader.load(this.fragment, url, imageAnswerViewList.get(i));
                }
            }
        }

        // Shown only when the sub-item has no answer audio, no answer text and no answer images.
        if (b_answer_audio_empty && b_no_content && b_student_images_empty) {
            userAnswerView.setVisibility(View.VISIBLE);
            userAnswerView.setText("您未作答");
        }

        if (!TextUtils.isEmpty(subItem.getZiTiPiYueTuPian())) {
            commentImages.setVisibility(View.VISIBLE);
            String[] imageUrls = subItem.getZiTiPiYueTuPian().split(",");
            for (int i = 0; i < imageUrls.length && i < imageViewList.size(); i++) {
                String url = imageUrls[i];

                Timber.i("批阅图片" + url);

                if (url != null) {
                    imageViewList.get(i).setVisibility(View.VISIBLE);
                    ImageLoader.load(this.fragment, url, imageViewList.get(i));
                }

            }
        }

        String rightAnswer;
        if (!TextUtils.isEmpty(subItem.getAnswer()) && !subItem.getAnswer().equalsIgnoreCase("null")) {
            rightAnswer = subItem.getAnswer();
        } else {
            // A missing or "null" answer is rendered as the literal 无 instead of hiding the view,
            // so rightAnswerView is always filled.
            rightAnswer = "无";
        }
        HtmlRenderer.render(activity, rightAnswer, rightAnswerView, 2.0f);
        // Both the header score and the earned score go through the "0.0" pattern and end with the
        // 分 suffix.
        String totalScore = NumberFormatUtil.formatWithPattern(subItem.getZiTiDeFen(), "0.0");
        String score2 =  "所得分数" + totalScore + "分" ;
        scoreView.setText(score2);
        // The comment text is hidden when it is empty; otherwise it is rendered into commentView.
        if (TextUtils.isEmpty(subItem.getZiTiPiYueNeiRong())) {
            commentView.setVisibility(View.GONE);
        } else {
            commentView.setVisibility(View.VISIBLE);
            HtmlRenderer.render(activity, subItem.getZiTiPiYueNeiRong(), commentView, 2.0f);
        }

    }

    /**
     * Adds one lettered RadioButton per option to choiceContainer and then colours the student's
     * picks and the correct options. Buttons are appended each time it runs, so it should run once
     * per freshly inflated row.
     */
    public void bindChoiceQuestion(boolean b_header_only) {
        String score = NumberFormatUtil.formatWithPattern(subItem.getSubScore(), "0.0");
        String orderedName = b_header_only ? subItem.getSubTypeName() + "(" + score + "分)": this.index + "、" + subItem.getSubTypeName() + "(" + score + "分)";
        typeView.setText(orderedName);
        String totalScore = NumberFormatUtil.formatWithPattern(subItem.getZiTiDeFen(), "0.0");
        String score2 =  "所得分数" + totalScore + "分" ;
        scoreView.setText(score2);
        // INVISIBLE keeps the space the score takes up, so the header layout does not shift.
        if (MyShiJuanResourceDetailEntity.isWeiZuoDa(this.status)) {
            //未做答不显示成绩
            scoreView.setVisibility(View.INVISIBLE);
        } else {
            scoreView.setVisibility(View.VISIBLE);
        }
        // rightAnswer keeps the raw value for the letter lookup below, while rightAnswer2 is the
        // cleaned value used for display.
        String rightAnswer = subItem.getAnswer();
        String rightAnswer2;
        if (!TextUtils.isEmpty(subItem.getAnswer()) && !subItem.getAnswer().equalsIgnoreCase("null")) {
            rightAnswer2 = subItem.getAnswer();
        } else {
            rightAnswer2 = "";
        }
        HtmlRenderer.render(activity, rightAnswer2, rightAnswerView, 2.0f);
        String ziTiZuoDaNeiRong = subItem.getZiTiZuoDaNeiRong();
        String str2 = null;
        List<RadioButton> btnAnswerList = new ArrayList<RadioButton>();
        List<RadioButton> btnMyAnswerList = new ArrayList<RadioButton>();
        String[] answerArr = null;

        // Multiple answers are separated by ';': "A;C" splits into {"A","C"}.
        if (!TextUtils.isEmpty(rightAnswer)) {
            answerArr = rightAnswer.split(";");
        }

        if (!TextUtils.isEmpty(ziTiZuoDaNeiRong)) {
            str2 = ziTiZuoDaNeiRong;
        }
        String[] myAnswerArr = null;
        if (!TextUtils.isEmpty(str2)) {
            myAnswerArr = str2.split(";");
        }
        //填充数据 字母选项

        char[] chatType = new char[]{'A', 'B', 'C','D', 'E', 'F', 'G','H', 'I', 'J','K', 'L', 'M','N', 'O', 'P','Q', 'R', 'S','T', 'U', 'V','W', 'X','Y', 'Z'};
        // Options are lettered from chatType in order, so getTotalnum() must be at most 26.
        for (int i = 0; i < subItem.getTotalnum(); i++) {
            View choiceItem = this.fragment.inflater.inflate(R.layout.view_item_xuanze, null, false);
            RadioButton btn =  (RadioButton) choiceItem.findViewById(R.id.rb_choice1);

            // Each button is 140 by 140 pixels, and each item gets a 50-pixel right margin so the
            // options sit spaced out in a row.
            btn.setWidth(140);
            btn.setHeight(140);

            LinearLayout.LayoutParams btnContainerView = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
            btnContainerView.setMargins(0,0,50,0);
            choiceItem.setLayoutParams(btnContainerView);

            btn.setText(String.valueOf(chatType[i]));
            //按钮 id 即选项字母, 便于按答案字母查找
            btn.setId(chatType[i]);
            choiceContainer.addView(choiceItem,btnContainerView);
        }

        if (answerArr != null) {
            int length2 = answerArr.length;
            for (int i = 0; i < length2; i++) {
                // Only the first character of each piece is used as the id: "C" looks up id 'C'
                // (67). Each piece must be non-empty, or the [0] index throws. A letter with no
                // matching button adds null, which the colouring loops skip.
                btnAnswerList.add((RadioButton) choiceContainer.findViewById(answerArr[i].toCharArray()[0]));
            }
        }
        if (myAnswerArr != null) {
            int length3 = myAnswerArr.length;
            for (int i=0; i<length3; i++) {
                btnMyAnswerList.add((RadioButton) choiceContainer.findViewById(myAnswerArr[i].toCharArray()[0]));
            }
        }

        //白色
        this.activity.getResources().getDrawable(R.drawable.drawable_white_gray1_oval);
        //红色
        Drawable myDrawable = this.activity.getResources().getDrawable(R.drawable.drawable_red_red1_oval);
        //绿色
        Drawable rightDrawable = this.activity.getResources().getDrawable(R.drawable.drawable_green_green1_oval);

        // Student picks are coloured red first and correct options green second. A pick that is
        // also correct therefore ends up green, and both sets get white text.
        for (RadioButton btn1 : btnMyAnswerList) {
            if (btn1 != null) {
                btn1.setBackgroundDrawable(myDrawable);
                btn1.setTextColor(this.activity.getResources().getColor(R.color.white));
            }
        }

        for (RadioButton btn1 : btnAnswerList) {
            if (btn1 != null) {
                btn1.setBackgroundDrawable(rightDrawable);
                btn1.setTextColor(this.activity.getResources().getColor(R.color.white));
            }
        }
    }

    /**
     * Checks the correct answer in judgeGroup and marks the opposite button selected when the
     * student's answer differs from it.
     */
    public void bindJudgeQuestion(boolean b_header_only) {
        String score = NumberFormatUtil.formatWithPattern(subItem.getSubScore(), "0.0");
        String orderedName = b_header_only ? subItem.getSubTypeName() + "(" + score + "分)": this.index + "、" + subItem.getSubTypeName() + "(" + score + "分)";
        typeView.setText(orderedName);
        String totalScore = NumberFormatUtil.formatWithPattern(subItem.getZiTiDeFen(), "0.0");
        String score2 =  "所得分数" + totalScore + "分" ;
        scoreView.setText(score2);

        if (MyShiJuanResourceDetailEntity.isWeiZuoDa(status)) {
            //未做答 不显示成绩
            scoreView.setVisibility(View.INVISIBLE);
        } else {
            scoreView.setVisibility(View.VISIBLE);
        }

        //设置批改意见
        if (TextUtils.isEmpty(subItem.getZiTiPiYueNeiRong())) {
            commentView.setVisibility(View.GONE);
        } else {
            commentView.setVisibility(View.VISIBLE);
            HtmlRenderer.render(activity, subItem.getZiTiPiYueNeiRong(), commentView, 2.0f);
        }
        //设置选择
        String rightAnswer = subItem.getAnswer();
        String str2 = subItem.getZiTiZuoDaNeiRong();

        RadioButton selectedButton;

        // Only an exact match with the literal 正确 checks rb_right; any other value, including
        // null, checks rb_wrong. selectedButton is always the unchecked button.
        if ("正确".equals(rightAnswer)) {
            judgeGroup.check(R.id.rb_right);
            selectedButton = (RadioButton) ViewUtils.findView(judgeGroup, R.id.rb_wrong);
        } else {
            judgeGroup.check(R.id.rb_wrong);
            selectedButton = (RadioButton) ViewUtils.findView(judgeGroup, R.id.rb_right);
        }

        // The comparison is exact and case-sensitive, and a null student answer leaves both
        // buttons unselected. Example: answer 正确 with a student answer of anything else checks
        // rb_right and selects rb_wrong.
        if (str2 != null && !str2.equals(rightAnswer)) {
            selectedButton.setSelected(true);
        }

    }

    /**
     * Reached only from the audio views wired in bindSubQuestion; their tag must be the audio URL
     * String set there.
     */
    @Override public void onClick(View v) {
        this.fragment.startPlayback(v, (String) v.getTag());
    }
}
