/*
 * Handler that, on message 101, copies the player position into the video view and tells its
 * progress listener the position and duration. It then schedules the same message again.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.prilarex.player.KPVideoView;

/**
 * 用于更新进度的Handler
 */
public class ProgressHandler extends Handler {

    final KPVideoView videoView;

    public ProgressHandler(KPVideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 101: {
                if (videoView.isInPlaybackState()) {
                    KPVideoView.setCurrentPosition(videoView, KPVideoView.getMediaPlayer(videoView).getCurrentPosition());
                    if (KPVideoView.getProgressListener(videoView) != null) {
                        KPVideoView.getProgressListener(videoView).onProgressChanged(
                                KPVideoView.getMediaPlayer(videoView).getCurrentPosition(), KPVideoView.getMediaPlayer(videoView).getDuration());
                    }
                }
                // Reschedules even when not in playback state, so once started the loop keeps
                // polling every 1000 milliseconds.
                sendEmptyMessageDelayed(101,
                        1000L);
                break;
            }
        }
    }

}
