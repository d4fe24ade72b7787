// Stand-in for the WUP UniPacket of the JCE library, which no package registry serves: a request
// or reply envelope (request id, servant, function, named values) in its own binary format.
package com.qq.jce.wup;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Values may be a JceStruct, Integer, Long, Boolean or String. A struct is sent with its class
 * name and decoded into a new instance of that class (public no-argument constructor). The reply
 * to a call carries its return code as the Integer under the key "".
 */
public class UniPacket
{
	private static final int MAGIC = 0x55504B31;
	private static final int STRUCT = 0;
	private static final int INT = 1;
	private static final int LONG = 2;
	private static final int BOOL = 3;
	private static final int STRING = 4;

	private String encodeName = "UTF-8";
	private int requestId;
	private String servantName = "";
	private String funcName = "";
	private final Map<String, Object> values = new LinkedHashMap<String, Object>();

	public void setEncodeName(String encodeName)
	{
		this.encodeName = encodeName;
	}

	public void setRequestId(int requestId)
	{
		this.requestId = requestId;
	}

	public void setServantName(String servantName)
	{
		this.servantName = servantName;
	}

	public String getServantName()
	{
		return servantName;
	}

	public void setFuncName(String funcName)
	{
		this.funcName = funcName;
	}

	public String getFuncName()
	{
		return funcName;
	}

	public void put(String key, Object value)
	{
		if (key == null)
		{
			throw new IllegalArgumentException("key is null");
		}
		if (!(value instanceof JceStruct || value instanceof Integer || value instanceof Long
				|| value instanceof Boolean || value instanceof String))
		{
			throw new IllegalArgumentException("unsupported value for " + key + ": " + value);
		}
		values.put(key, value);
	}

	/**
	 * The value put or decoded under key, or null.
	 */
	public Object get(String key)
	{
		return values.get(key);
	}

	/**
	 * A new packet with the same request id, servant, function and encoding, and no values.
	 */
	public UniPacket createResponse()
	{
		UniPacket p = new UniPacket();
		p.encodeName = encodeName;
		p.requestId = requestId;
		p.servantName = servantName;
		p.funcName = funcName;
		return p;
	}

	public byte[] encode()
	{
		try
		{
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			DataOutputStream out = new DataOutputStream(bytes);
			out.writeInt(MAGIC);
			out.writeInt(requestId);
			writeString(out, servantName);
			writeString(out, funcName);
			writeString(out, encodeName);
			out.writeInt(values.size());
			for (Map.Entry<String, Object> e : values.entrySet())
			{
				writeString(out, e.getKey());
				Object v = e.getValue();
				if (v instanceof JceStruct)
				{
					out.writeByte(STRUCT);
					writeString(out, v.getClass().getName());
					JceOutputStream os = new JceOutputStream();
					((JceStruct) v).writeTo(os);
					byte[] b = os.toByteArray();
					out.writeInt(b.length);
					out.write(b);
				}
				else if (v instanceof Integer)
				{
					out.writeByte(INT);
					out.writeInt((Integer) v);
				}
				else if (v instanceof Long)
				{
					out.writeByte(LONG);
					out.writeLong((Long) v);
				}
				else if (v instanceof Boolean)
				{
					out.writeByte(BOOL);
					out.writeBoolean((Boolean) v);
				}
				else
				{
					out.writeByte(STRING);
					writeString(out, (String) v);
				}
			}
			return bytes.toByteArray();
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * Replaces this packet's header and values with those in data. Throws an
	 * IllegalArgumentException when data is not a well-formed packet.
	 */
	public void decode(byte[] data)
	{
		if (data == null)
		{
			throw new IllegalArgumentException("no data");
		}
		try
		{
			DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
			if (in.readInt() != MAGIC)
			{
				throw new IllegalArgumentException("not a UniPacket");
			}
			int id = in.readInt();
			String servant = readString(in);
			String func = readString(in);
			String encoding = readString(in);
			int count = in.readInt();
			if (count < 0 || count > in.available())
			{
				throw new IllegalArgumentException("bad value count " + count);
			}
			Map<String, Object> read = new LinkedHashMap<String, Object>();
			for (int i = 0; i < count; i++)
			{
				String key = readString(in);
				int kind = in.readByte();
				if (kind == STRUCT)
				{
					JceStruct s = newStruct(readString(in));
					s.readFrom(new JceInputStream(readBytes(in)));
					read.put(key, s);
				}
				else if (kind == INT)
				{
					read.put(key, Integer.valueOf(in.readInt()));
				}
				else if (kind == LONG)
				{
					read.put(key, Long.valueOf(in.readLong()));
				}
				else if (kind == BOOL)
				{
					read.put(key, Boolean.valueOf(in.readBoolean()));
				}
				else if (kind == STRING)
				{
					read.put(key, readString(in));
				}
				else
				{
					throw new IllegalArgumentException("unknown value kind " + kind);
				}
			}
			if (in.available() != 0)
			{
				throw new IllegalArgumentException("trailing bytes");
			}
			requestId = id;
			servantName = servant;
			funcName = func;
			encodeName = encoding;
			values.clear();
			values.putAll(read);
		}
		catch (IOException e)
		{
			throw new IllegalArgumentException("truncated UniPacket", e);
		}
		catch (IllegalArgumentException e)
		{
			throw e;
		}
		catch (RuntimeException e)
		{
			throw new IllegalArgumentException("malformed UniPacket", e);
		}
	}

	private static JceStruct newStruct(String className)
	{
		Class<?> c;
		try
		{
			c = Class.forName(className, false, UniPacket.class.getClassLoader());
		}
		catch (ClassNotFoundException e)
		{
			try
			{
				c = Class.forName(className, false, Thread.currentThread().getContextClassLoader());
			}
			catch (ClassNotFoundException e2)
			{
				throw new IllegalArgumentException("unknown struct " + className, e2);
			}
		}
		if (!JceStruct.class.isAssignableFrom(c))
		{
			throw new IllegalArgumentException("not a struct: " + className);
		}
		try
		{
			return (JceStruct) c.getDeclaredConstructor().newInstance();
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalArgumentException("cannot create " + className, e);
		}
	}

	private static void writeString(DataOutputStream out, String s) throws IOException
	{
		byte[] b = (s == null ? "" : s).getBytes(StandardCharsets.UTF_8);
		out.writeInt(b.length);
		out.write(b);
	}

	private static String readString(DataInputStream in) throws IOException
	{
		return new String(readBytes(in), StandardCharsets.UTF_8);
	}

	private static byte[] readBytes(DataInputStream in) throws IOException
	{
		int n = in.readInt();
		if (n < 0 || n > in.available())
		{
			throw new IllegalArgumentException("bad length " + n);
		}
		byte[] b = new byte[n];
		in.readFully(b);
		return b;
	}
}
