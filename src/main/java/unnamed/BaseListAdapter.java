package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * List adapter that creates rows with newView and fills them with bindView.
 */
public abstract class BaseListAdapter extends BaseAdapter
{
	Activity activity;
	ImageLoader imageLoader;
	/**
	 * Kept as given, not copied; null counts as empty in getCount.
	 */
	ArrayList items;

	public BaseListAdapter(Activity activity, ArrayList items)
	{
		this.activity = activity;
		this.items = items;
		imageLoader = ImageLoader.getInstance();
	}

	public void setItems(ArrayList items)
	{
		this.items = items;
		notifyDataSetChanged();
	}

	public int getCount()
	{
		return items == null ? 0 : items.size();
	}

	public Object getItem(int position)
	{
		return items.get(position);
	}

	public long getItemId(int position)
	{
		return position;
	}

	/**
	 * Rows are reused, and newView runs only without a recycled view. bindView must therefore
	 * reset everything it may change, such as showing a slot it hid before.
	 */
	public View getView(int position, View convertView, ViewGroup parent)
	{
		if (convertView == null)
		{
			convertView = newView(position, parent);
		}
		bindView(position, convertView);
		return convertView;
	}

	public abstract View newView(int position, ViewGroup parent);

	public abstract void bindView(int position, View convertView);

	public View inflate(int layoutId, ViewGroup parent)
	{
		// attachToRoot is false because the list adds the row itself; parent only supplies layout
		// params.
		return LayoutInflater.from(activity).inflate(layoutId, parent, false);
	}
}
