package unnamed;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.prilarex.app.BaseApplication;

/**
 * 网络请求队列管理类
 */
public class RequestManager {

    private static RequestManager instance = null;
    private RequestQueue queue;

    private RequestManager() {
        // BaseApplication.instance must be set before the first getInstance call.
        queue = Volley.newRequestQueue(BaseApplication.instance);
    }

    public static synchronized RequestManager getInstance() {
        if (instance == null) {
            instance = new RequestManager();
        }
        return instance;
    }

    public void addRequest(Request request) {
        queue.add(request);
    }
}
