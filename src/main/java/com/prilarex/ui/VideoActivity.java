package com.prilarex.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.prilarex.app.BaseActivity;
import com.prilarex.entity.Story;
import com.prilarex.player.KPMediaController;
import com.prilarex.player.KPVideoView;

import java.util.ArrayList;

import unnamed.ActivityCloseCallback;
import unnamed.ActivityFinishCallback;
import unnamed.BackClickListener;
import unnamed.CallStateListener;
import unnamed.ControlsShowCallback;
import unnamed.ExitClickListener;
import unnamed.FinishOnTouchListener;
import unnamed.FullscreenClickListener;
import unnamed.FullscreenStoryClickListener;
import unnamed.GetNetStoryTask;
import unnamed.GetStoryTask;
import unnamed.HideAndPlayListener;
import unnamed.LockStateProvider;
import unnamed.PlayClickListener;
import unnamed.PlayPauseClickListener;
import unnamed.PlayerEventListener;
import unnamed.PlayerHandler;
import unnamed.PlaylistManager;
import unnamed.ResourceHelper;
import unnamed.ScreenLockListener;
import unnamed.ShareDialog;
import unnamed.ShareDialogClickListener;
import unnamed.StoryListAdapter;
import unnamed.StoryUrlAsyncCallback;
import unnamed.StoryUrlCallback;

/**
 * 视频播放页：上面是视频，下面是播放列表；全屏时只有视频
 */
public class VideoActivity extends BaseActivity
{
	/**
	 * Set when a story is picked to play: it then plays once ready even if the one before was
	 * paused by the user.
	 */
	public static boolean autoPlay;

	private KPVideoView videoView;
	private KPMediaController controls;
	private View overlay;
	private View loading;
	private View playButton;
	private ImageView lockIcon;
	private CompoundButton lockSwitch;
	private View playlistView;
	private ShareDialog shareDialog;
	private Handler handler = new PlayerHandler(this);
	private PhoneStateListener callListener;
	private ArrayList playlist;

	/**
	 * Plays list[position]: the list is handed on through PlaylistManager. A video screen on top
	 * plays it itself (onNewIntent).
	 */
	public static void start(Context context, ArrayList list, int position)
	{
		// The playlist is set before the screen starts, because onCreate and onNewIntent both read
		// the current story from PlaylistManager.
		PlaylistManager.getInstance().setPlaylist(list, position);
		Intent intent = new Intent(context, VideoActivity.class);
		// With the video screen on top, no second one opens, and onNewIntent receives the request
		// instead.
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		context.startActivity(intent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(ResourceHelper.getLayoutId("prilarex_activity_video"));

		videoView = (KPVideoView) find("vvMain");
		overlay = find("llBg");
		loading = find("llLoading");
		playButton = find("ivPlay");
		lockIcon = (ImageView) find("c_LockImage");
		lockSwitch = (CompoundButton) find("c_ShowLock");
		playlistView = find("content");

		// The controller is added to the video view's parent, so it lies over the video.
		controls = new KPMediaController(this, (ViewGroup) videoView.getParent());
		controls.setPlayer(videoView);
		controls.setLockProvider(new LockStateProvider(this));
		controls.setLockedShowCallback(new ControlsShowCallback(this));
		videoView.setMediaController(controls);
		videoView.setPlayerListener(new PlayerEventListener(this));

		videoView.setOnClickListener(new PlayPauseClickListener(this));
		overlay.setOnClickListener(new HideAndPlayListener(this));
		playButton.setOnClickListener(new PlayClickListener(this));
		loading.setOnClickListener(new ExitClickListener(this));
		find("back_btn").setOnClickListener(new BackClickListener(this));
		find("btn_adv").setOnClickListener(new FullscreenClickListener(this));
		lockSwitch.setOnCheckedChangeListener(new ScreenLockListener(this));

		ListView listView = (ListView) playlistView;
		TextView shareButton = new TextView(this);
		shareButton.setText("分享");
		shareButton.setPadding(24, 16, 24, 16);
		shareButton.setOnClickListener(new ShareDialogClickListener(this));
		// The header takes list position 0, so adapter item positions seen by the ListView are
		// shifted by one.
		listView.addHeaderView(shareButton);
		playlist = PlaylistManager.getInstance().getPlaylist();
		StoryListAdapter adapter = new StoryListAdapter(this, playlist);
		adapter.setShowDownloadButton(true);
		listView.setAdapter(adapter);

		callListener = new CallStateListener(this);
		((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).listen(callListener, PhoneStateListener.LISTEN_CALL_STATE);

		playStory(this, PlaylistManager.getInstance().getCurrentStory());
	}

	private View find(String name)
	{
		return findViewById(ResourceHelper.getViewId(name));
	}

	@Override
	protected void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);
		// 由本页的播放列表启动：列表不变，换一个故事
		playStory(this, PlaylistManager.getInstance().getCurrentStory());
	}

	@Override
	public void onPause()
	{
		super.onPause();
		// Only a playing video is paused. The overlay and play button then keep updateControls
		// from restarting it until the user taps.
		if (videoView.isPlaying())
		{
			videoView.pause();
			showPlayButton(this);
		}
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).listen(callListener, PhoneStateListener.LISTEN_NONE);
		// Drops pending PlayerHandler messages of type 0 so none run on a destroyed screen.
		handler.removeMessages(0);
		controls.hide();
		videoView.stopPlayback();
	}

	/**
	 * Fetches the story's URL (a net story's from getNetStoryInfo); the callback hands it to the
	 * player; it becomes the playlist's current story. The buttons for the stories before and
	 * after it (the list wraps) play those.
	 */
	public static void playStory(VideoActivity a, Story s)
	{
		// autoPlay clears a pause the user set on the previous story.
		if (autoPlay)
			KPMediaController.setPlayState(a.controls, 0);
		// The old medium stops at once, so it does not keep playing while the new URL is fetched.
		a.videoView.stopPlayback();
		a.overlay.setVisibility(View.GONE);
		a.playButton.setVisibility(View.GONE);
		a.loading.setVisibility(View.VISIBLE);

		// The playlist must not be empty, since n is a divisor. Story does not override equals, so
		// s must be the same object as an entry.
		int n = a.playlist.size();
		int i = a.playlist.indexOf(s);
		PlaylistManager.getInstance().setPlaylist(a.playlist, i);
		// The list wraps. With n = 5 and i = 0, prev plays index 4 and next plays index 1.
		a.find("prev").setOnClickListener(new FullscreenStoryClickListener(a, (Story) a.playlist.get((i + n - 1) % n)));
		a.find("next").setOnClickListener(new FullscreenStoryClickListener(a, (Story) a.playlist.get((i + 1) % n)));

		// Each kind of story uses its own task and callback, and both callbacks take a and s.
		if (s.isNetStory())
		{
			GetNetStoryTask task = new GetNetStoryTask(s);
			task.setCallback(new StoryUrlAsyncCallback(a, s));
			task.execute();
		}
		else
		{
			GetStoryTask task = new GetStoryTask(s);
			task.setCallback(new StoryUrlCallback(a, s));
			task.execute();
		}
	}

	public static void play(VideoActivity a)
	{
		a.overlay.setVisibility(View.GONE);
		a.playButton.setVisibility(View.GONE);
		// Playing on purpose clears a user pause, so updateControls keeps the player going.
		KPMediaController.setPlayState(a.controls, 0);
		a.videoView.start();
		updateControls(a);
	}

	/**
	 * Brings the screen and the player in line: with the overlay gone, a ready player that the
	 * user did not pause plays; a ready player shows the play button while it is not playing.
	 */
	public static void updateControls(VideoActivity a)
	{
		KPVideoView v = a.videoView;
		// A visible overlay or a user pause (playState 1) stops this from starting the player.
		if (a.overlay.getVisibility() != View.VISIBLE && a.controls.getPlayState() == 0
				&& v.isInPlaybackState() && !v.isPlaying())
			v.start();
		if (v.isInPlaybackState())
		{
			a.loading.setVisibility(View.GONE);
			// The play button shows while the player is ready but not playing.
			a.playButton.setVisibility(v.isPlaying() ? View.GONE : View.VISIBLE);
		}
		KPMediaController.updatePausePlay(a.controls);
	}

	public static void showPlayButton(VideoActivity a)
	{
		a.loading.setVisibility(View.GONE);
		// The visible overlay blocks auto-start in updateControls until it is hidden again.
		a.overlay.setVisibility(View.VISIBLE);
		a.playButton.setVisibility(View.VISIBLE);
		KPMediaController.updatePausePlay(a.controls);
	}

	/**
	 * The story cannot be played: says so, and closing the message closes the screen.
	 */
	public static void showErrorMessage(VideoActivity a)
	{
		a.loading.setVisibility(View.GONE);
		// Closing the dialog finishes the screen.
		ShareDialog dialog = new ShareDialog(a, "抱歉，这个故事暂时无法播放。", new ActivityFinishCallback(a), new ActivityCloseCallback(a));
		dialog.findViewById(ResourceHelper.getViewId("info")).setOnTouchListener(new FinishOnTouchListener(a));
		dialog.show();
	}

	public static void toggleFullscreen(VideoActivity a)
	{
		// Playlist visibility is the only record of the fullscreen state.
		if (a.playlistView.getVisibility() == View.VISIBLE)
		{
			enterFullscreen(a);
		}
		else
		{
			a.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
			a.playlistView.setVisibility(View.VISIBLE);
		}
	}

	public static void enterFullscreen(VideoActivity a)
	{
		a.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		a.playlistView.setVisibility(View.GONE);
	}

	public static KPVideoView getVideoView(VideoActivity a)
	{
		return a.videoView;
	}

	public static KPMediaController getControls(VideoActivity a)
	{
		return a.controls;
	}

	public static View getOverlay(VideoActivity a)
	{
		return a.overlay;
	}

	public static View getPlayButton(VideoActivity a)
	{
		return a.playButton;
	}

	public static ImageView getLockIcon(VideoActivity a)
	{
		return a.lockIcon;
	}

	public static CompoundButton getLockSwitch(VideoActivity a)
	{
		return a.lockSwitch;
	}

	public static ShareDialog getShareDialog(VideoActivity a)
	{
		return a.shareDialog;
	}

	public static void setShareDialog(VideoActivity a, ShareDialog d)
	{
		a.shareDialog = d;
	}

	public static Handler getHandler(VideoActivity a)
	{
		return a.handler;
	}
}
