package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.prilarex.app.AppController;

public class AdClickListener implements View.OnClickListener {
	public AdClickListener(AppController c, ImageView v) {}
	public void onClick(View v) {}
}
