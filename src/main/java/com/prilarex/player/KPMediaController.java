package com.prilarex.player;

import android.app.Activity;
import android.widget.SeekBar;
import android.widget.TextView;

public class KPMediaController
{
	public static Activity getActivity(KPMediaController c) { return null; }
	public static boolean isShowing(KPMediaController c) { return false; }
	public static KPVideoView getPlayer(KPMediaController c) { return null; }
	public static void updateProgress(KPMediaController c) {}
	public static TextView getTimeText(KPMediaController c) { return null; }
	public static void setDragging(KPMediaController c, boolean d) {}
	public static SeekBar getSeekBar(KPMediaController c) { return null; }
	public static void doPauseResume(KPMediaController c) {}
	public void show(int timeout) {}
	public void hide() {}
	public int getPlayerMode() { return 0; }
	public void setPlayerMode(int mode) {}
	public void setProgress(int position, int length) {}
	public void setSecondaryProgress(int percent) {}
	public int getPlayState() { return 0; }
	public void setTitle(String title) {}
	public void lock() {}
	public void unlock() {}
}
