/*
 * Stand-in for the Umeng analytics SDK, which no package registry serves: it records the calls it
 * gets in memory and sends nothing.
 */
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MobclickAgent {
    /** Every call, as "name" or "name:argument", in the order made. */
    public static final List<String> calls = new ArrayList<String>();
    /** The maps given with onEvent, in the order made. */
    public static final List<Map<String, String>> eventMaps = new ArrayList<Map<String, String>>();

    public static void onPause(Context context) {
        calls.add("onPause");
    }

    public static void onResume(Context context) {
        calls.add("onResume");
    }

    public static void updateOnlineConfig(Context context) {
        calls.add("updateOnlineConfig");
    }

    public static void setDebugMode(boolean debug) {
        calls.add("setDebugMode:" + debug);
    }

    public static void setSessionContinueMillis(long millis) {
        calls.add("setSessionContinueMillis:" + millis);
    }

    public static void onEvent(Context context, String eventId, Map<String, String> map) {
        calls.add("onEvent:" + eventId);
        eventMaps.add(map);
    }
}
