package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilarex.entity.Story;
import com.prilarex.ui.AudioActivity;
import com.prilarex.ui.VideoActivity;

import java.util.ArrayList;

class CategoryItemClickListener implements View.OnClickListener
{
	final CategoryListAdapter adapter;
	int position;
	CategoryViewHolder holder;
	ImageView icon;
	TextView nameView;

	CategoryItemClickListener(CategoryListAdapter categoryListAdapter)
	{
		adapter = categoryListAdapter;
	}

	public void onClick(View v)
	{
		// 播放点击的故事
		ArrayList models = AppCache.getInstance().getStories(holder.categoryId);
		Story story = (Story) models.get(position);
		
		if (story.isAudio())
		{
			PlaylistManager.getInstance().setPlaylist(models, position);
			adapter.activity.startActivity(new Intent(adapter.activity, AudioActivity.class));
		}
		else
		{
			VideoActivity.start(adapter.activity, models, position);
		}
	}
}
