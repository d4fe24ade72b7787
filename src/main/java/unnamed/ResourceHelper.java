package unnamed;

import android.content.Context;

import com.prilarex.app.BaseApplication;

/**
 * Looks resources up by name in the app's own package.
 */
public class ResourceHelper
{
	private static int getIdentifier(String name, String type)
	{
		Context context = BaseApplication.instance;
		// getIdentifier returns 0 when no resource has that name and type.
		return context.getResources().getIdentifier(name, type, context.getPackageName());
	}

	public static int getId(String name)
	{
		return getIdentifier(name, "id");
	}

	public static int getViewId(String name)
	{
		// Same as getId, because view ids are plain "id" resources.
		return getId(name);
	}

	public static int getLayoutId(String name)
	{
		return getIdentifier(name, "layout");
	}

	public static int getDrawableId(String name)
	{
		return getIdentifier(name, "drawable");
	}
}
