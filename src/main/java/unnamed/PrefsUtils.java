package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 配置存储类
 */
public class PrefsUtils
{
	private static SharedPreferences prefs;

	/**
	 * Must run before getString or putString, since prefs is null until then.
	 */
	public static void init(Context context)
	{
		prefs = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
	}

	public static String getString(String key, String defValue)
	{
		return prefs.getString(key, defValue);
	}

	public static void putString(String key, String value)
	{
		// commit() writes synchronously on the calling thread.
		prefs.edit().putString(key, value).commit();
	}
}
