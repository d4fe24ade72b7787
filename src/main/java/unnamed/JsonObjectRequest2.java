/*
 * JsonObjectRequest subclass that only passes the URL and both listeners to the parent's
 * three-argument constructor.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

/**
 * JsonRequest子类
 */
public class JsonObjectRequest2 extends JsonObjectRequest {

    public JsonObjectRequest2(String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(url, listener, errorListener);
    }
}
