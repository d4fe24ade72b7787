package unnamed;

import android.content.Context;

public class ConfigManager {
	private static ConfigManager instance = new ConfigManager();
	public static ConfigManager getInstance() { return instance; }
	public void init(Context context) {}
}
