// Stand-in for the JCE codec, which no package registry serves: the base type of every tagged
// struct. Own small format (see JceOutputStream); not wire-compatible with any other JCE.
package com.qq.taf.jce;

/**
 * A struct writes its fields with writeTo and reads them back with readFrom, each field under a
 * tag number. Subclasses that implement Cloneable may call super.clone().
 */
public abstract class JceStruct
{
	public abstract void writeTo(JceOutputStream _os);

	public abstract void readFrom(JceInputStream _is);

	public void display(StringBuilder sb, int level)
	{
	}

	public void displaySimple(StringBuilder sb, int level)
	{
	}

	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		display(sb, 0);
		return sb.toString();
	}
}
