/*
 * Hands a video off to the IjPlayer and then closes itself. A direct video_url extra is played at
 * once. Otherwise an attachment id is queried through FujianShiPinPresenter, and its
 * showFujianShiPin callback pulls the first segment URL and plays that. With neither extra,
 * nothing is started and the activity stays open.
 */
package com.lanvovex.jiaxiaotong.tv.parent.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;

import com.lanvovex.jiaxiaotong.hd.parent.R;
import com.lanvovex.jiaxiaotong.tv.parent.base.BaseActivity;
import com.lanvovex.jiaxiaotong.tv.parent.data.model.FujianShiPinResult;
import com.lanvovex.jiaxiaotong.tv.parent.ui.activity.ijplayer.IjPlayer;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.BaseView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.FujianShiPinView;
import com.lanvovex.jiaxiaotong.tv.parent.ui.mvppresenter.impl.FujianShiPinPresenter;
import com.lanvovex.jiaxiaotong.tv.parent.util.ToastUtils;

public class VideoActivity extends BaseActivity implements BaseView, FujianShiPinView
{
	String videoTitle;
	long timeLength;
	@Override public void showLoading(boolean pullToRefresh)
	{

	}

	@Override public void hideLoading()
	{

	}

	private void playVideoWithLength(Context context, String url, long length, String title)
	{
		IjPlayer.playWithLength(context, url, title, length);
	}

	private void playVideo(Context context, String url, String title)
	{
		IjPlayer.play(context, url, title);
	}

	@Override public void showError(Throwable e, final String action)
	{

	}

	@Override protected void initData()
	{

	}

	@Override protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_video);
		String videoUrl = getIntent().getStringExtra("video_url");
		String id = getIntent().getStringExtra("xueXiDanMuLuFuJianId");
		videoTitle = getIntent().getStringExtra("video_title");
		// -1 marks a missing length; the extra name must match the sender's spelling exactly, or
		// the default is returned.
		timeLength = getIntent().getLongExtra("TimeLegnth",-1);
		if (TextUtils.isEmpty(videoUrl)) {
			if (!TextUtils.isEmpty(id)) {
				// The presenter receives this activity as its view, so the query's result comes
				// back through showFujianShiPin.
				FujianShiPinPresenter mPresenter = new FujianShiPinPresenter(this);
				mPresenter.queryFujianShiPin(id);
			}
		} else {
			playUrl(videoUrl);
		}

	}

	private void playUrl(String url)
	{
		// With a length, playWithLength is used; with the -1 default the plain play call is used.
		if(timeLength != -1L){
			playVideoWithLength(this, url, timeLength, videoTitle);
		}else{
			playVideo(this, url, videoTitle);
		}
		// finish runs right after the player is launched, so this activity stays only as long as
		// it takes to start playback.
		finish();
	}

	@Override public void showError(Throwable e)
	{

	}

	@Override protected void onDestroy()
	{
		super.onDestroy();
	}


	@Override public void showException(Throwable e)
	{

	}

	@Override public void showErrorWithCallback(Throwable e, String callback, BaseView view)
	{

	}

	@Override public void showFujianShiPin(FujianShiPinResult fujianShiPinResult)
	{
		FujianShiPinResult.FujianShiPinInfo fujianShiPinInfo = null;
		FujianShiPinResult.VideoUrl videoUrl = null;
		try {
			// The first attachment, its first URL entry and that entry's first segment are used.
			// An empty or null list at any level throws, and the exception lands in the catch
			// below.
			fujianShiPinInfo = fujianShiPinResult.getList().get(0);
			FujianShiPinResult.Video video = fujianShiPinInfo.getUrl().get(0);
			videoUrl = video.getSegment().get(0);
			String url = videoUrl.getUrl();
			playUrl(url);
		} catch (Exception e) {
			e.printStackTrace();
			ToastUtils.show(this, e.toString());
		}
	}
}
