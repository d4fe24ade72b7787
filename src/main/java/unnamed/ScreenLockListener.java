package unnamed;

import android.widget.CompoundButton;

import com.prilarex.ui.VideoActivity;

public class ScreenLockListener implements CompoundButton.OnCheckedChangeListener {
	final VideoActivity activity;

	public ScreenLockListener(VideoActivity tgt) {
		super();
		this.activity = tgt;
	}

	public void onCheckedChanged(CompoundButton buttonView,
			boolean isChecked) {
		if (isChecked) {
			VideoActivity.getLockIcon(activity)
					.setImageResource(
							ResourceHelper
									.getDrawableId("prilarex_video_controll_showlock_lock"));
			VideoActivity.getControls(activity).lock();
			ToastUtils.show("屏幕已锁定。");
		} else {
			VideoActivity.getLockIcon(activity)
					.setImageResource(
							ResourceHelper
									.getDrawableId("prilarex_video_controll_showlock_unlock"));
			VideoActivity.getControls(activity).unlock();
			ToastUtils.show("屏幕已解锁。");
		}
	}
}
