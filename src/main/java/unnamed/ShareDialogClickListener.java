package unnamed;

import android.view.View;

import com.prilarex.ui.VideoActivity;

public class ShareDialogClickListener implements View.OnClickListener {
	final VideoActivity activity;

	public ShareDialogClickListener(VideoActivity tgt) {
		super();
		this.activity = tgt;
	}

	public void onClick(View v) {
		if (VideoActivity.getShareDialog(activity) == null)
			VideoActivity.setShareDialog(
					activity, new ShareDialog(activity));

		VideoActivity.getShareDialog(activity).show();
	}
}
