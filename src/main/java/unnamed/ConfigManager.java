package unnamed;

import android.content.Context;

import org.json.JSONObject;

/**
 * 配置管理类：启动时从服务器取配置，交给PromoteManager，然后开始应用推广
 */
public class ConfigManager implements MainThreadCallback
{
	private static ConfigManager instance = new ConfigManager();

	public static ConfigManager getInstance()
	{
		return instance;
	}

	public void init(Context context)
	{
		// Runs asynchronously: the config arrives in onCallbackArgs and a failure in onCallback.
		SimpleJsonTask task = new SimpleJsonTask(UniPacketTask.baseUrl + "config");
		task.setCallback(this);
		task.execute();
	}

	/**
	 * 请求失败：没有配置，不推广
	 */
	public void onCallback(int error, String message, Object object)
	{
	}

	public void onCallbackArgs(Object... args)
	{
		// The config must be set before start so the promotion can read it.
		PromoteManager.getInstance().setConfig((JSONObject) args[0]);
		PromoteAppManager.getInstance().start();
	}
}
