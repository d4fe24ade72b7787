package com.prilarex.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.prilarex.entity.Story;
import com.prilarex.player.KPMediaController;
import com.prilarex.player.KPVideoView;
import com.quabetec.video.R$drawable;

import java.io.IOException;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import start.TestSupport;
import unnamed.AppCache;
import unnamed.PlaylistManager;
import unnamed.ResourceHelper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VideoActivityTest
{
	@BeforeClass
	public static void server()
	{
		// The server starts once per class; media stubs and autoPlay are reset before each test.
		TestSupport.startServer();
	}

	@Before
	public void media()
	{
		TestSupport.provideMedia();
		// Reset here because one test turns it on when it opens another story.
		VideoActivity.autoPlay = false;
	}

	static View view(Object parent, String name)
	{
		int id = ResourceHelper.getViewId(name);
		// Works for an activity, a dialog's decor view or a row view.
		return parent instanceof Activity ? ((Activity) parent).findViewById(id) : ((View) parent).findViewById(id);
	}

	static String text(Object parent, String name)
	{
		return ((TextView) view(parent, name)).getText().toString();
	}

	static VideoActivity open(ArrayList list, int position)
	{
		PlaylistManager.getInstance().setPlaylist(list, position);
		return Robolectric.buildActivity(VideoActivity.class).setup().get();
	}

	/** Opens the first category's story at position and waits until it plays. */
	static VideoActivity play(int position) throws Exception
	{
		// Loads the cache so that getStories(1) returns the first category.
		AppCache.getInstance().loadCache();
		VideoActivity a = open(AppCache.getInstance().getStories(1), position);
		assertTrue(TestSupport.until(() -> VideoActivity.getVideoView(a).isPlaying()));
		return a;
	}

	/** Clicks the controller's button and gives the position once the seek is done. */
	static int after(KPVideoView v, String button)
	{
		// Idles before the click so the controller is ready, and after it so the seek has run.
		shadowOf(Looper.getMainLooper()).idle();
		view(v.getRootView(), button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return v.getCurrentPosition();
	}

	@Test
	public void tapOnVideoStoryOpensTheScreenAndPlays() throws Exception
	{
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		TestSupport.run(2500);
		ListView list = (ListView) view(splash, "listview");
		// The second slot of the first row is story 102.
		view(list.getChildAt(0), "itemGroup2").performClick();
		Intent intent = shadowOf(splash).getNextStartedActivity();
		VideoActivity a = Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
		KPVideoView v = VideoActivity.getVideoView(a);
		assertTrue(TestSupport.until(() -> v.isPlaying()));
		assertEquals("龟兔赛跑", text(a, "storyname"));
		assertEquals("http://media.example/video/102_h.mp4",
				shadowOf(KPVideoView.getMediaPlayer(v)).getSourceUri().toString());
		assertEquals(View.GONE, view(a, "llLoading").getVisibility());
	}

	@Test
	public void seekForwardIsClampedToTheBufferedPartAndTheBarDragToo() throws Exception
	{
		VideoActivity a = play(0);
		KPVideoView v = VideoActivity.getVideoView(a);
		MediaPlayer mp = KPVideoView.getMediaPlayer(v);
		v.pause();
		// 50% buffered of the 120000 ms medium is 60000 ms.
		v.onBufferingUpdate(mp, 50);
		v.seekTo(20000);
		// 35000 ms is 291 of 1000, plus one: 292, back to 35040 ms
		assertEquals(35040, after(v, "ffwd"));
		v.onBufferingUpdate(mp, 20);
		v.seekTo(20000);
		// At 20% the buffer ends at 24000 ms, so the forward step stops there.
		assertEquals(24000, after(v, "ffwd"));
		// Rewind goes back 5000 ms and is not clamped.
		assertEquals(19000, after(v, "rew"));

		SeekBar bar = (SeekBar) view(a, "mediacontroller_progress");
		SeekBar.OnSeekBarChangeListener drag = shadowOf(bar).getOnSeekBarChangeListener();
		drag.onStartTrackingTouch(bar);
		// A drag to 700 of 1000 is cut to 200, which is 24000 of 120000 ms.
		drag.onProgressChanged(bar, 700, true);
		assertEquals(200, bar.getProgress());
		assertEquals("00:24/02:00", text(a, "time"));
		drag.onStopTrackingTouch(bar);
		shadowOf(Looper.getMainLooper()).idle();
		// The seek happens only on release, at the clamped position.
		assertEquals(24000, v.getCurrentPosition());
	}

	@Test
	public void playModeTogglesAndLockKeepsTheControllerHidden() throws Exception
	{
		VideoActivity a = play(0);
		KPMediaController c = VideoActivity.getControls(a);
		view(a, "btn_repeatmode").performClick();
		assertEquals("单曲循环", ShadowToast.getTextOfLatestToast());
		// The toasts show that mode 1 is single-story repeat and mode 0 is list loop.
		assertEquals(1, c.getPlayerMode());
		view(a, "btn_repeatmode").performClick();
		assertEquals("列表循环", ShadowToast.getTextOfLatestToast());
		assertEquals(0, c.getPlayerMode());

		CompoundButton lock = (CompoundButton) view(a, "c_ShowLock");
		ImageView icon = (ImageView) view(a, "c_LockImage");
		lock.performClick();
		assertEquals("屏幕已锁定。", ShadowToast.getTextOfLatestToast());
		assertEquals(R$drawable.prilarex_video_controll_showlock_lock, shadowOf(icon.getDrawable()).getCreatedFromResId());
		// While locked, a tap on the video keeps the controls hidden and playback running.
		view(a, "vvMain").performClick();
		assertFalse(KPMediaController.isShowing(c));
		assertTrue(VideoActivity.getVideoView(a).isPlaying());
		assertEquals(View.VISIBLE, view(a, "llBg").getVisibility());

		lock.performClick();
		assertEquals("屏幕已解锁。", ShadowToast.getTextOfLatestToast());
		assertEquals(R$drawable.prilarex_video_controll_showlock_unlock, shadowOf(icon.getDrawable()).getCreatedFromResId());
		assertTrue(KPMediaController.isShowing(c));
		// Once unlocked, the same tap pauses, and the play state becomes 1.
		view(a, "vvMain").performClick();
		assertFalse(VideoActivity.getVideoView(a).isPlaying());
		assertEquals(1, c.getPlayState());
	}

	@Test
	public void callErrorAndCompletionStopWithThePlayButton() throws Exception
	{
		VideoActivity a = play(0);
		KPVideoView v = VideoActivity.getVideoView(a);
		// A ringing call pauses playback and shows the play button.
		shadowOf(a.getSystemService(TelephonyManager.class)).setCallState(TelephonyManager.CALL_STATE_RINGING, "10086");
		assertFalse(v.isPlaying());
		assertEquals(View.VISIBLE, view(a, "ivPlay").getVisibility());
		view(a, "llBg").performClick();
		// 150 ms gives the resumed playback time to start.
		TestSupport.run(150);
		assertTrue(v.isPlaying());

		// an error once the medium was ready: no message, the play button reopens it where it was
		v.seekTo(30000);
		// 1100 ms lets playback settle at the new position before the error.
		TestSupport.run(1100);
		shadowOf(KPVideoView.getMediaPlayer(v)).invokeErrorListener(MediaPlayer.MEDIA_ERROR_SERVER_DIED, 0);
		assertNull(ShadowDialog.getLatestDialog());
		assertEquals(View.VISIBLE, view(a, "ivPlay").getVisibility());
		view(a, "ivPlay").performClick();
		assertTrue(TestSupport.until(() -> v.isPlaying()));
		// Reopened at or after the earlier 30000 ms position.
		assertTrue(v.getCurrentPosition() >= 30000);

		// Completion also stops playback and shows the play button.
		shadowOf(KPVideoView.getMediaPlayer(v)).invokeCompletionListener();
		assertEquals(View.VISIBLE, view(a, "ivPlay").getVisibility());
	}

	@Test
	public void unplayableMediumShowsTheMessageAndServerErrorCloses() throws Exception
	{
		// Story 103, at index 2 of the first category, fails to prepare.
		ShadowMediaPlayer.addException(DataSource.toDataSource("http://media.example/video/103_h.mp4"), new IOException("gone"));
		AppCache.getInstance().loadCache();
		VideoActivity a = open(AppCache.getInstance().getStories(1), 2);
		assertTrue(TestSupport.until(() -> ShadowDialog.getLatestDialog() != null));
		Dialog d = ShadowDialog.getLatestDialog();
		assertEquals("抱歉，这个故事暂时无法播放。", text(d.getWindow().getDecorView(), "info"));
		// OK on the message closes the screen.
		view(d.getWindow().getDecorView(), "btnOk").performClick();
		assertTrue(a.isFinishing());

		Story unknown = new Story();
		// An id the server does not know closes the screen.
		unknown.storyId = 999;
		ArrayList list = new ArrayList();
		list.add(unknown);
		VideoActivity b = open(list, 0);
		assertTrue(TestSupport.until(() -> b.isFinishing()));
	}

	@Test
	public void otherStoriesFullscreenShareAndBack() throws Exception
	{
		VideoActivity a = play(0);
		// After prev the other-stories list is hidden; btn_adv shows it again.
		view(a, "prev").performClick();
		assertEquals(View.GONE, view(a, "content").getVisibility());
		KPVideoView v = VideoActivity.getVideoView(a);
		assertTrue(TestSupport.until(() -> v.isPlaying() && "三只小猪".equals(text(a, "storyname"))));
		// This story's URL is a net path, not the _h.mp4 form.
		assertEquals("http://media.example/net/104.mp4", shadowOf(KPVideoView.getMediaPlayer(v)).getSourceUri().toString());
		view(a, "btn_adv").performClick();
		assertEquals(View.VISIBLE, view(a, "content").getVisibility());

		ListView list = (ListView) view(a, "content");
		// Row 0 opens the share dialog for the story that plays.
		list.getChildAt(0).performClick();
		Dialog share = ShadowDialog.getLatestDialog();
		assertEquals("三只小猪 - 儿童故事", text(share.getWindow().getDecorView(), "info"));
		view(share.getWindow().getDecorView(), "btnOk").performClick();
		Intent chooser = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("三只小猪 - 儿童故事", send.getStringExtra(Intent.EXTRA_TEXT));
		assertFalse(share.isShowing());
		view(a, "next").performClick();
		assertTrue(TestSupport.until(() -> "小熊过河".equals(text(a, "storyname"))));
		list.getChildAt(0).performClick();
		// The same dialog instance is reused, and onStart rereads the story name.
		assertSame(share, ShadowDialog.getLatestDialog());
		assertEquals("小熊过河 - 儿童故事", text(share.getWindow().getDecorView(), "info"));
		share.dismiss();
		// Row 3's download button also shows the share text.
		view(list.getChildAt(3), "item_download").performClick();
		assertEquals("小熊过河 - 儿童故事", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "info"));
		ShadowDialog.getLatestDialog().dismiss();
		// Row 2 opens another story: position 1, autoPlay on, and a new VideoActivity.
		list.getChildAt(2).performClick();
		assertEquals(1, PlaylistManager.getInstance().getPosition());
		assertTrue(VideoActivity.autoPlay);
		assertEquals(VideoActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

		view(a, "back_btn").performClick();
		assertTrue(a.isFinishing());
	}
}
