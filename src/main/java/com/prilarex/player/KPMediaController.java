package com.prilarex.player;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import unnamed.ActionCallback;
import unnamed.CloseClickListener;
import unnamed.ControlHideHandler;
import unnamed.ControllerTouchListener;
import unnamed.EmptyClickListener;
import unnamed.LockProvider;
import unnamed.PlayModeListener;
import unnamed.ResourceHelper;
import unnamed.SeekBackListener;
import unnamed.SeekBarListener;
import unnamed.SeekForwardListener;
import unnamed.ShowControllerListener;
import unnamed.TimeUtil;

/**
 * 播放控制条：标题、返回、进度、播放/暂停、快退/快进、播放模式。进度条的刻度是0到1000。
 */
public class KPMediaController
{
	private Activity activity;
	private View root;
	private KPVideoView player;
	private LockProvider lockProvider;
	private ActionCallback lockedShowCallback;
	private Handler handler = new ControlHideHandler(this);
	private SeekBar seekBar;
	private TextView timeText;
	private TextView titleText;
	private ImageView pauseButton;
	private ImageView modeButton;
	private boolean showing;
	private boolean dragging;
	/**
	 * 0: plays once the player is ready; 1: paused by the user.
	 */
	private int playState;
	/**
	 * 0: list loop; 1: single loop.
	 */
	private int playerMode;

	public KPMediaController(Activity activity, ViewGroup anchor)
	{
		this.activity = activity;
		root = LayoutInflater.from(activity).inflate(ResourceHelper.getLayoutId("prilarex_media_controller"), anchor, false);
		// The controller starts hidden until show(). inflate was given attachToRoot false, so the
		// view is added to anchor here by hand.
		root.setVisibility(View.GONE);
		anchor.addView(root);

		root.setOnTouchListener(new ControllerTouchListener(this));
		find("top_layout").setOnClickListener(new EmptyClickListener(this));
		find("bottom_layout").setOnClickListener(new EmptyClickListener(this));
		find("btn_back").setOnClickListener(new CloseClickListener(this));
		find("rew").setOnClickListener(new SeekBackListener(this));
		find("ffwd").setOnClickListener(new SeekForwardListener(this));
		pauseButton = (ImageView) find("pause");
		pauseButton.setOnClickListener(new ShowControllerListener(this));
		modeButton = (ImageView) find("btn_repeatmode");
		modeButton.setOnClickListener(new PlayModeListener(this));
		seekBar = (SeekBar) find("mediacontroller_progress");
		// setProgress scales position by length to fit 0 to 1000, and setSecondaryProgress
		// multiplies the percent by 10.
		seekBar.setMax(1000);
		seekBar.setOnSeekBarChangeListener(new SeekBarListener(this));
		timeText = (TextView) find("time");
		titleText = (TextView) find("storyname");
	}

	private View find(String name)
	{
		return root.findViewById(ResourceHelper.getViewId(name));
	}

	public void setPlayer(KPVideoView player)
	{
		this.player = player;
	}

	public void setLockProvider(LockProvider lockProvider)
	{
		this.lockProvider = lockProvider;
	}

	/**
	 * Called instead of showing when a show is asked for while locked.
	 */
	public void setLockedShowCallback(ActionCallback callback)
	{
		lockedShowCallback = callback;
	}

	/**
	 * Shows the controller and hides it after timeout ms; while locked it stays hidden.
	 */
	public void show(int timeout)
	{
		// While locked, nothing becomes visible and no hide is scheduled. Only the callback runs.
		if (isLocked(this))
		{
			if (lockedShowCallback != null)
				lockedShowCallback.onAction(null);
			return;
		}
		root.setVisibility(View.VISIBLE);
		showing = true;
		updateProgress(this);
		updatePausePlay(this);
		// Dropping the pending message 1 first restarts the timeout, so an earlier show cannot
		// hide the controller too soon.
		handler.removeMessages(1);
		handler.sendEmptyMessageDelayed(1, timeout);
	}

	public void hide()
	{
		root.setVisibility(View.GONE);
		showing = false;
		// Cancels a pending timed hide so it cannot fire after a later show.
		handler.removeMessages(1);
	}

	public void lock()
	{
		// Locking only hides the controller. show() then refuses while isLocked holds.
		hide();
	}

	public void unlock()
	{
		show(3000);
	}

	public void setTitle(String title)
	{
		titleText.setText(title);
	}

	/**
	 * Ignored while the seek bar is dragged.
	 */
	public void setProgress(int position, int length)
	{
		// length <= 0 covers the -1 that KPVideoView reports while the duration is unknown, and it
		// avoids dividing by zero.
		if (dragging || length <= 0)
			return;
		// The math is in long because 1000 * position overflows int once position passes about
		// 2,147,483 ms. For example, 30000 of 120000 ms gives 250.
		seekBar.setProgress((int) (1000L * position / length));
		timeText.setText(TimeUtil.formatTime(position) + "/" + TimeUtil.formatTime(length));
	}

	/**
	 * percent (0-100) of the medium buffered.
	 */
	public void setSecondaryProgress(int percent)
	{
		// For example, 45 percent buffered becomes 450 on the 0 to 1000 bar.
		seekBar.setSecondaryProgress(percent * 10);
	}

	public int getPlayState()
	{
		return playState;
	}

	public int getPlayerMode()
	{
		return playerMode;
	}

	public void setPlayerMode(int mode)
	{
		playerMode = mode;
		// Only mode 1 shows the single-loop picture. Every other value shows the list-loop
		// picture.
		modeButton.setImageResource(ResourceHelper.getDrawableId(mode == 1 ? "prilarex_btn_video_cycle_single" : "prilarex_btn_video_cycle_list"));
	}

	public static void setPlayState(KPMediaController c, int state)
	{
		c.playState = state;
	}

	public static boolean isLocked(KPMediaController c)
	{
		// With no provider, the controller is never locked.
		return c.lockProvider != null && c.lockProvider.isLocked();
	}

	/**
	 * Requires a player set with setPlayer. playState records the user's choice, so
	 * VideoActivity.updateControls will not restart a player paused here.
	 */
	public static void doPauseResume(KPMediaController c)
	{
		if (c.player.isPlaying())
		{
			c.player.pause();
			c.playState = 1;
		}
		else
		{
			c.player.start();
			c.playState = 0;
		}
		updatePausePlay(c);
	}

	/**
	 * Shows the play picture while not playing, the pause picture while playing.
	 */
	public static void updatePausePlay(KPMediaController c)
	{
		// With no player set, the play picture is shown.
		boolean playing = c.player != null && c.player.isPlaying();
		c.pauseButton.setImageResource(ResourceHelper.getDrawableId(playing ? "prilarex_btn_video_pause" : "prilarex_btn_video_play"));
	}

	public static void updateProgress(KPMediaController c)
	{
		// Does nothing until setPlayer has been called.
		if (c.player != null)
			c.setProgress(c.player.getCurrentPosition(), c.player.getDuration());
	}

	public static Activity getActivity(KPMediaController c)
	{
		return c.activity;
	}

	public static boolean isShowing(KPMediaController c)
	{
		return c.showing;
	}

	public static KPVideoView getPlayer(KPMediaController c)
	{
		return c.player;
	}

	public static TextView getTimeText(KPMediaController c)
	{
		return c.timeText;
	}

	public static void setDragging(KPMediaController c, boolean d)
	{
		c.dragging = d;
	}

	public static SeekBar getSeekBar(KPMediaController c)
	{
		return c.seekBar;
	}
}
