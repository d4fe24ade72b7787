/*
 * Describes one story record, a long id plus four strings, stored at tags 0 through 4 in the JCE
 * tagged binary format. readFrom and writeTo use the same tag for each field. Every tag is
 * optional on read, so input that leaves out a string still decodes. equals compares all five
 * fields through JceUtil.
 */
package KP;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class SNetStory extends JceStruct implements Cloneable
{
	public long lID;

	public String strName;

	public String strSrc;

	public String strIconUrl;

	public String strResUrl;

	/**
	 * The strings start empty rather than null, so a default instance writes all five tags.
	 */
	public SNetStory()
	{
		this.lID = 0L;
		this.strName = "";
		this.strSrc = "";
		this.strIconUrl = "";
		this.strResUrl = "";
	}

	public SNetStory(long lID, String strName, String strSrc, String strIconUrl, String strResUrl)
	{
		this.lID = lID;
		this.strName = strName;
		this.strSrc = strSrc;
		this.strIconUrl = strIconUrl;
		this.strResUrl = strResUrl;
	}

	public String className()
	{
		return "KP.SNetStory";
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
		jd.display(this.lID, "lID");
		jd.display(this.strName, "strName");
		jd.display(this.strSrc, "strSrc");
		jd.display(this.strIconUrl, "strIconUrl");
		jd.display(this.strResUrl, "strResUrl");
	}

	public void displaySimple(StringBuilder sb, int ilevel)
	{
		// Fields are printed in tag order, and the last one gets false so no separator trails it.
		JceDisplayer jd = new JceDisplayer(sb, ilevel);
		jd.displaySimple(this.lID, true);
		jd.displaySimple(this.strName, true);
		jd.displaySimple(this.strSrc, true);
		jd.displaySimple(this.strIconUrl, true);
		jd.displaySimple(this.strResUrl, false);
	}

	public boolean equals(Object o)
	{
		if (o == null)
		{
			return false;
		}
		SNetStory t = (SNetStory) o;
		return (JceUtil.equals(this.lID, t.lID)) && (JceUtil.equals(this.strName, t.strName)) && (JceUtil.equals(this.strSrc, t.strSrc)) && (JceUtil.equals(this.strIconUrl, t.strIconUrl)) && (JceUtil.equals(this.strResUrl, t.strResUrl));
	}

	public String fullClassName()
	{
		return "KP.SNetStory";
	}

	public long getLID()
	{
		return this.lID;
	}

	public String getStrIconUrl()
	{
		return this.strIconUrl;
	}

	public String getStrName()
	{
		return this.strName;
	}

	public String getStrResUrl()
	{
		return this.strResUrl;
	}

	public String getStrSrc()
	{
		return this.strSrc;
	}

	public int hashCode()
	{
		try
		{
			throw new Exception("Need define key first!");
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
		return 0;
	}

	public void readFrom(JceInputStream _is)
	{
		// The current lID is the fallback when tag 0 is absent, and tags 1 to 4 are read as
		// strings in field order.
		this.lID = _is.read(this.lID, 0, false);
		this.strName = _is.readString(1, false);
		this.strSrc = _is.readString(2, false);
		this.strIconUrl = _is.readString(3, false);
		this.strResUrl = _is.readString(4, false);
	}

	public void setLID(long lID)
	{
		this.lID = lID;
	}

	public void setStrIconUrl(String strIconUrl)
	{
		this.strIconUrl = strIconUrl;
	}

	public void setStrName(String strName)
	{
		this.strName = strName;
	}

	public void setStrResUrl(String strResUrl)
	{
		this.strResUrl = strResUrl;
	}

	public void setStrSrc(String strSrc)
	{
		this.strSrc = strSrc;
	}

	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.lID, 0);
		// Each null string is skipped, which leaves its tag absent. For example, with only strName
		// null the output holds tags 0, 2, 3 and 4.
		if (this.strName != null)
			_os.write(this.strName, 1);
		if (this.strSrc != null)
			_os.write(this.strSrc, 2);
		if (this.strIconUrl != null)
			_os.write(this.strIconUrl, 3);
		if (this.strResUrl != null)
			_os.write(this.strResUrl, 4);
	}
}
