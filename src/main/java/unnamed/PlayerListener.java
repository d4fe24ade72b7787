package unnamed;

import android.media.MediaPlayer;

public interface PlayerListener {
	void onBufferingUpdate(int percent);
	void onProgressChanged(int position, int length);
	void onPrepared(MediaPlayer mp);
	/**
	 * The return value follows MediaPlayer.OnErrorListener, where true means handled.
	 */
	boolean onError(MediaPlayer mp, int what, int extra);
	void onCompletion(MediaPlayer mp);
}
