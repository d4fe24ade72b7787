package unnamed;

import com.prilarex.entity.Story;
import com.prilarex.ui.VideoActivity;

public class StoryUrlCallback implements MainThreadCallback {
	final VideoActivity activity;
	final Story story;

	public StoryUrlCallback(VideoActivity tgt, Story story) {
		super();
		this.activity = tgt;
		this.story = story;
	}

	public void onCallback(int status, String msg, Object moreInfo) {
		activity.finish();
	}

	public void onCallbackArgs(Object... args) {
		if (args == null)
			return;

		String url = (String) args[0];

		if (url == null)
			return;

		VideoActivity.getVideoView(activity).setVideoUrl(url,
				null);
		VideoActivity.getControls(activity).setTitle(story.storyName);
	}
}
