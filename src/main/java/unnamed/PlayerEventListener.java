package unnamed;

import android.media.MediaPlayer;
import android.view.View;

import com.prilarex.ui.VideoActivity;

public class PlayerEventListener implements PlayerListener {
	final VideoActivity activity;

	public PlayerEventListener(VideoActivity tgt) {
		super();
		this.activity = tgt;
	}

	@Override
	public void onBufferingUpdate(int percent) {
		if (VideoActivity.getControls(activity) != null)
			VideoActivity.getControls(activity)
					.setSecondaryProgress(percent);
	}

	@Override
	public void onProgressChanged(int position, int length) {
		if (VideoActivity.getControls(activity) != null)
			VideoActivity.getControls(activity).setProgress(
					position, length);
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		if (VideoActivity.getControls(activity).getPlayState() == 0)
		{
			VideoActivity.play(activity);
		}
		else
		{
			VideoActivity.updateControls(activity);
		}
	}

	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {
		if (VideoActivity.getVideoView(activity).getError() == null) {
			if (VideoActivity.getVideoView(activity).isPlaying()) {
				VideoActivity.getVideoView(activity).pause();
			} else {
				VideoActivity.showPlayButton(activity);
			}
			VideoActivity.getPlayButton(activity).setVisibility(View.VISIBLE);
			VideoActivity.getOverlay(activity).setVisibility(View.VISIBLE);
		} else {
			VideoActivity.showErrorMessage(activity);
		}
		return true;
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		VideoActivity.showPlayButton(activity);
	}
	
}
