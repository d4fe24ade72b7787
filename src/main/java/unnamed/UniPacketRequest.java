/*
 * Volley POST request whose body is an encoded UniPacket, set up with UTF-8 encoding, a request
 * id, a servant name and a function name. Parameters are put into that packet before sending and
 * getBody encodes it. parseNetworkResponse decodes the reply into a response packet created from
 * the request packet, and deliverResponse hands the decoded packet to the listener.
 */
package unnamed;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.qq.jce.wup.UniPacket;

import java.util.Iterator;
import java.util.Map;

public class UniPacketRequest extends Request {

    private Response.Listener listener;
    private UniPacket packet;

    public UniPacketRequest(int requestId, String servantName, String funcName, String url,
                            Response.Listener listener, Response.ErrorListener errorListener) {
        super(Method.POST, url, errorListener);
        this.listener = listener;
        packet = new UniPacket();
        packet.setEncodeName("UTF-8");
        packet.setRequestId(requestId);
        packet.setServantName(servantName);
        packet.setFuncName(funcName);
    }

    protected void deliver(UniPacket response) {
        if (listener != null) {
            listener.onResponse(response);
        }
    }

    public void putParam(String key, Object value) {
        // Null or empty keys and null values are skipped, so such parameters never reach the
        // packet.
        if (key == null || key.equals("") || value == null) {
            return;
        }
        packet.put(key, value);
    }

    public void putParams(Map params) {
        if (params == null) {
            return;
        }
        Iterator iter = params.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            putParam((String) entry.getKey(), entry.getValue());
        }
    }

    @Override
    protected void deliverResponse(Object response) {
        deliver((UniPacket) response);
    }

    @Override
    public byte[] getBody() {
        return packet.encode();
    }

    @Override
    protected void onFinish() {
        super.onFinish();
        // Drops the listener once the request finishes, so no later deliver reaches it.
        listener = null;
    }

    @Override
    protected Response parseNetworkResponse(NetworkResponse response) {
        // Any decode or header failure becomes a Volley error with a parse-failure message, which
        // is reported through the error listener instead of the listener.
        UniPacket decoded = packet.createResponse();
        Response result = null;
        try {
            decoded.decode(response.data);
            Cache.Entry entry = HttpHeaderParser.parseCacheHeaders(response);
            result = Response.success(decoded, entry);
        } catch (Exception e) {
            result = Response.error(new VolleyError("数据解析失败"));
        }
        return result;
    }
}
