package unnamed;

import android.app.Activity;
import android.view.View;

import com.prilarex.ui.VideoActivity;

import java.util.ArrayList;

public final class PlaylistClickListener implements View.OnClickListener {
	
	final Activity context;
	final ArrayList playlist;
	final int position;

	public PlaylistClickListener(Activity context, ArrayList playlist,
			int position) {
		super();
		this.context = context;
		this.playlist = playlist;
		this.position = position;
	}

	public void onClick(View v) {
		VideoActivity.autoPlay = true;
		// 启动播放页
		VideoActivity.start(context, playlist,
				position);
	}
}
