package unnamed;

import com.prilarex.entity.Story;
import com.prilarex.ui.VideoActivity;

public class StoryUrlAsyncCallback implements Callback {
	final VideoActivity activity;
	final Story story;

	public StoryUrlAsyncCallback(VideoActivity tgt, Story story) {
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
		
		if (args[0] == null)
			return;
		
		final String url = (String)args[0];
		
		activity.runOnUiThread(new StoryUrlUiRunnable(this, url));
	}
}
