package unnamed;

import com.prilarex.ui.SplashActivity;

public class SplashDelayTask implements Runnable {
	final SplashActivity activity;

	public SplashDelayTask(SplashActivity tgt) {
		super();
		this.activity = tgt;
	}

	public void run() {
		activity.splashShowing = false;
	}
}
