// Stand-in for the JCE codec, which no package registry serves: appends a readable form of
// struct fields to a StringBuilder.
package com.qq.taf.jce;

import java.util.Collection;

/**
 * display writes one "name: value" line per field, indented by level; displaySimple writes the
 * bare values, followed by "|" when sep is true.
 */
public class JceDisplayer
{
	private final StringBuilder sb;
	private final int level;

	public JceDisplayer(StringBuilder sb, int level)
	{
		this.sb = sb;
		this.level = level;
	}

	public JceDisplayer display(long v, String name)
	{
		return line(name, String.valueOf(v));
	}

	public JceDisplayer display(int v, String name)
	{
		return line(name, String.valueOf(v));
	}

	public JceDisplayer display(boolean v, String name)
	{
		return line(name, String.valueOf(v));
	}

	public JceDisplayer display(String v, String name)
	{
		return line(name, v == null ? "null" : v);
	}

	public JceDisplayer display(JceStruct v, String name)
	{
		if (v == null)
		{
			return line(name, "null");
		}
		line(name, "{");
		v.display(sb, level + 1);
		indent(level);
		sb.append("}\n");
		return this;
	}

	public JceDisplayer display(Collection v, String name)
	{
		if (v == null)
		{
			return line(name, "null");
		}
		line(name, v.size() + " [");
		JceDisplayer inner = new JceDisplayer(sb, level + 1);
		for (Object e : v)
		{
			if (e instanceof JceStruct)
			{
				inner.display((JceStruct) e, null);
			}
			else
			{
				inner.line(null, String.valueOf(e));
			}
		}
		indent(level);
		sb.append("]\n");
		return this;
	}

	public JceDisplayer displaySimple(long v, boolean sep)
	{
		return simple(String.valueOf(v), sep);
	}

	public JceDisplayer displaySimple(int v, boolean sep)
	{
		return simple(String.valueOf(v), sep);
	}

	public JceDisplayer displaySimple(boolean v, boolean sep)
	{
		return simple(v ? "T" : "F", sep);
	}

	public JceDisplayer displaySimple(String v, boolean sep)
	{
		return simple(v == null ? "null" : v, sep);
	}

	public JceDisplayer displaySimple(JceStruct v, boolean sep)
	{
		if (v == null)
		{
			return simple("null", sep);
		}
		sb.append('{');
		v.displaySimple(sb, level + 1);
		sb.append('}');
		return simple("", sep);
	}

	public JceDisplayer displaySimple(Collection v, boolean sep)
	{
		if (v == null)
		{
			return simple("null", sep);
		}
		sb.append('[');
		JceDisplayer inner = new JceDisplayer(sb, level + 1);
		int i = 0;
		for (Object e : v)
		{
			boolean more = ++i < v.size();
			if (e instanceof JceStruct)
			{
				inner.displaySimple((JceStruct) e, more);
			}
			else
			{
				inner.simple(String.valueOf(e), more);
			}
		}
		sb.append(']');
		return simple("", sep);
	}

	private JceDisplayer line(String name, String value)
	{
		indent(level);
		if (name != null)
		{
			sb.append(name).append(": ");
		}
		sb.append(value).append('\n');
		return this;
	}

	private JceDisplayer simple(String value, boolean sep)
	{
		sb.append(value);
		if (sep)
		{
			sb.append('|');
		}
		return this;
	}

	private void indent(int n)
	{
		for (int i = 0; i < n; i++)
		{
			sb.append('\t');
		}
	}
}
