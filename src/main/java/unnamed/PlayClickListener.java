package unnamed;

import android.view.View;

import com.prilarex.ui.VideoActivity;

public class PlayClickListener implements View.OnClickListener {
	final VideoActivity activity;

	public PlayClickListener(VideoActivity tgt) {
		super();
		this.activity = tgt;
	}

	public void onClick(View v) {
		VideoActivity.play(activity);
	}
}
