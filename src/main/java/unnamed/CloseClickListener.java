/*
 * Click handler that finishes the activity the media controller reports, and does nothing when
 * there is no activity.
 */
package unnamed;

import android.view.View;

import com.prilarex.player.KPMediaController;

public class CloseClickListener implements View.OnClickListener {
    final KPMediaController controller;

    public CloseClickListener(KPMediaController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        if (KPMediaController.getActivity(controller) != null) {
            KPMediaController.getActivity(controller).finish();
        }
    }

}
