package unnamed;

import android.support.v4.app.FragmentManager;

import com.prilarex.app.BaseActivity;

public class BackStackListener implements FragmentManager.OnBackStackChangedListener {
	final BaseActivity activity;

	public BackStackListener(BaseActivity tgt) {
		super();
		this.activity = tgt;
	}

	/**
	 * True while any fragment is on the back stack, false once it empties.
	 */
	public void onBackStackChanged() {
		activity.onBackStackFlag(activity.getSupportFragmentManager().getBackStackEntryCount() > 0);
	}
}
