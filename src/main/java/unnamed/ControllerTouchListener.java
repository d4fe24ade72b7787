/*
 * Touch handler that hides the media controller on a press while the controller is showing.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.prilarex.player.KPMediaController;

public class ControllerTouchListener implements View.OnTouchListener {

    final KPMediaController controller;

    public ControllerTouchListener(KPMediaController controller) {
        this.controller = controller;
    }
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (KPMediaController.isShowing(controller)) {
                controller.hide();
            }
        }
        // Returns false, so the touch is not consumed and the view goes on handling it.
        return false;
    }

}
