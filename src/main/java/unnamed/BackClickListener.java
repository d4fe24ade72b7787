package unnamed;

import android.view.View;

import com.prilarex.ui.VideoActivity;

public class BackClickListener implements View.OnClickListener {
	final VideoActivity activity;

	public BackClickListener(VideoActivity tgt) {
		super();
		this.activity = tgt;
	}

	public void onClick(View v) {
		activity.finish();
	}
}
