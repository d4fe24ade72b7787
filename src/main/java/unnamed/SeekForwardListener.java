/*
 * Click handler that jumps 15000 past the current position, but not beyond the secondary progress,
 * then updates progress and calls show(3000).
 */
package unnamed;

import android.view.View;

import com.prilarex.player.KPMediaController;

/**
 * 前进监听类
 */
public class SeekForwardListener implements View.OnClickListener {

    final KPMediaController controller;

    public SeekForwardListener(KPMediaController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        if (KPMediaController.getPlayer(controller) == null) {
            return;
        }

        long duration = KPMediaController.getPlayer(controller).getDuration();
        // A duration of zero or less skips the seek and avoids dividing by zero.
        if (duration > 0) {
            long pos = 15000 + KPMediaController.getPlayer(controller).getCurrentPosition();
            // Converts to thousandths of the duration plus one. For example, duration 200000 and
            // position 30000 give 45000*1000/200000+1 = 226; with secondary progress 500, the seek
            // lands at 45200.
            pos = pos * 1000 / duration + 1;
            int secondPos = KPMediaController.getSeekBar(controller).getSecondaryProgress();
            pos = pos > secondPos ? secondPos : pos;

            long newPos = (duration * pos) / 1000L;
            KPMediaController.getPlayer(controller).seekTo((int) newPos);
            KPMediaController.updateProgress(controller);
        }

        controller.show(3000);
    }
}
