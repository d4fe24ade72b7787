package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.prilarex.app.AppController;

/**
 * 点击广告图片：打开广告的链接
 */
public class AdClickListener implements View.OnClickListener {
	final AppController appController;

	public AdClickListener(AppController tgt, ImageView imageView) {
		super();
		this.appController = tgt;
	}

	/**
	 * Precondition: setConfig must have found an "ad" entry, or getAdInfo() returns null.
	 */
	public void onClick(View v) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(PromoteManager.getInstance().getAdInfo().url));
		// This flag lets a context that is not an activity start one.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		AppController.getContext(appController).startActivity(intent);
	}
}
