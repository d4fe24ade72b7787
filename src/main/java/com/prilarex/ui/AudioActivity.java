package com.prilarex.ui;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.prilarex.app.BaseActivity;
import com.prilarex.entity.Story;

import java.io.IOException;

import unnamed.AudioUrlCallback;
import unnamed.GetStoryTask;
import unnamed.PlaylistManager;
import unnamed.ResourceHelper;
import unnamed.TimeUtil;

/**
 * Plays the playlist's current story as audio; previous and next move through the playlist.
 */
public class AudioActivity extends BaseActivity
{
	MediaPlayer player;
	private GetStoryTask task;
	private TextView title;
	private ImageView picture;
	private ImageView playPause;
	private TextView currentTime;
	private TextView totalTime;
	private Handler handler = new Handler();

	/**
	 * Shows the elapsed time once a second from the start of a story until the screen closes.
	 */
	private Runnable progress = new Runnable()
	{
		public void run()
		{
			// Reads the player on every tick, so it must stop before the player is released;
			// onDestroy removes it first.
			currentTime.setText(TimeUtil.formatTime(player.getCurrentPosition()));
			handler.postDelayed(this, 1000);
		}
	};

	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(ResourceHelper.getLayoutId("activity_audio"));
		title = (TextView) findViewById(ResourceHelper.getId("navigation_title"));
		picture = (ImageView) findViewById(ResourceHelper.getId("story_picture"));
		playPause = (ImageView) findViewById(ResourceHelper.getId("btn_play_pause"));
		currentTime = (TextView) findViewById(ResourceHelper.getId("current_time"));
		totalTime = (TextView) findViewById(ResourceHelper.getId("total_time"));

		player = new MediaPlayer();
		player.setOnPreparedListener(new MediaPlayer.OnPreparedListener()
		{
			public void onPrepared(MediaPlayer mp)
			{
				mp.start();
				totalTime.setText(TimeUtil.formatTime(mp.getDuration()));
				updatePlayPause(AudioActivity.this);
				// Removing first keeps a single tick loop when a later story becomes ready.
				handler.removeCallbacks(progress);
				handler.post(progress);
			}
		});
		player.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
		{
			public void onCompletion(MediaPlayer mp)
			{
				// A finished story only resets the button. Nothing moves on to the next story.
				updatePlayPause(AudioActivity.this);
			}
		});

		View.OnClickListener clicks = new View.OnClickListener()
		{
			public void onClick(View v)
			{
				if (v == playPause)
				{
					if (player.isPlaying())
						player.pause();
					else
						player.start();
					updatePlayPause(AudioActivity.this);
				}
				else if (v.getId() == ResourceHelper.getId("btn_pre"))
					playStory(AudioActivity.this, PlaylistManager.getInstance().previous());
				else if (v.getId() == ResourceHelper.getId("btn_next"))
					playStory(AudioActivity.this, PlaylistManager.getInstance().next());
				else // navigation_btn_back
					finish();
			}
		};
		playPause.setOnClickListener(clicks);
		findViewById(ResourceHelper.getId("btn_pre")).setOnClickListener(clicks);
		findViewById(ResourceHelper.getId("btn_next")).setOnClickListener(clicks);
		findViewById(ResourceHelper.getId("navigation_btn_back")).setOnClickListener(clicks);

		playStory(this, PlaylistManager.getInstance().getCurrentStory());
	}

	public void onDestroy()
	{
		super.onDestroy();
		handler.removeCallbacks(progress);
		// task is always set by the playStory call in onCreate.
		task.cancel();
		player.release();
	}

	/**
	 * Shows the story and asks the server for its URL; a reply for an earlier story is dropped.
	 */
	public static void playStory(AudioActivity a, Story story)
	{
		// Cancelling the earlier request is what drops its late reply.
		if (a.task != null)
			a.task.cancel();
		// reset returns the player to idle, so setDataSource can be called again for the new
		// story.
		a.player.reset();
		updatePlayPause(a);
		a.title.setText(story.storyName);
		ImageLoader.getInstance().displayImage(story.storyPicUrl, a.picture);
		a.task = new GetStoryTask(story);
		a.task.setCallback(new AudioUrlCallback(a, story));
		a.task.execute();
	}

	public static void play(AudioActivity a, String url)
	{
		try
		{
			a.player.setDataSource(url);
			a.player.prepareAsync();
		}
		catch (IOException e)
		{
			// A URL the player cannot take closes the screen.
			a.finish();
		}
	}

	/**
	 * The button shows pause while the story plays and play otherwise.
	 */
	static void updatePlayPause(AudioActivity a)
	{
		a.playPause.setImageResource(ResourceHelper.getDrawableId(a.player.isPlaying()
				? "prilarex_btn_smartbar_pause" : "prilarex_btn_smartbar_play"));
	}
}
