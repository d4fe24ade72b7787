/*
 * Volley task that fetches a JSON object from a fixed URL with caching off, then dispatches the
 * parsed object as its only argument.
 */
package unnamed;

import com.android.volley.Request;
import com.android.volley.Response;

import org.json.JSONObject;

/**
 * Json请求任务类
 */
public class JsonTask extends VolleyCallbackTask {

    private String url = null;

    public JsonTask(String url) {
        this.url = url;
    }

    @Override
    protected Request createRequest(Response.Listener listener, Response.ErrorListener errorListener) {
        JsonObjectRequest2 request = new JsonObjectRequest2(url, listener, errorListener);
        request.setShouldCache(false);
        return request;
    }

    @Override
    public void onResult(Object result) {
        // No return code is checked: the inherited deliverResult passes the response straight to
        // onResult.
        deliverJson((JSONObject)result);
    }

    public void deliverJson(JSONObject result) {
        dispatchArgs(result);
    }
}
