/*
 * Stand-in for the Umeng push SDK, which no package registry serves: it keeps its settings and
 * whether it was enabled, and sends nothing.
 */
package com.umeng.message;

import android.content.Context;

public class PushAgent {
    private static PushAgent instance;

    public String appkey;
    public String secret;
    public String channel;
    public boolean enabled;
    public int appStarts;

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void onAppStart() {
        appStarts++;
    }

    public void setAppkeyAndSecret(String appkey, String secret) {
        this.appkey = appkey;
        this.secret = secret;
    }

    public void setMessageChannel(String channel) {
        this.channel = channel;
    }

    public void enable() {
        enabled = true;
    }
}
