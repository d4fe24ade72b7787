/*
 * Click handler that toggles pause and resume through the controller, then calls show(3000) so the
 * controls appear.
 */
package unnamed;

import android.view.View;

import com.prilarex.player.KPMediaController;

public class ShowControllerListener implements View.OnClickListener {

    final KPMediaController controller;

    public ShowControllerListener(KPMediaController controller) {
        this.controller = controller;
    }
    @Override
    public void onClick(View v) {
        KPMediaController.doPauseResume(controller);
        controller.show(3000);
    }

}
