package unnamed;

import android.view.View;
import android.widget.TextView;

class CategoryViewHolder implements View.OnClickListener
{
	final CategoryListAdapter adapter;
	TextView titleView;
	View moreButton;
	View[] groupViews;

	CategoryViewHolder(CategoryListAdapter categoryListAdapter)
	{
		adapter = categoryListAdapter;
		groupViews = new View[3];
	}

	public void onClick(View v)
	{
	}

	long categoryId;
}
