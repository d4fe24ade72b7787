package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

/**
 * 分类列表
 */
public class CategoryFragment extends BaseFragment {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Built in onCreate so the view is ready when BaseFragment.onCreateView returns it.
		View view = LayoutInflater.from(getActivity()).inflate(ResourceHelper.getLayoutId("fragment_category"), null);
		ListView listView = (ListView) view.findViewById(ResourceHelper.getViewId("listview"));
		listView.setAdapter(new CategoryListAdapter(getActivity()));

		setContentView(view);
	}
}
