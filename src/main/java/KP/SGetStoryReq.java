package KP;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

/**
 * Request for one story's resource files: uID at tag 0 and sComm at tag 1, both required when
 * read.
 */
public final class SGetStoryReq extends JceStruct implements Cloneable
{
	static SComm cache_sComm;

	public long uID;

	public SComm sComm;

	public SGetStoryReq()
	{
		this.uID = 0L;
		this.sComm = null;
	}

	public SGetStoryReq(long uID, SComm sComm)
	{
		this.uID = uID;
		this.sComm = sComm;
	}

	public String className()
	{
		return "KP.SGetStoryReq";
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
		jd.display(this.uID, "uID");
		jd.display(this.sComm, "sComm");
	}

	public void displaySimple(StringBuilder sb, int ilevel)
	{
		JceDisplayer jd = new JceDisplayer(sb, ilevel);
		jd.displaySimple(this.uID, true);
		jd.displaySimple(this.sComm, false);
	}

	public boolean equals(Object o)
	{
		if (o == null)
		{
			return false;
		}
		SGetStoryReq t = (SGetStoryReq) o;
		return (JceUtil.equals(this.uID, t.uID)) && (JceUtil.equals(this.sComm, t.sComm));
	}

	public String fullClassName()
	{
		return "KP.SGetStoryReq";
	}

	public SComm getSComm()
	{
		return this.sComm;
	}

	public long getUID()
	{
		return this.uID;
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
		this.uID = _is.read(this.uID, 0, true);
		if (cache_sComm == null)
		{
			cache_sComm = new SComm();
		}
		this.sComm = ((SComm)_is.read(cache_sComm, 1, true));
	}

	public void setSComm(SComm sComm)
	{
		this.sComm = sComm;
	}

	public void setUID(long uID)
	{
		this.uID = uID;
	}

	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.uID, 0);
		_os.write(this.sComm, 1);
	}
}
