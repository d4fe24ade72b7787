package unnamed;

import android.view.View;

import com.prilarex.ui.VideoActivity;

public class PlayPauseClickListener implements View.OnClickListener {
	final VideoActivity activity;

	public PlayPauseClickListener(VideoActivity tgt) {
		super();
		this.activity = tgt;
	}

	public void onClick(View v) {
		VideoActivity.getVideoView(activity).togglePlayback();
	}
}
