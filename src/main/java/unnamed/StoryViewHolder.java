package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilarex.entity.Story;

class StoryViewHolder implements View.OnClickListener
{
	final StoryListAdapter adapter;
	
	public ImageView icon;
	public TextView nameView;
	public TextView descView;
	public View downloadButton;
	public Story story;

	StoryViewHolder(StoryListAdapter storyListAdapter)
	{
		adapter = storyListAdapter;
	}

	public void onClick(View v)
	{
		// 分享
		if (adapter.dialog == null)
		{
			adapter.dialog = new ShareDialog(adapter.activity);
		}
		adapter.dialog.show();
	}
}
