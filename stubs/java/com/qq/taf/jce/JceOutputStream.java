// Stand-in for the JCE codec, which no package registry serves: the writer of its own simple
// tagged binary format, read back by JceInputStream.
package com.qq.taf.jce;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Collection;

/**
 * Each field is: tag (1 byte, 0..255), type (1 byte), value. Values: LONG 8 bytes (int and long),
 * BOOL 1 byte, STRING int length + UTF-8 bytes, STRUCT int length + the struct's fields, LIST int
 * length + int count + elements, each element being a type byte + value. A null String, struct or
 * list is not written at all, so it reads back as absent.
 */
public class JceOutputStream
{
	static final int LONG = 0;
	static final int BOOL = 1;
	static final int STRING = 2;
	static final int STRUCT = 3;
	static final int LIST = 4;

	private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	private final DataOutputStream out = new DataOutputStream(bytes);

	public void write(long v, int tag)
	{
		try
		{
			head(tag, LONG);
			out.writeLong(v);
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	public void write(int v, int tag)
	{
		write((long) v, tag);
	}

	public void write(boolean v, int tag)
	{
		try
		{
			head(tag, BOOL);
			out.writeByte(v ? 1 : 0);
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	public void write(String v, int tag)
	{
		if (v == null)
		{
			return;
		}
		try
		{
			head(tag, STRING);
			value(v);
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	public void write(JceStruct v, int tag)
	{
		if (v == null)
		{
			return;
		}
		try
		{
			head(tag, STRUCT);
			value(v);
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	public void write(Collection v, int tag)
	{
		if (v == null)
		{
			return;
		}
		try
		{
			head(tag, LIST);
			value(v);
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	public byte[] toByteArray()
	{
		return bytes.toByteArray();
	}

	private void head(int tag, int type) throws IOException
	{
		if (tag < 0 || tag > 255)
		{
			throw new IllegalArgumentException("tag out of range: " + tag);
		}
		out.writeByte(tag);
		out.writeByte(type);
	}

	private void value(String v) throws IOException
	{
		byte[] b = v.getBytes(StandardCharsets.UTF_8);
		out.writeInt(b.length);
		out.write(b);
	}

	private void value(JceStruct v) throws IOException
	{
		JceOutputStream inner = new JceOutputStream();
		v.writeTo(inner);
		byte[] b = inner.toByteArray();
		out.writeInt(b.length);
		out.write(b);
	}

	private void value(Collection v) throws IOException
	{
		JceOutputStream inner = new JceOutputStream();
		inner.out.writeInt(v.size());
		for (Object e : v)
		{
			inner.element(e);
		}
		byte[] b = inner.toByteArray();
		out.writeInt(b.length);
		out.write(b);
	}

	private void element(Object e) throws IOException
	{
		if (e instanceof Long || e instanceof Integer)
		{
			out.writeByte(LONG);
			out.writeLong(((Number) e).longValue());
		}
		else if (e instanceof Boolean)
		{
			out.writeByte(BOOL);
			out.writeByte(((Boolean) e) ? 1 : 0);
		}
		else if (e instanceof String)
		{
			out.writeByte(STRING);
			value((String) e);
		}
		else if (e instanceof JceStruct)
		{
			out.writeByte(STRUCT);
			value((JceStruct) e);
		}
		else if (e instanceof Collection)
		{
			out.writeByte(LIST);
			value((Collection) e);
		}
		else
		{
			throw new IllegalArgumentException("cannot write list element: " + e);
		}
	}
}
