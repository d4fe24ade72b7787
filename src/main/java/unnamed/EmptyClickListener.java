/*
 * Click handler for the media controller whose click does nothing.
 */
package unnamed;

import android.view.View;

import com.prilarex.player.KPMediaController;

public class EmptyClickListener implements View.OnClickListener {
    final KPMediaController controller;

    public EmptyClickListener(KPMediaController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
    }

}
