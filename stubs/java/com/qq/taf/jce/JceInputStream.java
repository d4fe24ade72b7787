// Stand-in for the JCE codec, which no package registry serves: the reader of the tagged format
// that JceOutputStream writes.
package com.qq.taf.jce;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Every read looks its tag up from the start of the buffer, so fields may come in any order. An
 * absent optional number or boolean gives back the value passed in; an absent optional String,
 * struct or list gives null; an absent required tag throws. Malformed input throws a
 * RuntimeException.
 */
public class JceInputStream
{
	private final ByteBuffer buf;

	public JceInputStream(byte[] data)
	{
		this(ByteBuffer.wrap(data));
	}

	private JceInputStream(ByteBuffer buf)
	{
		this.buf = buf;
	}

	public long read(long def, int tag, boolean required)
	{
		ByteBuffer b = find(tag, JceOutputStream.LONG, required);
		return b == null ? def : b.getLong();
	}

	public int read(int def, int tag, boolean required)
	{
		ByteBuffer b = find(tag, JceOutputStream.LONG, required);
		return b == null ? def : (int) b.getLong();
	}

	public boolean read(boolean def, int tag, boolean required)
	{
		ByteBuffer b = find(tag, JceOutputStream.BOOL, required);
		return b == null ? def : b.get() != 0;
	}

	public String readString(int tag, boolean required)
	{
		ByteBuffer b = find(tag, JceOutputStream.STRING, required);
		return b == null ? null : string(b);
	}

	/**
	 * Gives a new instance of the prototype's class (public no-argument constructor), filled from
	 * the stream.
	 */
	public JceStruct read(JceStruct prototype, int tag, boolean required)
	{
		ByteBuffer b = find(tag, JceOutputStream.STRUCT, required);
		return b == null ? null : struct(b, prototype);
	}

	/**
	 * Gives a new list; its first element, if any, is the prototype of every element.
	 */
	public ArrayList read(ArrayList prototype, int tag, boolean required)
	{
		ByteBuffer b = find(tag, JceOutputStream.LIST, required);
		return b == null ? null : list(b, prototype);
	}

	private ByteBuffer find(int tag, int type, boolean required)
	{
		ByteBuffer b = buf.duplicate();
		b.position(0);
		while (b.hasRemaining())
		{
			int t = b.get() & 0xff;
			int ty = b.get();
			if (t == tag)
			{
				if (ty != type)
				{
					throw new IllegalArgumentException("tag " + tag + " has type " + ty + ", expected " + type);
				}
				return b;
			}
			skip(b, ty);
		}
		if (required)
		{
			throw new IllegalArgumentException("required tag " + tag + " missing");
		}
		return null;
	}

	private static void skip(ByteBuffer b, int type)
	{
		switch (type)
		{
			case JceOutputStream.LONG:
				b.position(b.position() + 8);
				break;
			case JceOutputStream.BOOL:
				b.position(b.position() + 1);
				break;
			case JceOutputStream.STRING:
			case JceOutputStream.STRUCT:
			case JceOutputStream.LIST:
				int n = length(b);
				b.position(b.position() + n);
				break;
			default:
				throw new IllegalArgumentException("unknown type " + type);
		}
	}

	private static int length(ByteBuffer b)
	{
		int n = b.getInt();
		if (n < 0 || n > b.remaining())
		{
			throw new IllegalArgumentException("bad length " + n);
		}
		return n;
	}

	private static ByteBuffer slice(ByteBuffer b)
	{
		int n = length(b);
		ByteBuffer s = b.slice();
		s.limit(n);
		b.position(b.position() + n);
		return s;
	}

	private static String string(ByteBuffer b)
	{
		ByteBuffer s = slice(b);
		byte[] a = new byte[s.remaining()];
		s.get(a);
		return new String(a, StandardCharsets.UTF_8);
	}

	private static JceStruct struct(ByteBuffer b, JceStruct prototype)
	{
		JceStruct s;
		try
		{
			s = prototype.getClass().getDeclaredConstructor().newInstance();
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException("cannot create " + prototype.getClass().getName(), e);
		}
		s.readFrom(new JceInputStream(slice(b)));
		return s;
	}

	private static ArrayList list(ByteBuffer b, ArrayList prototype)
	{
		ByteBuffer s = slice(b);
		Object proto = prototype == null || prototype.isEmpty() ? null : prototype.get(0);
		int count = s.getInt();
		if (count < 0 || count > s.remaining())
		{
			throw new IllegalArgumentException("bad count " + count);
		}
		ArrayList result = new ArrayList(count);
		for (int i = 0; i < count; i++)
		{
			result.add(element(s, proto));
		}
		return result;
	}

	private static Object element(ByteBuffer b, Object proto)
	{
		int type = b.get();
		switch (type)
		{
			case JceOutputStream.LONG:
				long v = b.getLong();
				return proto instanceof Integer ? (Object) Integer.valueOf((int) v) : (Object) Long.valueOf(v);
			case JceOutputStream.BOOL:
				return Boolean.valueOf(b.get() != 0);
			case JceOutputStream.STRING:
				return string(b);
			case JceOutputStream.STRUCT:
				if (!(proto instanceof JceStruct))
				{
					throw new IllegalArgumentException("struct element without a prototype");
				}
				return struct(b, (JceStruct) proto);
			case JceOutputStream.LIST:
				return list(b, proto instanceof ArrayList ? (ArrayList) proto : null);
			default:
				throw new IllegalArgumentException("unknown type " + type);
		}
	}
}
