package unnamed;

import org.json.JSONObject;

/**
 * 推广配置：配置中的"promote"(推广应用)和"ad"(广告图片)
 */
public class PromoteManager
{
	/**
	 * Eager singleton; setConfig replaces both state and adInfo on every call.
	 */
	private static PromoteManager instance = new PromoteManager();
	private PromoteState state = null;
	private AdInfo adInfo = null;

	public static PromoteManager getInstance()
	{
		return instance;
	}

	public PromoteState getState()
	{
		return state;
	}

	public AdInfo getAdInfo()
	{
		return adInfo;
	}

	/**
	 * 缺少的部分为null，即不推广或不显示广告
	 */
	public void setConfig(JSONObject config)
	{
		JSONObject promote = config.optJSONObject("promote");
		// Cleared first so a config without this section drops an earlier one.
		state = null;
		if (promote != null)
		{
			state = new PromoteState();
			// Missing keys become false or empty strings through the opt defaults.
			state.enabled = promote.optBoolean("enabled");
			state.packageName = promote.optString("packageName");
			state.name = promote.optString("name");
			state.fileName = promote.optString("fileName");
			state.url = promote.optString("url");
		}

		JSONObject ad = config.optJSONObject("ad");
		adInfo = null;
		if (ad != null)
		{
			adInfo = new AdInfo();
			adInfo.enabled = ad.optBoolean("enabled");
			adInfo.imageUrl = ad.optString("imageUrl");
			adInfo.url = ad.optString("url");
		}
	}
}
