package com.prilarex.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.prilarex.app.BaseApplication;

/**
 * 当前网络类型，取自ConnectivityManager的活动网络
 */
public class NetUtils
{
	public enum NetType { NET_NONE, NET_MOBILE, NET_WIFI }

	public static NetType getNetType()
	{
		ConnectivityManager manager = (ConnectivityManager) BaseApplication.instance.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		// No active network, or one that is not connected, both count as NET_NONE.
		if (info == null || !info.isConnected())
		{
			return NetType.NET_NONE;
		}
		// Every connected type other than Wi-Fi is reported as NET_MOBILE.
		return info.getType() == ConnectivityManager.TYPE_WIFI ? NetType.NET_WIFI : NetType.NET_MOBILE;
	}
}
