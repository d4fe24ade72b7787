package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilarex.entity.Story;

import java.util.ArrayList;

public class CategoryListAdapter extends BaseListAdapter
{
	private ArrayList categories = null;
	

	public CategoryListAdapter(Activity activity)
	{
		super(activity, null);
		
		categories = AppCache.getInstance().getCategories();
		setItems(categories);
	}

	@Override
	public View newView(int pos, ViewGroup parent)
	{
		CategoryViewHolder holder = new CategoryViewHolder(this);

		View convertView = LayoutInflater.from(activity).inflate(ResourceHelper.getLayoutId("item_category_list"), parent, false);

		holder.titleView = (TextView) convertView.findViewById(ResourceHelper.getViewId("itemCategoryName"));
		holder.moreButton = convertView.findViewById(ResourceHelper.getViewId("itemMore"));

		holder.groupViews[0] = convertView.findViewById(ResourceHelper.getViewId("itemGroup1"));
		holder.groupViews[1] = convertView.findViewById(ResourceHelper.getViewId("itemGroup2"));
		holder.groupViews[2] = convertView.findViewById(ResourceHelper.getViewId("itemGroup3"));

		for (int i = 0; i < holder.groupViews.length; i++)
		{
			View groupView = holder.groupViews[i];
			CategoryItemClickListener listener = new CategoryItemClickListener(this);
			
			listener.icon = (ImageView) groupView.findViewById(ResourceHelper.getViewId("item_icon"));
			listener.nameView = (TextView) groupView.findViewById(ResourceHelper.getViewId("item_name"));
			groupView.setOnClickListener(listener);
			
			listener.holder = holder;
			groupView.setTag(listener);
		}

		convertView.setTag(holder);
		return convertView;
	}

	@Override
	public void bindView(int position, View convertView)
	{
		CategoryInfo categoryInfo = (CategoryInfo) categories.get(position);
		CategoryViewHolder holder = (CategoryViewHolder) convertView.getTag();
		
		holder.titleView.setText(categoryInfo.categoryName);

		holder.categoryId = categoryInfo.categoryId;
		ArrayList models = AppCache.getInstance().getStories(categoryInfo.categoryId);
		for (int i = 0; i < holder.groupViews.length; i++)
		{
			View groupView = holder.groupViews[i];
			CategoryItemClickListener listener = (CategoryItemClickListener) groupView.getTag();
			listener.position = i;

			if (models.size() <= i)
			{
				groupView.setVisibility(View.INVISIBLE);
			}
			else
			{
				groupView.setVisibility(View.VISIBLE);
				
				Story model = (Story) models.get(i);
				listener.nameView.setText(model.storyName);
				imageLoader.displayImage(model.storyLogoUrl, listener.icon);
			}
		}
	}
}
