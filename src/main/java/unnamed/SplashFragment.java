package unnamed;

import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

/**
 * 启动屏
 */
public class SplashFragment extends BaseFragment {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ImageView imageView = new ImageView(getActivity());
		imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		imageView.setImageResource(ResourceHelper.getDrawableId("splash"));

		setContentView(imageView);
		
		Log.d("Fragment", "Splash onCreate");
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		
		Log.d("Fragment", "Splash onDestroy");
	}
}
