/*
 * Image-loading listener that makes the given ImageView visible once its image finishes loading.
 * Start, failure and cancellation leave visibility as it was.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.prilarex.app.AppController;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;

public class ImageLoadListener implements ImageLoadingListener {
    final AppController appController;
    final ImageView imageView;

    public ImageLoadListener(AppController appController, ImageView imageView){
        this.appController = appController;
        this.imageView = imageView;
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

        // Uses the ImageView from the constructor, not the view argument, so that view is the one
        // shown.
        imageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
    }

}
