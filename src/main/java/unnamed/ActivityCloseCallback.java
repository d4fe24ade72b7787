package unnamed;

import com.prilarex.ui.VideoActivity;

public class ActivityCloseCallback implements ActionCallback {
	final VideoActivity activity;

	public ActivityCloseCallback(VideoActivity tgt) {
		super();
		this.activity = tgt;
	}

	public void onAction(Object result) {
		activity.finish();
	}

}
