package unnamed;

import android.view.View;

import com.prilarex.ui.VideoActivity;

public class ControlsShowCallback implements ActionCallback {
	final VideoActivity activity;

	public ControlsShowCallback(VideoActivity tgt) {
		super();
		this.activity = tgt;
	}

	public void onAction(Object result) {
		VideoActivity.getOverlay(activity).setVisibility(View.VISIBLE);
	}

}
