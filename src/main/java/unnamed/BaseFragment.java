package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Fragment whose view is set with setContentView, usually from onCreate.
 */
public class BaseFragment extends Fragment
{
	private View contentView;

	public void setContentView(View view)
	{
		contentView = view;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// Gives the view set earlier; without a prior setContentView the fragment has no view.
		return contentView;
	}

	/**
	 * Empty hook, called when the fragment is pushed onto the back stack.
	 */
	public void onAddedToBackStack()
	{
	}
}
