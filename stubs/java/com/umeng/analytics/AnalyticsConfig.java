/*
 * Stand-in for the Umeng analytics SDK, which no package registry serves: it keeps the settings it
 * is given and sends nothing.
 */
package com.umeng.analytics;

public class AnalyticsConfig {
    public static String appkey;
    public static String channel;

    public static void setAppkey(String key) {
        appkey = key;
    }

    public static void setChannel(String name) {
        channel = name;
    }
}
