package unnamed;

import com.prilarex.ui.VideoActivity;

class StoryUrlUiRunnable implements Runnable {
	final StoryUrlAsyncCallback callback;
	final String url;

	StoryUrlUiRunnable(StoryUrlAsyncCallback cb, String url) {
		this.callback = cb;
		this.url = url;
	}

	public void run() {
		VideoActivity.getVideoView(callback.activity).setVideoUrl(url,
				null);
		VideoActivity.getControls(callback.activity).setTitle(
				callback.story.storyName);
	}
}
