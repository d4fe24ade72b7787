package unnamed;

import android.view.View;

import com.prilarex.ui.VideoActivity;

public class ExitClickListener implements View.OnClickListener {
	final VideoActivity activity;

	public ExitClickListener(VideoActivity tgt) {
		super();
		this.activity = tgt;
	}

	public void onClick(View v) {
		activity.finish();
	}
}
