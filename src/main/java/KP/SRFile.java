package KP;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

/**
 * One resource file of a story: URL at tag 0, version at tag 1, size in bytes at tag 2. All are
 * optional when read.
 */
public final class SRFile extends JceStruct implements Cloneable
{
	public String strUrl;

	public long uVer;

	public long uSize;

	public SRFile()
	{
		this.strUrl = "";
		this.uVer = 0L;
		this.uSize = 0L;
	}

	public SRFile(String strUrl, long uVer, long uSize)
	{
		this.strUrl = strUrl;
		this.uVer = uVer;
		this.uSize = uSize;
	}

	public String className()
	{
		return "KP.SRFile";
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
		jd.display(this.strUrl, "strUrl");
		jd.display(this.uVer, "uVer");
		jd.display(this.uSize, "uSize");
	}

	public void displaySimple(StringBuilder sb, int ilevel)
	{
		JceDisplayer jd = new JceDisplayer(sb, ilevel);
		jd.displaySimple(this.strUrl, true);
		jd.displaySimple(this.uVer, true);
		jd.displaySimple(this.uSize, false);
	}

	public boolean equals(Object o)
	{
		if (o == null)
		{
			return false;
		}
		SRFile t = (SRFile) o;
		return (JceUtil.equals(this.strUrl, t.strUrl)) && (JceUtil.equals(this.uVer, t.uVer)) && (JceUtil.equals(this.uSize, t.uSize));
	}

	public String fullClassName()
	{
		return "KP.SRFile";
	}

	public String getStrUrl()
	{
		return this.strUrl;
	}

	public long getUSize()
	{
		return this.uSize;
	}

	public long getUVer()
	{
		return this.uVer;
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
		this.strUrl = _is.readString(0, false);
		this.uVer = _is.read(this.uVer, 1, false);
		this.uSize = _is.read(this.uSize, 2, false);
	}

	public void setStrUrl(String strUrl)
	{
		this.strUrl = strUrl;
	}

	public void setUSize(long uSize)
	{
		this.uSize = uSize;
	}

	public void setUVer(long uVer)
	{
		this.uVer = uVer;
	}

	public void writeTo(JceOutputStream _os)
	{
		if (this.strUrl != null)
			_os.write(this.strUrl, 0);
		_os.write(this.uVer, 1);
		_os.write(this.uSize, 2);
	}
}
