// Stand-in for the JCE codec, which no package registry serves: the equality helpers the
// generated structs call.
package com.qq.taf.jce;

public final class JceUtil
{
	private JceUtil()
	{
	}

	public static boolean equals(long a, long b)
	{
		return a == b;
	}

	public static boolean equals(int a, int b)
	{
		return a == b;
	}

	public static boolean equals(boolean a, boolean b)
	{
		return a == b;
	}

	public static boolean equals(Object a, Object b)
	{
		return a == null ? b == null : a.equals(b);
	}
}
