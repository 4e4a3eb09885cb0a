/*
 * Fills one exam question's row of already-inflated views from its data and sends audio clicks
 * back to the owning fragment. The constructor looks up each view field from the row, then stores
 * the fragment, its listener as the Activity, the status, the index and both data objects; one
 * bind method is then called to fill the views. bindData reads the whole question, while
 * bindCompound, bindChoice and bindJudge read the sub-question and each builds a type label from
 * index, sub-type name and sub-score. Which answer, comment and right-answer sections show follows
 * the status checks on MyShiJuanResourceDetailEntity. Clicks on the audio views pass the view and
 * its String tag to fragment.playAudio.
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
import com.lanvovex.jiaxiaotong.tv.parent.data.model.MyShiJuanResourceDetailResult;
import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.PlayingAnimationBar;
import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.ScaleLayout;
import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.html4textview.HtmlTextView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.widget.video.AudioView;
import com.lanvovex.jiaxiaotong.tv.parent.util.ImageLoader;
import com.lanvovex.jiaxiaotong.tv.parent.util.NumberFormatUtil;
import com.lanvovex.jiaxiaotong.tv.parent.util.ViewUtils;
import com.lanvovex.jiaxiaotong.tv.parent.util.html.HtmlRenderer;
import logging.core.AppLogger;

import java.util.ArrayList;
import java.util.List;

final class QuestionViewHolder implements View.OnClickListener {

  /**
   * Receives the label built by the bind methods: an optional index, the sub-type name and the
   * formatted sub-score.
   */
  TextView typeText;
  HtmlTextView rightAnswerView;//正确答案
  HtmlTextView analysisView;//解析
  LinearLayout analysisBody;
  /**
   * In bindCompound its tag holds the comment audio path that onClick hands to the fragment.
   */
  AudioView commentAudio;
  TextView commentText;
  TextView userAnswerText;
  /**
   * questionImage1 to 3 are gathered into the local list named commentImages and filled from the
   * comment picture field.
   */
  ImageView questionImage1;
  ImageView questionImage2;
  ImageView questionImage3;
  /**
   * answerImage1 to 3 receive at most three answer pictures, one per comma-separated path.
   */
  ImageView answerImage1;
  ImageView answerImage2;
  ImageView answerImage3;

  AudioView answerAudio;
  LinearLayout answerBody;
  LinearLayout commentBody;
  LinearLayout rightAnswerBody;

  PlayingAnimationBar playingBar;
  /**
   * questionImages is made visible when answer pictures exist, commentImages when comment pictures
   * exist.
   */
  ScaleLayout questionImages;
  ScaleLayout commentImages;
  TextView scoreText;
  /**
   * Holds rb_right and rb_wrong, which bindJudge checks and marks.
   */
  RadioGroup panduanGroup;
  /**
   * bindChoice appends one inflated option view per option here.
   */
  LinearLayout xuanzeLayout;

  /**
   * Supplies the inflater, the listener and playAudio used by this holder.
   */
  ShiJuanOtherFragment_bak fragment;
  Activity activity;
  /**
   * Passed to isWeiZuoDa, isPiGai and isYiPiGai to choose which sections show and whether the
   * score shows.
   */
  int status;
  /**
   * Prefixed to the type label only when the item is not a compound question.
   */
  int index;//题号
  /**
   * Data source for bindCompound, bindChoice and bindJudge.
   */
  MyShiJuanResourceDetailResult.ShiJuanTiMuInfo.CompoundProblemAnswerVoListEntity subQuestion;
  /**
   * Read only by bindData.
   */
  MyShiJuanResourceDetailResult.ShiJuanTiMuInfo question;

  QuestionViewHolder(ShiJuanOtherFragment_bak fragment, int status, View view, int index, MyShiJuanResourceDetailResult.ShiJuanTiMuInfo.CompoundProblemAnswerVoListEntity data, MyShiJuanResourceDetailResult.ShiJuanTiMuInfo question) {
    // bindViews needs only the passed view, so it can run before the other fields are assigned.
    bindViews(view);
    this.fragment = fragment;
    // Requires fragment.listener to be an Activity; any other object makes this cast throw
    // ClassCastException.
    this.activity = (Activity) fragment.listener;

    this.status = status;
    this.index = index;
    this.subQuestion = data;
    this.question = question;
  }

  /**
   * Fills the views from the whole question, not the sub-question; for a not-yet-answered status
   * it hides the answer and comment sections, and where data is present it fills views without
   * setting them VISIBLE.
   */
  final void bindData() {
    //如果未作答，则隐藏 作答和批阅的展开布局
      if(MyShiJuanResourceDetailResult.MyShiJuanResourceDetailEntity.isWeiZuoDa(status)){
      this.commentBody.setVisibility(View.GONE);
      this.answerBody.setVisibility(View.GONE);
      }
      //批阅语音无
    if(TextUtils.isEmpty(question.getShiTiPiYueYuYin())){
        this.commentAudio.setVisibility(View.GONE);
      }
      else {
        this.commentAudio.setDuration(question.getShiTiPiYueYuYinShiJian());
      }
    //作答语音无
    boolean noZuoDaYuYin = TextUtils.isEmpty(question.getShiTiZuoDaYuYin());
    if(noZuoDaYuYin){
        this.answerAudio.setVisibility(View.GONE);
    }
    else{
      this.answerAudio.setDuration(question.getShiTiZuoDaYuYinShiJian());
    }
    //作答文字无
      boolean noZuoDaNeiRong = TextUtils.isEmpty(question.getShiTiZuoDaNeiRong()) || question.getShiTiZuoDaNeiRong().equalsIgnoreCase("null");
      if (!noZuoDaNeiRong ) {
          // Every render call in this class passes 2f as the last argument.
          HtmlRenderer.render(activity, question.getShiTiZuoDaNeiRong(), this.userAnswerText, 2f);
      }
      else{
          this.userAnswerText.setVisibility(View.GONE);
      }
      // Lists let the loops below address the three image slots by index.
      List<ImageView> answerImages = new ArrayList<>();
      answerImages.add(this.answerImage1);
      answerImages.add(this.answerImage2);
      answerImages.add(this.answerImage3);
      // This local list shadows the commentImages field, which stays reachable as
      // this.commentImages.
      List<ImageView> commentImages = new ArrayList<>();
      commentImages.add(this.questionImage1);
      commentImages.add(this.questionImage2);
      commentImages.add(this.questionImage3);
      //作答图片
    boolean noZuoDaTuPian = TextUtils.isEmpty(question.getShiTiZuoDaTuPian());
    if(!noZuoDaTuPian){
      this.questionImages.setVisibility(View.VISIBLE);
      // Capped at the three slots: "a,b,c,d" gives four parts but only indexes 0 to 2 load; "a,b"
      // fills two slots and leaves the third untouched.
      for(int i=0; i< question.getShiTiZuoDaTuPian().split(",").length && i < answerImages.size(); i++){
        String path = question.getShiTiZuoDaTuPian().split(",")[i];
          AppLogger.log("\u4f5c\u7b54\u56fe\u7247" + path);
          if (path != null) {
              answerImages.get(i).setVisibility(View.VISIBLE);
              // Loads through the application context with icon_default passed as the drawable
              // argument.
              ImageLoader.load(activity.getApplicationContext(), path, R.drawable.icon_default, answerImages.get(i));
          }
      }
    }

      //如果没有作答文字和作答语音，且没有作答图，
      if (noZuoDaYuYin && noZuoDaNeiRong && noZuoDaTuPian) {
          // Runs only when voice, text and pictures are all absent, and re-shows userAnswerText
          // even if it was hidden above.
          this.userAnswerText.setVisibility(View.VISIBLE);
          this.userAnswerText.setText("\u60a8\u6682\u672a\u4f5c\u7b54");
      }
      //批阅图片
    if (!TextUtils.isEmpty(question.getShiTiPiYueTuPian())) {
      // this.commentImages is the container field, not the local list of image views.
      this.commentImages.setVisibility(View.VISIBLE);
      for(int i=0; i< question.getShiTiPiYueTuPian().split(",").length && i < commentImages.size(); i++){
        String path = question.getShiTiPiYueTuPian().split(",")[i];
          AppLogger.log("\u6279\u9605\u56fe\u7247" + path);
          if (path != null) {
              commentImages.get(i).setVisibility(View.VISIBLE);
              ImageLoader.load(activity.getApplicationContext(), path, R.drawable.icon_default, commentImages.get(i));
          }
      }
    }

      //正确答案
      String trueAnswer = "";
      // An empty or null-text answer becomes "", which then hides analysisBody.
      if (TextUtils.isEmpty(question.getAnswers()) || question.getAnswers().equalsIgnoreCase("null")) {
          trueAnswer = "";
      } else {
          trueAnswer = question.getAnswers();
      }
    if (TextUtils.isEmpty(trueAnswer)) {
      this.analysisBody.setVisibility(View.GONE);

    } else {
        HtmlRenderer.render(activity, trueAnswer, rightAnswerView, 2f);
        analysisBody.setVisibility(View.VISIBLE);
    }

    // Rendered whether or not analysisBody was hidden above.
    HtmlRenderer.render(activity, question.getKnowseriesnames(), analysisView, 2f);
    //分数
    String scoreStr = "";
    // The score is appended as returned, without the 0.0 pattern the other bind methods apply.
    scoreStr = "\u6240\u5f97\u5206\u6570" + question.getShiTiDeFen();
    this.scoreText.setText(scoreStr);


  }

  /**
   * Looks up each view field once from the row's root view; the constructor is its only caller.
   */
  private void bindViews(View view) {
    this.typeText = ViewUtils.findView(view, R.id.type);
    this.rightAnswerView = ViewUtils.findView(view, R.id.webview_right_answer);//正确答案
    this.analysisView = ViewUtils.findView(view, R.id.webview_answer_analysis);//解析
      this.analysisBody = ViewUtils.findView(view, R.id.ll_analysis_body);
    this.userAnswerText = ViewUtils.findView(view, R.id.tv_user_answer);//用户作答
    this.questionImage1 = ViewUtils.findView(view, R.id.iv_image1);//批阅图片1
    this.questionImage2 = ViewUtils.findView(view, R.id.iv_image2);//批阅图片2
    this.questionImage3 = ViewUtils.findView(view, R.id.iv_image3);//批阅图片3
    this.answerImage1 = ViewUtils.findView(view, R.id.iv_image_ans1);//作答图片1
    this.answerImage2 = ViewUtils.findView(view, R.id.iv_image_ans2);//作答图片2
    this.answerImage3 = ViewUtils.findView(view, R.id.iv_image_ans3);//作答图片3
    this.commentText = ViewUtils.findView(view, R.id.tv_pigai_yijian);//批阅意见
    this.answerAudio = ViewUtils.findView(view, R.id.button_zuoDa_yuYin);
      this.answerBody = ViewUtils.findView(view, R.id.ll_zuoda_body);
      this.commentBody = ViewUtils.findView(view, R.id.ll_pigai_body);
      this.rightAnswerBody = ViewUtils.findView(view, R.id.ll_rightanswer_body);
    this.commentAudio = ViewUtils.findView(view, R.id.button_piYue_yuYin);
    this.playingBar = ViewUtils.findView(view, R.id.playingAnimationBar);
    this.questionImages = ViewUtils.findView(view, R.id.images1);
    this.commentImages = ViewUtils.findView(view, R.id.images2);
      this.scoreText = ViewUtils.findView(view, R.id.score);
    this.panduanGroup= ViewUtils.findView(view,R.id.panduan);
    this.xuanzeLayout= ViewUtils.findView(view, R.id.xuanze);
  }

  //复合题
  public void bindCompound(boolean tiMuLeiXingIsFuHeTi) {
      //类型文字
      String score = NumberFormatUtil.formatWithPattern(subQuestion.getSubScore(), "0.0") + "\u5206";
      // Compound items get name(score); others get the index, a fixed separator, then name(score),
      // so index 3 puts 3 at the front.
      String typeStr;
      if (tiMuLeiXingIsFuHeTi) {
          typeStr = subQuestion.getSubTypeName()+"("+score+")";
      } else {
          typeStr = index+"\u3001"+subQuestion.getSubTypeName()+"("+score+")";
      }

      this.typeText.setText(typeStr);
    //如果是未作答，则显示正确答案
    if (MyShiJuanResourceDetailResult.MyShiJuanResourceDetailEntity.isWeiZuoDa(status)) {
        // The three status branches set all three sections explicitly; a status matching none of
        // them leaves the sections as they were.
        this.rightAnswerBody.setVisibility(View.VISIBLE);
        this.answerBody.setVisibility(View.GONE);
        this.commentBody.setVisibility(View.GONE);
    }
    //如果是待批阅，则显示正确答案
    else if (MyShiJuanResourceDetailResult.MyShiJuanResourceDetailEntity.isPiGai(status)) {
        // For isPiGai the answer section shows while the comment section stays hidden.
        this.rightAnswerBody.setVisibility(View.VISIBLE);
        //隐藏批阅部分
        this.answerBody.setVisibility(View.VISIBLE);
        this.commentBody.setVisibility(View.GONE);
    }
    //如果是已批阅，则显示批阅信息及 正确答案
    else if (MyShiJuanResourceDetailResult.MyShiJuanResourceDetailEntity.isYiPiGai(status)) {
        this.rightAnswerBody.setVisibility(View.VISIBLE);
        this.answerBody.setVisibility(View.VISIBLE);
        this.commentBody.setVisibility(View.VISIBLE);
    }
    //批阅语音
    if (TextUtils.isEmpty(subQuestion.getZiTiPiYueYuYin())) {
      this.commentAudio.setVisibility(View.GONE);
    } else {
      this.commentAudio.setVisibility(View.VISIBLE);
      // Both branches set visibility, so a reused view ends in the right state; duration is reset
      // to 0 here rather than read from data as in bindData.
      this.commentAudio.setDuration(0);
      // The tag carries the audio path that onClick casts to String and passes to
      // fragment.playAudio.
      this.commentAudio.setTag(subQuestion.getZiTiPiYueYuYin());
      this.commentAudio.setOnClickListener(this);
    }
    //作答语音
    boolean noZuoDaYuYin = TextUtils.isEmpty(subQuestion.getZiTiZuoDaYuYin());
    if(noZuoDaYuYin){
      this.answerAudio.setVisibility(View.GONE);
    }
    else{
      this.answerAudio.setVisibility(View.VISIBLE);
      this.answerAudio.setDuration(0);
      // Same tag-and-listener pattern as the comment audio, using the answer audio path.
      this.answerAudio.setTag(subQuestion.getZiTiZuoDaYuYin());
      this.answerAudio.setOnClickListener(this);
    }
    //作答文字
    boolean noZuoDaNeiRong = TextUtils.isEmpty(subQuestion.getZiTiZuoDaNeiRong()) || subQuestion.getZiTiZuoDaNeiRong().equalsIgnoreCase("null");
    if(!noZuoDaNeiRong){
        HtmlRenderer.render(activity, subQuestion.getZiTiZuoDaNeiRong(), this.userAnswerText, 2f);
    }
    else{
      this.userAnswerText.setVisibility(View.GONE);
    }

    List<ImageView> answerImages = new ArrayList<>();
    answerImages.add(this.answerImage1);
    answerImages.add(this.answerImage2);
    answerImages.add(this.answerImage3);
    List<ImageView> commentImages = new ArrayList<>();
    commentImages.add(this.questionImage1);
    commentImages.add(this.questionImage2);
    commentImages.add(this.questionImage3);
    //作答图片
    boolean noZuoDaTuPian = TextUtils.isEmpty(subQuestion.getZiTiZuoDaTuPian());
    if(!noZuoDaTuPian){
      this.questionImages.setVisibility(View.VISIBLE);
      for(int i=0; i< subQuestion.getZiTiZuoDaTuPian().split(",").length && i < answerImages.size(); i++){
        String path = subQuestion.getZiTiZuoDaTuPian().split(",")[i];
          AppLogger.log("\u4f5c\u7b54\u56fe\u7247" + path);
          if (path != null) {
              answerImages.get(i).setVisibility(View.VISIBLE);
              // Loads through the fragment rather than the application context used in bindData.
              ImageLoader.load(fragment, path, answerImages.get(i));
          }
      }
    }

    //如果没有作答文字和作答语音，且没有作答图，
    if(noZuoDaYuYin && noZuoDaNeiRong && noZuoDaTuPian){
      // Placeholder shown only when all three answer forms are absent; its text differs from
      // bindData's.
      this.userAnswerText.setVisibility(View.VISIBLE);
      this.userAnswerText.setText("\u60a8\u672a\u4f5c\u7b54");
    }
    //批阅图片
    if (!TextUtils.isEmpty(subQuestion.getZiTiPiYueTuPian())) {
      this.commentImages.setVisibility(View.VISIBLE);
      for(int i=0; i< subQuestion.getZiTiPiYueTuPian().split(",").length && i < commentImages.size(); i++){
        String path = subQuestion.getZiTiPiYueTuPian().split(",")[i];
          AppLogger.log("\u6279\u9605\u56fe\u7247" + path);
          if (path != null) {
              commentImages.get(i).setVisibility(View.VISIBLE);
              ImageLoader.load(fragment, path, commentImages.get(i));
          }
      }
    }
    //正确答案
    String rightAnswer = TextUtils.isEmpty(subQuestion.getAnswer()) || subQuestion.getAnswer().equalsIgnoreCase("null") ? "\u65e0" : subQuestion.getAnswer();
      // An empty or null-text answer renders a fixed fallback text instead of hiding the section
      // as bindData does.
      HtmlRenderer.render(activity, rightAnswer, this.rightAnswerView, 2f);
    //分数
    String scoreStr = "";
    // Score is formatted with the 0.0 pattern followed by a fixed suffix.
    scoreStr = "\u6240\u5f97\u5206\u6570" + NumberFormatUtil.formatWithPattern(subQuestion.getZiTiDeFen(), "0.0") + "\u5206";
    this.scoreText.setText(scoreStr);

    //评阅意见
    if (TextUtils.isEmpty(subQuestion.getZiTiPiYueNeiRong())) {
        // Both branches set visibility, so the comment text only shows when the data has one.
        this.commentText.setVisibility(View.GONE);
    } else {
        this.commentText.setVisibility(View.VISIBLE);
        HtmlRenderer.render(activity, subQuestion.getZiTiPiYueNeiRong(), commentText, 2f);
    }

  }

  //选择题
  public void bindChoice(boolean tiMuLeiXingIsFuHeTi) {
      //类型文字
      String score = NumberFormatUtil.formatWithPattern(subQuestion.getSubScore(), "0.0") + "\u5206";
      // Same label rule as bindCompound: the index prefix only for non-compound items.
      String typeStr;
      if (tiMuLeiXingIsFuHeTi) {
          typeStr = subQuestion.getSubTypeName()+"("+score+")";
      } else {
          typeStr = index+"\u3001"+subQuestion.getSubTypeName()+"("+score+")";
      }

      this.typeText.setText(typeStr);


    String scoreStr = "";
    //分数
    scoreStr = "\u6240\u5f97\u5206\u6570" + NumberFormatUtil.formatWithPattern(subQuestion.getZiTiDeFen(), "0.0") + "\u5206";
    this.scoreText.setText(scoreStr);
    // A not-yet-answered status makes the score INVISIBLE, so it keeps its space instead of
    // collapsing.
    if (MyShiJuanResourceDetailResult.MyShiJuanResourceDetailEntity.isWeiZuoDa(status)) {
      this.scoreText.setVisibility(View.INVISIBLE);
    } else {
      this.scoreText.setVisibility(View.VISIBLE);
    }

    //正确答案
    String rightAnswer = subQuestion.getAnswer();
    // Only the displayed text is blanked for null text; answerP below is still split from the raw
    // rightAnswer.
    String shownAnswer = rightAnswer;
    if (TextUtils.isEmpty(subQuestion.getAnswer()) || subQuestion.getAnswer().equalsIgnoreCase("null")) {
      shownAnswer = "";
    }
      HtmlRenderer.render(activity, shownAnswer, this.rightAnswerView, 2f);

    //作答内容，多个选项以;分割
    String zuoDaAnser = subQuestion.getZiTiZuoDaNeiRong();
    // cb1 collects buttons for the correct options, cb2 for the chosen ones.
    List<RadioButton> cb1 = new ArrayList<>();

    List<RadioButton> cb2= new   ArrayList<>();
    String[] answerP=null;
    String[] yourSelect=null;
    if(!TextUtils.isEmpty(rightAnswer)) {
      // Options are separated by ';', so "A;C" gives {"A","C"}.
      answerP = rightAnswer.split(";");
    }
    if(!TextUtils.isEmpty(zuoDaAnser)) {
      yourSelect = zuoDaAnser.split(";");
    }
    // Index i picks the letter for option i, so option 0 is A and option 3 is D.
    char[] A={'A','B','C','D','E','F','G','H','I','J','K','L','M','N','O','P','Q','R','S','T','U','V','W','X','Y','Z'};
    // Builds getTotalnum() option views in letter order; a count of 4 gives A to D.
    for(int i=0; i<subQuestion.getTotalnum(); i++){
      // 载入布局并转化为View
      View xuanzeView = fragment.inflater.inflate(R.layout.view_item_xuanze,
              null, false);
      RadioButton rbs=((RadioButton) xuanzeView.findViewById(R.id.rb_choice1));
      // Width, height and the right margin below are set in pixels.
      rbs.setWidth(140);
      rbs.setHeight(140);
      LinearLayout.LayoutParams adparams=new LinearLayout.LayoutParams(LinearLayout.
              LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
      adparams.setMargins(0, 0, 50, 0);
      xuanzeView.setLayoutParams(adparams);
      rbs.setText(String.valueOf(A[i]));
      // 选项字母的字符值作为控件id，便于按作答内容查找
      rbs.setId(A[i]);
      this.xuanzeLayout.addView(xuanzeView, adparams);
    }
    if (answerP!=null) {
      for (String str:answerP) {
        // Only the first character of each part is used, so "A" finds the button whose id is 'A'
        // (65); a letter past getTotalnum() finds nothing and adds null.
        RadioButton rb = xuanzeLayout.findViewById(str.toCharArray()[0]);
        cb1.add(rb);
      }
    }
    if (yourSelect!=null) {
      for (String str:yourSelect) {
        RadioButton rb = xuanzeLayout.findViewById(str.toCharArray()[0]);
        cb2.add(rb);
      }
    }
    Drawable normalDrawable = activity.getResources().getDrawable(R.drawable.drawable_white_gray1_oval);
    // selectedDrawable marks chosen options and rightDrawable correct ones.
    Drawable selectedDrawable = activity.getResources().getDrawable(R.drawable.drawable_red_red1_oval);
     Drawable rightDrawable=activity.getResources().getDrawable(R.drawable.drawable_green_green1_oval);
    // Chosen options are painted first and correct ones after, so an option both chosen and
    // correct ends with rightDrawable; answer "B" with choice "A;B" leaves A with selectedDrawable
    // and B with rightDrawable.
    for(RadioButton rb : cb2) {
      // Skips letters that matched no option button.
      if (rb != null) {
        rb.setBackgroundDrawable(selectedDrawable);
        rb.setTextColor(activity.getResources().getColor(R.color.white));
      }
    }
    for(RadioButton rb : cb1){
      if (rb != null) {
      rb.setBackgroundDrawable(rightDrawable);
      rb.setTextColor(activity.getResources().getColor(R.color.white));
    }}
  }

  //判断题
  public void bindJudge(boolean tiMuLeiXingIsFuHeTi) {
      // Same label rule as the other bind methods.
      String score = NumberFormatUtil.formatWithPattern(subQuestion.getSubScore(), "0.0") + "\u5206";
      String typeStr;
      if (tiMuLeiXingIsFuHeTi) {
          typeStr = subQuestion.getSubTypeName()+"("+score+")";
      } else {
          typeStr = index+"\u3001"+subQuestion.getSubTypeName()+"("+score+")";
      }

      this.typeText.setText(typeStr);


    String scoreStr = "";
    //分数
    scoreStr = "\u6240\u5f97\u5206\u6570" + NumberFormatUtil.formatWithPattern(subQuestion.getZiTiDeFen(), "0.0") + "\u5206";
    this.scoreText.setText(scoreStr);
    // Hidden but still taking space when the status is not yet answered.
    if (MyShiJuanResourceDetailResult.MyShiJuanResourceDetailEntity.isWeiZuoDa(status)) {
      this.scoreText.setVisibility(View.INVISIBLE);
    } else {
      this.scoreText.setVisibility(View.VISIBLE);
    }
    //评阅意见
    if (TextUtils.isEmpty(subQuestion.getZiTiPiYueNeiRong())) {
      this.commentText.setVisibility(View.GONE);
    } else {
      this.commentText.setVisibility(View.VISIBLE);
      HtmlRenderer.render(activity, subQuestion.getZiTiPiYueNeiRong(), commentText, 2f);
    }


    //作答文字 作答结果 正确是“正确”，错误是“错误”，未作答是null
    String wrongOrRight = subQuestion.getAnswer();
    String result = subQuestion.getZiTiZuoDaNeiRong();
    boolean iswrong=false;

    //选中正确答案，另一个选项留作标记错误的作答
    RadioButton isselect;
    // Any answer other than the fixed literal, including null, checks rb_wrong instead; the button
    // left unchecked is kept in isselect.
    if("\u6b63\u786e".equals(wrongOrRight)){
      panduanGroup.check(R.id.rb_right);
      isselect=(RadioButton) ViewUtils.findView(panduanGroup, R.id.rb_wrong);
    } else{
      panduanGroup.check(R.id.rb_wrong);
      isselect=(RadioButton) ViewUtils.findView(panduanGroup, R.id.rb_right);
    }
    //有作答且与正确答案不相同
    if(result!=null&&!result.equals(wrongOrRight)){
      iswrong=true;
    }
    if (iswrong) {
      // Selected state is separate from the RadioGroup's checked state, so both buttons can show a
      // state at once.
      isselect.setSelected(true);
    }
  }

  /**
   * Registered only on the two audio views in bindCompound, whose tags hold String paths; it
   * passes the clicked view together with that path.
   */
  @Override public void onClick(View v) {
    fragment.playAudio(v, (String)v.getTag());
  }

}
