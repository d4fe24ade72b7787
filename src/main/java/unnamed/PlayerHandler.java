package unnamed;

import android.os.Handler;
import android.os.Message;

import com.prilarex.ui.VideoActivity;

public class PlayerHandler extends Handler {
	final VideoActivity activity;

	public PlayerHandler(VideoActivity tgt) {
		super();
		this.activity = tgt;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			VideoActivity.updateControls(activity);
			break;
		case 1:
			VideoActivity.updateControls(activity);
			break;
		}
	}
}
