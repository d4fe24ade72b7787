package unnamed;

import com.prilarex.ui.VideoActivity;

public class ActivityFinishCallback implements ActionCallback {
	final VideoActivity activity;

	public ActivityFinishCallback(VideoActivity tgt) {
		super();
		this.activity = tgt;
	}

	public void onAction(Object obj) {
		activity.finish();
	}
}
