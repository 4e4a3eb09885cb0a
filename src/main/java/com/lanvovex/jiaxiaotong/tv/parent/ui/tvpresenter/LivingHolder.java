/*
 * Fills one live-course row from a schedule bean in one of two ways. bind shows class name and
 * course name as the title with the class part tinted, plus grade, subject, price, teacher, time,
 * avatar and a permission marker. bindWithKeyword shows the same fields but also tints keyword
 * matches found in the pinyin of the title and of the teacher name, after padding that pinyin with
 * spaces copied from the Chinese text, and uses the match positions as positions in the Chinese
 * text. Colours come from the Context returned by AjLatexMath.getContext, which must be available
 * before binding.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.tvpresenter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.open.androidtvwidget.leanback.mode.OpenPresenter;
import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.LivingResult.JiaZhangKeBiaoListBean;
import com.lanvovex.jiaxiaotong.tv.parent.util.DateUtil;
import com.lanvovex.jiaxiaotong.tv.parent.util.ImageLoader;
import logging.core.AppLogger;

import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.LivingResult;

public class LivingHolder extends OpenPresenter.ViewHolder {
	@BindView(R.id.content)
	TextView title;
	@BindView(R.id.tv_nianji)
	TextView tv_nianji;
	@BindView(R.id.tv_xueke)
	TextView tv_xueke;
	@BindView(R.id.tv_price)
	TextView tv_price;
	@BindView(R.id.tv_teacher)
	TextView tv_teacher;
	@BindView(R.id.tv_time)
	TextView tv_time;
	@BindView(R.id.iv_avatar)
	ImageView iv_avatar;
	@BindView(R.id.quanxian)
	View quanxian;

	public LivingHolder(View view) {
		super(view);
		ButterKnife.bind(this, view);
	}

	public void bind(LivingResult.JiaZhangKeBiaoListBean bean, int mode) {
		String titleTxt= bean.getBanJiMingCheng()+"-"+bean.getKeChengMingCheng();
		
		int startIndex =0;
		// The tint covers the class name and the dash: for a class name of two characters the span
		// is 0 to 3.
		int endIndex = (bean.getBanJiMingCheng()+"-").length();
		SpannableString builder = new SpannableString(titleTxt);
		
		builder.setSpan
		(
				new ForegroundColorSpan(org.scilab.forge.jlatexmath.core.AjLatexMath.getContext().getResources()
						.getColor(R.color.textcolor_yellow_banji))
				, startIndex, endIndex
				, Spannable.SPAN_INCLUSIVE_INCLUSIVE
		);
		
		title.setText(builder);

		String nianjiTxt = bean.getNianJiName();
		tv_nianji.setText(nianjiTxt);

		String xuekeTxt = bean.getXueKeName();
		tv_xueke.setText(xuekeTxt);

		// A price of 0 shows 免费; any other price is appended after the ￥ sign.
		String priceTxt = bean.getKeChengShouJia() == 0 ? "免费" : "￥"
				+ bean.getKeChengShouJia();
		tv_price.setText(priceTxt);

		tv_teacher.setText(bean.getLaoShiXingMing());
		// Mode 0 shows the time left until the end time, parsed as yyyy-MM-dd HH:mm:ss; any other
		// mode shows the start day as yy-MM-dd and then the start and end hour-minute joined by a
		// dash.
		if (mode == 0) {
			String time = DateUtil
					.formatRemainingTime(DateUtil.parseDateTimeToMillis(
							bean.getJieZhiShiJian(), "yyyy-MM-dd HH:mm:ss"));
			tv_time.setText(time);
		} else {
			String startTime = bean.getQiShiShiJian();
			String endTime = bean.getJieZhiShiJian();
			String time = DateUtil.formatDate(
					new Date(DateUtil.parseDayToMillis(startTime)), "yy-MM-dd")
					+ " "
					+ DateUtil.formatHourMinute(startTime)
					+ "-"
					+ DateUtil.formatHourMinute(endTime);
			tv_time.setText(time);
		}

		ImageLoader.load(iv_avatar.getContext(), bean.getTouXiangUrl(),
				R.drawable.icon_avatar, iv_avatar);
		
		// Both branches set visibility because a reused holder would otherwise keep the previous
		// row's marker; INVISIBLE still reserves the marker's space.
		if (bean.getIsHaveQuanXian() == 1) {
			quanxian.setVisibility(View.VISIBLE);
		} else {
			quanxian.setVisibility(View.INVISIBLE);
		}

	}

	public void bindWithKeyword(LivingResult.JiaZhangKeBiaoListBean bean,
			int mode, String keyword) {
		
		//全拼
		String zhenShiXingMingPy = bean.getZhenShiXingMingPy();
		String keChengMingChengPy = bean.getKeChengMingChengPy();
		String banJiMingChengPy = bean.getBanJiMingChengPy();
		
		String zhenShiXingMing = bean.getLaoShiXingMing();
		String banJiMingCheng = bean.getBanJiMingCheng();
		String titleTxt= banJiMingCheng+"-"+bean.getKeChengMingCheng();
		String titleTxtPy= banJiMingChengPy+"-"+keChengMingChengPy;
	
		int startGreenIndex =0;
		int endGreenIndex = (banJiMingCheng+"-").length();
		
		SpannableString builderTitle = new SpannableString(titleTxt);
		
		
		builderTitle.setSpan
		(
				new ForegroundColorSpan(org.scilab.forge.jlatexmath.core.AjLatexMath.getContext().getResources()
						.getColor(R.color.textcolor_yellow_banji))
				, startGreenIndex, endGreenIndex
				, Spannable.SPAN_INCLUSIVE_INCLUSIVE
		);
		
		// Padding is skipped once the bean is flagged, and the flag is set only when a space was
		// actually inserted.
		if(!bean.isBiaoTiShouZiMuCorrected())
		{
			//在拼音串中补齐空格
			StringBuilder builder = new StringBuilder(titleTxtPy);

			int index=0;
			// Walks the Chinese title by index; where it has a space and the pinyin at that index
			// does not, a space is inserted, shifting later pinyin right. Example: title "a b-c"
			// with pinyin "ab-c" becomes "a b-c".
			for (char ch : titleTxt.toCharArray())
			{	  
				if (Character.isSpace(ch)) 
				{
					if(index<builder.length()) 
					{
						if(!Character.isSpace(builder.charAt(index)))
						{
							builder = builder.insert(index, ch);
							bean.setBiaoTiShouZiMuCorrected(true);
						}
					}
				}
				index++;
			}
			
			titleTxtPy=builder.toString();
		}
		
		
		if (!TextUtils.isEmpty(keyword)) {
			
			int startIndex = 0;
			
			boolean found = false;
			
			// Pattern.quote makes the keyword literal, so characters such as . or * match as
			// typed, and lowercasing both sides makes the match case-insensitive.
			Pattern patternUnderline = Pattern.compile(Pattern.quote(keyword.toLowerCase()));
			Matcher matcher = patternUnderline.matcher(titleTxtPy.toLowerCase());
			if(!(found = matcher.find()))
			{
				title.setText(builderTitle);
			}
			
			// Each match adds another span to the same SpannableString, so every occurrence stays
			// tinted; find is advanced before the span is added, which ends the loop after the
			// last match.
			while (found) 
			{
				// 获取搜索文字的起始位置
				startIndex = matcher.start();
				// 获取搜索文字的结束位置
				int endIndex = startIndex + keyword.length();
				// 刷新flag
				found = matcher.find();
				
				AppLogger.log("titleTextPy="+titleTxtPy+" , keyword="+keyword+" , startIndex="+startIndex+" , endIndex="+endIndex);
				
				// A span is added only if it fits inside the Chinese title, since setSpan throws
				// for an end past the text. Example: title length 6 and a keyword of length 2
				// matched at 5 give end 7, which is rejected, so the title is set without that
				// span.
				if (startIndex < endIndex//开始位置小于结束位置
						&& startIndex >= 0 //开始位置大于等于0
						&& endIndex < titleTxt.length()+1//结束位置小于标题长度+1
						)
				{
					// 设定颜色
					builderTitle.setSpan
					(
							new ForegroundColorSpan(org.scilab.forge.jlatexmath.core.AjLatexMath.getContext().getResources()
									.getColor(R.color.textcolor_yellow))
							, startIndex, endIndex
							, Spannable.SPAN_INCLUSIVE_INCLUSIVE
					);
					
					//设置到控件
					title.setText(builderTitle);
				}
				else
				{
					//不符合条件的
					title.setText(builderTitle);
				}
		    }
			
		} else {
			//不符合条件的
			title.setText(builderTitle);
		}

		String nianjiTxt = bean.getNianJiName();
		tv_nianji.setText(nianjiTxt);

		String xuekeTxt = bean.getXueKeName();
		tv_xueke.setText(xuekeTxt);

		String priceTxt = bean.getKeChengShouJia() == 0 ? "免费" : "￥"
				+ bean.getKeChengShouJia();
		tv_price.setText(priceTxt);

		// When the pinyin name is null this whole block is skipped and tv_teacher is not set in
		// this call.
		if(zhenShiXingMingPy!=null)
		{
			StringBuilder builder = new StringBuilder(zhenShiXingMingPy);

			int index=0;
			// A null teacher name gives an empty loop, leaving the pinyin unchanged.
			for (char ch : (zhenShiXingMing == null ? "" : zhenShiXingMing).toCharArray())
			{	  
				if (Character.isSpace(ch)) 
				{
					if(index<builder.length()) 
					{
						if(!Character.isSpace(builder.charAt(index)))
						{
							builder = builder.insert(index, ch);
						}
					}
				}
				index++;
			}
			
			zhenShiXingMingPy=builder.toString();
			
			if (!TextUtils.isEmpty(keyword)) 
			{
				// 获取搜索文字的起始位置
				int startIndex = zhenShiXingMingPy.toLowerCase().indexOf(keyword.toLowerCase());
				// 获取搜索文字的结束位置
				int endIndex = startIndex + keyword.length();
				
				AppLogger.log("titleTextPy="+zhenShiXingMingPy+" , keyword="+keyword+" , startIndex="+startIndex+" , endIndex="+endIndex);
				
				if (startIndex < endIndex//开始位置小于结束位置
						&& startIndex >= 0 //开始位置大于等于0
						&& zhenShiXingMing != null
						&& endIndex < zhenShiXingMing.length()+1//结束位置小于姓名长度+1
						)
				{
					SpannableString builderTeacher = new SpannableString(zhenShiXingMing);
					builderTeacher.setSpan
					(
							new ForegroundColorSpan(org.scilab.forge.jlatexmath.core.AjLatexMath.getContext().getResources()
									.getColor(R.color.textcolor_yellow))
							, startIndex, endIndex
							, Spannable.SPAN_INCLUSIVE_INCLUSIVE
					);
					
					//设置到控件
					tv_teacher.setText(builderTeacher);
				}
				else
				{
					//不符合条件的
					tv_teacher.setText(zhenShiXingMing);
				}
			} 
			else 
			{
				//不符合条件的
				tv_teacher.setText(zhenShiXingMing);
			}	
			  
		} 

		// Unlike bind, any non-zero mode shows the raw end-time string instead of a formatted
		// range.
		if (mode == 0) {
			String time = DateUtil
					.formatRemainingTime(DateUtil.parseDateTimeToMillis(
							bean.getJieZhiShiJian(), "yyyy-MM-dd HH:mm:ss"));
			tv_time.setText(time);
		} else {
			tv_time.setText(bean.getJieZhiShiJian());
		}

		ImageLoader.load(iv_avatar.getContext(), bean.getTouXiangUrl(),
				R.drawable.icon_avatar, iv_avatar);
		
		if (bean.getIsHaveQuanXian() == 1) {
			quanxian.setVisibility(View.VISIBLE);
		} else {
			quanxian.setVisibility(View.INVISIBLE);
		}
	}
}
