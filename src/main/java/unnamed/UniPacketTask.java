/*
 * Base for tasks that send a UniPacket request through Volley. Parameters collected with putParam
 * are copied into a UniPacketRequest when execute calls createRequest, so they must be put before
 * execute. handleResponse checks each response for a return code before the subclass's onResult
 * sees it.
 */
package unnamed;

import KP.SComm;

import com.android.volley.Request;
import com.android.volley.Response;
import com.prilarex.app.BaseApplication;
import com.qq.jce.wup.UniPacket;

import java.util.HashMap;

/**
 * UniPacket Volley任务包装类
 */
abstract public class UniPacketTask extends VolleyCallbackTask {

    private int requestId;
    private String servantName;
    private String funcName;
    private HashMap extraParams;

    public static String baseUrl;
    static {
        // The base URL is chosen once, when the class loads, from BaseApplication.serverEnv; a
        // later change to serverEnv does not move it.
        if (BaseApplication.serverEnv == 2) {
            baseUrl = "http://dev.api.example/";
        } else if (BaseApplication.serverEnv == 1) {
            baseUrl = "http://pre.api.example/";
        } else {
            baseUrl = "http://api.example/";
        }
    }

    public UniPacketTask(int requestId, String servantName, String funcName) {
        this.requestId = requestId;
        this.servantName = servantName;
        this.funcName = funcName;
    }

    /**
     * Each call builds a new SComm filled with the same fixed values.
     */
    protected SComm createComm() {
        SComm comm = new SComm();
        comm.uLC = 1019;
        comm.uStamp = 0;
        comm.uLastID = 0;
        comm.uCount = 50;
        comm.lUser = 0;
        comm.strTicket = "";
        comm.uDistrict = 0;
        comm.uBirthday = 0;
        comm.uGender = 0;
        comm.needMoney = false;

        return comm;
    }

    @Override
    protected Request createRequest(Response.Listener listener, Response.ErrorListener errorListener) {
        UniPacketRequest request = new UniPacketRequest(requestId, servantName, funcName,
                baseUrl, listener, errorListener);
        request.putParams(extraParams);
        request.setShouldCache(false);
        return request;
    }

    @Override
    protected void deliverResult(Object result) {
        handleResponse((UniPacket) result);
    }

    protected void handleResponse(UniPacket packet) {
        try {
            // A return code of 0 goes to onResult. Any other value is dispatched as the error
            // code, and a missing code is dispatched as -199.
            Integer iRet = (Integer)packet.get("");
            if (iRet != null) {
                if (iRet == 0) {
                    onResult(packet);
                } else {
                    dispatch(iRet, "网络请求失败！", null);
                }
            } else {
                dispatch(-199, "网络请求失败！", null);
            }
        } catch (Exception e) {
            // Any exception, including a code that is not an Integer or one thrown inside
            // onResult, is reported as -200.
            dispatch(-200, "数据解析失败", null);
        }
    }

    public void putParam(String key, Object value) {
        if (extraParams == null) {
            extraParams = new HashMap();
        }
        extraParams.put(key, value);
    }
}
