package unnamed;

import com.prilarex.ui.VideoActivity;

public class LockStateProvider implements LockProvider {
	final VideoActivity activity;

	public LockStateProvider(VideoActivity tgt) {
		super();
		this.activity = tgt;
	}

	public boolean isLocked() {
		return VideoActivity.getLockSwitch(activity).isChecked();
	}

}
