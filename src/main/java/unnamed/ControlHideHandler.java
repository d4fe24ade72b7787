/*
 * Handler that hides the media controller when it gets message 1; other message codes are ignored.
 */
package unnamed;

import android.os.Handler;

import com.prilarex.player.KPMediaController;

public class ControlHideHandler extends Handler {

    final KPMediaController controller;

    /**
     * No looper is passed, so the handler binds to the creating thread's looper.
     */
    public ControlHideHandler(KPMediaController controller) {
        this.controller = controller;
    }
    @Override
    public void handleMessage(android.os.Message msg) {
        switch (msg.what) {
            case 1 :
                controller.hide ();
                break;
        }
    }

}
