package unnamed;

import com.prilarex.entity.Story;
import com.prilarex.ui.AudioActivity;

public class AudioUrlCallback implements MainThreadCallback {
	final AudioActivity activity;
	final Story story;

	public AudioUrlCallback(AudioActivity tgt, Story story) {
		super();
		this.activity = tgt;
		this.story = story;
	}

	/**
	 * Any failure closes the player screen.
	 */
	public void onCallback(int status, String msg, Object moreInfo) {
		activity.finish();
	}

	/**
	 * args[0] holds the media URL; null args or a null URL play nothing.
	 */
	public void onCallbackArgs(Object... args) {
		if (args == null)
			return;

		String url = (String) args[0];

		if (url == null)
			return;

		AudioActivity.play(activity, url);
	}
}
