/*
 * Click handler that moves playback back, updates the progress display and calls show(3000).
 */
package unnamed;

import android.view.View;

import com.prilarex.player.KPMediaController;

public class SeekBackListener implements View.OnClickListener {

    final KPMediaController controller;

    public SeekBackListener(KPMediaController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        if (KPMediaController.getPlayer(controller) != null) {
            // The +5000 and -10000 net to a step back of 5000; for example, 20000 becomes 15000.
            long pos = 5000L + KPMediaController.getPlayer(controller).getCurrentPosition();
            pos -= 10000L; // seekBack
            KPMediaController.getPlayer(controller).seekTo((int) pos);
            KPMediaController.updateProgress(controller);
            controller.show(3000);
        }
    }

}
