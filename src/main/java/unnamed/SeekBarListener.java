/*
 * Seek-bar handler that treats progress as thousandths of the duration. While the user drags, it
 * keeps the controller up and updates the time text; on release, it seeks to the mapped position
 * and calls show(3000).
 */
package unnamed;

import android.widget.SeekBar;

import com.prilarex.player.KPMediaController;

/**
 * 拖动监听类
 */
public class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

    final KPMediaController controller;

    public SeekBarListener(KPMediaController controller) {
        this.controller = controller;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress,
                                  boolean fromUser) {
        // Only user moves act here; the setProgress call below comes back with fromUser false and
        // returns at once.
        if (!fromUser || KPMediaController.getPlayer (controller) == null) {
            return;
        }

        // 限制progress在缓冲进度内
        final int secondaryProgress = seekBar.getSecondaryProgress();
        // Keeps the thumb from passing the secondary progress; for example, progress 600 with
        // secondary 450 becomes 450.
        if (progress > secondaryProgress) {
            progress = secondaryProgress;
        }
        seekBar.setProgress (progress);

        long duration = KPMediaController.getPlayer(controller).getDuration();
        // A duration of 180000 with progress 250 gives 45000.
        long newPos = (duration * progress) / 1000L;
        if (KPMediaController.getTimeText(controller) != null) {
            KPMediaController.getTimeText(controller).setText(TimeUtil.formatTime(newPos) + "/" +
                    TimeUtil.formatTime(duration));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar bar) {
        // A very long show timeout keeps the controller visible for the whole drag.
        controller.show(3600000);
        KPMediaController.setDragging(controller , true);
    }

    @Override
    public void onStopTrackingTouch(SeekBar bar) {
        KPMediaController.setDragging(controller , false);
        int progress = bar.getProgress();
        long duration = KPMediaController.getPlayer(controller).getDuration();
        long newPos = (duration * progress) / 1000L;
        KPMediaController.getPlayer(controller).seekTo((int) newPos);
        controller.show(3000);
    }

}
