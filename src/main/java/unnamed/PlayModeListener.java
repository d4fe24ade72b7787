/*
 * Click handler that toggles the player mode between 0 and 1 and shows a short toast naming the
 * new mode.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.prilarex.player.KPMediaController;

public class PlayModeListener implements View.OnClickListener {

    final KPMediaController controller;

    public PlayModeListener(KPMediaController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        // Any mode other than 0 is treated like 1 and switches back to 0.
        if (controller.getPlayerMode() == 0) {
            controller.setPlayerMode(1);
            Toast.makeText(KPMediaController.getActivity(controller), "单曲循环", Toast.LENGTH_SHORT).show();
        } else {
            controller.setPlayerMode(0);
            Toast.makeText(KPMediaController.getActivity(controller), "列表循环", Toast.LENGTH_SHORT).show();
        }
    }

}
