package com.prilarex.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;
import java.util.Map;

import unnamed.PlayerListener;
import unnamed.ProgressHandler;

/**
 * 视频播放控件：用MediaPlayer播放一个URL，把事件报给PlayerListener
 */
public class KPVideoView extends SurfaceView implements SurfaceHolder.Callback,
		MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
		MediaPlayer.OnErrorListener, MediaPlayer.OnBufferingUpdateListener
{
	private static final int STATE_ERROR = -1;
	private static final int STATE_IDLE = 0;
	private static final int STATE_PREPARING = 1;
	private static final int STATE_PREPARED = 2;
	private static final int STATE_PLAYING = 3;
	private static final int STATE_PAUSED = 4;
	private static final int STATE_COMPLETED = 5;

	private MediaPlayer mediaPlayer;
	private SurfaceHolder surfaceHolder;
	private PlayerListener listener;
	private KPMediaController controller;
	private Handler progressHandler = new ProgressHandler(this);
	private String url;
	private Map headers;
	/**
	 * Only PREPARED, PLAYING, PAUSED and COMPLETED count as playback states; see
	 * isInPlaybackState.
	 */
	private int state = STATE_IDLE;
	/**
	 * Last known position: kept by ProgressHandler, and where a reopened player resumes.
	 */
	private int currentPosition;
	private Object error;

	public KPVideoView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		getHolder().addCallback(this);
	}

	public void setPlayerListener(PlayerListener listener)
	{
		this.listener = listener;
	}

	public void setMediaController(KPMediaController controller)
	{
		this.controller = controller;
	}

	public void setVideoUrl(String url, Map headers)
	{
		this.url = url;
		this.headers = headers;
		// A new URL plays from the start and clears the previous medium's error.
		currentPosition = 0;
		error = null;
		openVideo();
	}

	private void openVideo()
	{
		// The old MediaPlayer is always released first, so at most one exists and its progress
		// ticks stop.
		release();
		mediaPlayer = new MediaPlayer();
		mediaPlayer.setOnPreparedListener(this);
		mediaPlayer.setOnCompletionListener(this);
		mediaPlayer.setOnErrorListener(this);
		mediaPlayer.setOnBufferingUpdateListener(this);
		// Without a surface yet, the display is attached later in surfaceCreated.
		if (surfaceHolder != null)
			mediaPlayer.setDisplay(surfaceHolder);
		try
		{
			mediaPlayer.setDataSource(getContext(), Uri.parse(url), headers);
			// PREPARING is set before prepareAsync, so an error while preparing is stored by
			// onError.
			state = STATE_PREPARING;
			mediaPlayer.prepareAsync();
		}
		catch (IOException e)
		{
			// state is still IDLE here, so this counts as an error before the medium was ready and
			// sets error.
			onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
		}
	}

	private void release()
	{
		// Message 101 is the progress tick that onPrepared starts.
		progressHandler.removeMessages(101);
		if (mediaPlayer != null)
		{
			mediaPlayer.release();
			mediaPlayer = null;
		}
		state = STATE_IDLE;
	}

	public void stopPlayback()
	{
		release();
	}

	public void start()
	{
		if (isInPlaybackState())
		{
			mediaPlayer.start();
			state = STATE_PLAYING;
		}
		else if (state == STATE_ERROR && url != null)
		{
			// 出错后重新打开，准备好后从currentPosition继续
			openVideo();
		}
	}

	public void pause()
	{
		if (isPlaying())
		{
			mediaPlayer.pause();
			state = STATE_PAUSED;
		}
	}

	/**
	 * A tap on the video: pauses or resumes as the controller's pause button does and shows the
	 * controller. While the controller is locked it only asks the controller to show.
	 */
	public void togglePlayback()
	{
		if (!KPMediaController.isLocked(controller))
			KPMediaController.doPauseResume(controller);
		controller.show(3000);
	}

	public boolean isPlaying()
	{
		return isInPlaybackState() && mediaPlayer.isPlaying();
	}

	public boolean isInPlaybackState()
	{
		return mediaPlayer != null && state != STATE_ERROR && state != STATE_IDLE && state != STATE_PREPARING;
	}

	/**
	 * The error of a medium that never got ready, which cannot be played; null for an error after
	 * it was ready, from which start() reopens it.
	 */
	public Object getError()
	{
		return error;
	}

	public int getCurrentPosition()
	{
		// Outside playback states this returns the stored position, which is also what seekTo
		// records.
		return isInPlaybackState() ? mediaPlayer.getCurrentPosition() : currentPosition;
	}

	/**
	 * -1 while the duration is unknown.
	 */
	public int getDuration()
	{
		return isInPlaybackState() ? mediaPlayer.getDuration() : -1;
	}

	public void seekTo(int pos)
	{
		if (isInPlaybackState())
			mediaPlayer.seekTo(pos);
		else
			currentPosition = pos;
	}

	public void onPrepared(MediaPlayer mp)
	{
		state = STATE_PREPARED;
		// A reopened player resumes where the last one stopped. For 0, the player starts from the
		// beginning.
		if (currentPosition > 0)
			mp.seekTo(currentPosition);
		progressHandler.sendEmptyMessage(101);
		if (listener != null)
			listener.onPrepared(mp);
	}

	public void onCompletion(MediaPlayer mp)
	{
		state = STATE_COMPLETED;
		if (listener != null)
			listener.onCompletion(mp);
	}

	public boolean onError(MediaPlayer mp, int what, int extra)
	{
		// error is only recorded for a medium that never got ready. A later error leaves it as it
		// was.
		if (state == STATE_IDLE || state == STATE_PREPARING)
			error = Integer.valueOf(what);
		state = STATE_ERROR;
		// With no listener the error counts as handled, so MediaPlayer does not go on to call
		// onCompletion.
		return listener == null || listener.onError(mp, what, extra);
	}

	public void onBufferingUpdate(MediaPlayer mp, int percent)
	{
		if (listener != null)
			listener.onBufferingUpdate(percent);
	}

	public void surfaceCreated(SurfaceHolder holder)
	{
		surfaceHolder = holder;
		if (mediaPlayer != null)
			mediaPlayer.setDisplay(holder);
	}

	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
	{
	}

	public void surfaceDestroyed(SurfaceHolder holder)
	{
		surfaceHolder = null;
		// Detaches the player so it does not draw to a surface that is gone. surfaceCreated
		// attaches the new one.
		if (mediaPlayer != null)
			mediaPlayer.setDisplay(null);
	}

	public static void setCurrentPosition(KPVideoView v, int pos)
	{
		v.currentPosition = pos;
	}

	public static MediaPlayer getMediaPlayer(KPVideoView v)
	{
		return v.mediaPlayer;
	}

	public static PlayerListener getProgressListener(KPVideoView v)
	{
		return v.listener;
	}
}
