package com.prilarex.ui;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.prilarex.app.BaseActivity;
import com.prilarex.entity.Story;
import com.prilarex.player.KPMediaController;
import com.prilarex.player.KPVideoView;

import java.util.ArrayList;

import unnamed.ShareDialog;

public class VideoActivity extends BaseActivity
{
	public static boolean autoPlay;

	public static void start(Context context, ArrayList list, int position) {}
	public static KPVideoView getVideoView(VideoActivity a) { return null; }
	public static KPMediaController getControls(VideoActivity a) { return null; }
	public static View getOverlay(VideoActivity a) { return null; }
	public static View getPlayButton(VideoActivity a) { return null; }
	public static ImageView getLockIcon(VideoActivity a) { return null; }
	public static CompoundButton getLockSwitch(VideoActivity a) { return null; }
	public static ShareDialog getShareDialog(VideoActivity a) { return null; }
	public static void setShareDialog(VideoActivity a, ShareDialog d) {}
	public static Handler getHandler(VideoActivity a) { return null; }
	public static void toggleFullscreen(VideoActivity a) {}
	public static void enterFullscreen(VideoActivity a) {}
	public static void playStory(VideoActivity a, Story s) {}
	public static void play(VideoActivity a) {}
	public static void updateControls(VideoActivity a) {}
	public static void showPlayButton(VideoActivity a) {}
	public static void showErrorMessage(VideoActivity a) {}
}
