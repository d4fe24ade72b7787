package com.prilarex.player;

import android.media.MediaPlayer;

import java.util.Map;

import unnamed.PlayerListener;

public class KPVideoView
{
	public boolean isPlaying() { return false; }
	public void pause() {}
	public void togglePlayback() {}
	public Object getError() { return null; }
	public boolean isInPlaybackState() { return false; }
	public void setVideoUrl(String url, Map headers) {}
	public int getCurrentPosition() { return 0; }
	public int getDuration() { return 0; }
	public void seekTo(int pos) {}
	public static void setCurrentPosition(KPVideoView v, int pos) {}
	public static MediaPlayer getMediaPlayer(KPVideoView v) { return null; }
	public static PlayerListener getProgressListener(KPVideoView v) { return null; }
}
