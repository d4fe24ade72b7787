package unnamed;

import org.json.JSONObject;

/**
 * Json读取辅助类
 */
public class JsonHelper {

    /**
     * Thin wrappers over the JSONObject opt methods; a missing key gives the default.
     */
    public String optString(JSONObject object, String key, String defaultValue) {
        return object.optString(key, defaultValue);
    }

    public int optInt(JSONObject object, String key, int defaultValue) {
        return object.optInt(key, defaultValue);
    }
}
