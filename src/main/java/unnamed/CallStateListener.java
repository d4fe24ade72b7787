package unnamed;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.View;

import com.prilarex.ui.VideoActivity;

public class CallStateListener extends PhoneStateListener {
	final VideoActivity activity;

	public CallStateListener(VideoActivity tgt) {
		super();
		this.activity = tgt;
	}

	public void onCallStateChanged(int state, String incomingNumber) {
		if (state == TelephonyManager.CALL_STATE_RINGING) {
			// Phone is ringing so pause the video
			if (VideoActivity.getVideoView(activity).isPlaying()) {
				VideoActivity.getVideoView(activity).pause();
				VideoActivity.getPlayButton(activity).setVisibility(View.VISIBLE);
				VideoActivity.getOverlay(activity).setVisibility(View.VISIBLE);
			}
		}
	}

}
