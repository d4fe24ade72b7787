package unnamed;

import android.app.Activity;

public class ShareDialog {
	public ShareDialog(Activity activity) {}
	public void show() {}
}
