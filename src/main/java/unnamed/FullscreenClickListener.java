package unnamed;

import android.view.View;

import com.prilarex.ui.VideoActivity;

public class FullscreenClickListener implements View.OnClickListener {
	final VideoActivity activity;

	public FullscreenClickListener(VideoActivity tgt) {
		super();
		this.activity = tgt;
	}

	public void onClick(View v) {
		VideoActivity.toggleFullscreen(activity);
	}

}
