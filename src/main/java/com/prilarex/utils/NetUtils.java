package com.prilarex.utils;

public class NetUtils
{
	public enum NetType { NET_NONE, NET_WIFI }

	public static NetType getNetType() { return NetType.NET_NONE; }
}
