/*
 * Holds a response made of an int type code and an optional SNetStory, and converts it to and from
 * the JCE tagged binary format. Unlike the request, both tags are optional. writeTo leaves out tag
 * 1 when sNetStory is null. readFrom reads both tags with required set to false and passes the
 * current value as the fallback for a missing tag.
 */
package KP;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class SGetNetStoryResp extends JceStruct implements Cloneable
{
	/**
	 * Built on the first readFrom and shared by all instances as the struct handed to the stream
	 * for tag 1.
	 */
	static SNetStory cache_sNetStory;

	static int cache_sType;

	public int sType;

	public SNetStory sNetStory;

	public SGetNetStoryResp()
	{
		this.sType = 0;
		this.sNetStory = null;
	}

	public SGetNetStoryResp(int sType, SNetStory sNetStory)
	{
		this.sType = sType;
		this.sNetStory = sNetStory;
	}

	public String className()
	{
		return "KP.SGetNetStoryResp";
	}

	public Object clone()
	{
		Object o = null;
		try
		{
			o = super.clone();
		}
		catch (CloneNotSupportedException e)
		{
			assert false;
		}
		return o;
	}

	public void display(StringBuilder sb, int ilevel)
	{
		JceDisplayer jd = new JceDisplayer(sb, ilevel);
		jd.display(this.sType, "sType");
		jd.display(this.sNetStory, "sNetStory");
	}

	public void displaySimple(StringBuilder sb, int ilevel)
	{
		JceDisplayer jd = new JceDisplayer(sb, ilevel);
		jd.displaySimple(this.sType, true);
		jd.displaySimple(this.sNetStory, false);
	}

	public boolean equals(Object o)
	{
		if (o == null)
		{
			return false;
		}
		SGetNetStoryResp t = (SGetNetStoryResp) o;
		return (JceUtil.equals(this.sType, t.sType)) && (JceUtil.equals(this.sNetStory, t.sNetStory));
	}

	public String fullClassName()
	{
		return "KP.SGetNetStoryResp";
	}

	public SNetStory getSNetStory()
	{
		return this.sNetStory;
	}

	public int getSType()
	{
		return this.sType;
	}

	public int hashCode()
	{
		try
		{
			throw new Exception("Need define key first!");
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
		return 0;
	}

	public void readFrom(JceInputStream _is)
	{
		this.sType = _is.read(this.sType, 0, false);
		if (cache_sNetStory == null) {
			cache_sNetStory = new SNetStory();
		}
		this.sNetStory = ((SNetStory)_is.read(cache_sNetStory, 1, false));
	}

	public void setSNetStory(SNetStory sNetStory)
	{
		this.sNetStory = sNetStory;
	}

	public void setSType(int sType)
	{
		this.sType = sType;
	}

	public void writeTo(JceOutputStream _os)
	{
		// Tag 0 is always written. With sNetStory null, the output carries only this tag, which
		// readFrom accepts because tag 1 is optional there.
		_os.write(this.sType, 0);
		if (this.sNetStory != null)
			_os.write(this.sNetStory, 1);
	}
}
