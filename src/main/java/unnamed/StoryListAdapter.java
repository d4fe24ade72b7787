package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilarex.entity.Story;

import java.util.ArrayList;

public class StoryListAdapter extends BaseListAdapter
{
	ShareDialog dialog;
	private boolean showDownloadButton = false;

	public StoryListAdapter(Activity activity, ArrayList list)
	{
		super(activity, list);
	}

	@Override
	public View newView(int pos, ViewGroup parent)
	{
		return createView(parent);
	}

	@Override
	public void bindView(int position, View convertView)
	{
		StoryViewHolder holder = (StoryViewHolder) convertView.getTag();
		Story model = (Story) getItem(position);
		holder.story = model;

		holder.nameView.setText(model.storyName);
		holder.descView.setText(model.storyAlbum);

		holder.downloadButton.setVisibility(showDownloadButton ? View.VISIBLE : View.GONE);
		convertView.setOnClickListener(new PlaylistClickListener(activity, items, position));

		// 下载封面
		imageLoader.displayImage(model.storyLogoUrl, holder.icon);
	}

	public View createView(ViewGroup parent)
	{
		StoryViewHolder holder = new StoryViewHolder(this);
		View convertView = inflate(ResourceHelper.getLayoutId("item_story_list"), parent);

		holder.icon = (ImageView) convertView.findViewById(ResourceHelper.getViewId("item_icon"));
		holder.nameView = (TextView) convertView.findViewById(ResourceHelper.getViewId("item_name"));
		holder.descView = (TextView) convertView.findViewById(ResourceHelper.getViewId("item_desc"));
		holder.downloadButton = convertView.findViewById(ResourceHelper.getViewId("item_download"));
		holder.downloadButton.setOnClickListener(holder);

		convertView.setTag(holder);
		return convertView;
	}

	public void setShowDownloadButton(boolean showDownloadButton)
	{
		if ((this.showDownloadButton ^ showDownloadButton))
		{
			this.showDownloadButton = showDownloadButton;
			this.notifyDataSetChanged();
		}
	}
}
