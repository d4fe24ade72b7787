package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.prilarex.ui.VideoActivity;

public class FinishOnTouchListener implements View.OnTouchListener {
	final VideoActivity activity;

	public FinishOnTouchListener(VideoActivity tgt) {
		super();
		this.activity = tgt;
	}

	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			activity.finish();
			return true;
		}
		
		return false;
	}
}
