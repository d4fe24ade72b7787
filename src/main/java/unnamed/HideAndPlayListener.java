package unnamed;

import android.view.View;

import com.prilarex.ui.VideoActivity;

public class HideAndPlayListener implements View.OnClickListener {
	final VideoActivity activity;

	public HideAndPlayListener(VideoActivity tgt) {
		super();
		this.activity = tgt;
	}

	public void onClick(View v) {
		VideoActivity.getOverlay(activity).setVisibility(View.GONE);
		VideoActivity.getHandler(activity).sendEmptyMessageDelayed(0, 100L);
	}
}
