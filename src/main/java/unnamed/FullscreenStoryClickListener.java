package unnamed;

import android.view.View;

import com.prilarex.entity.Story;
import com.prilarex.ui.VideoActivity;

public class FullscreenStoryClickListener implements View.OnClickListener {
	final VideoActivity activity;
	final Story story;

	public FullscreenStoryClickListener(VideoActivity tgt, Story story) {
		super();
		this.activity = tgt;
		this.story = story;
	}

	public void onClick(View v) {
		VideoActivity.autoPlay = true;
		VideoActivity.enterFullscreen(activity);

		VideoActivity.playStory(activity, story);
	}

}
