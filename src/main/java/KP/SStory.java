package KP;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

/**
 * A story with its resource files: lID at tag 0, strName at tag 1, vecRes (SRFile entries, low
 * resolution first, then high) at tag 2. All are optional when read.
 */
public final class SStory extends JceStruct implements Cloneable
{
	static ArrayList cache_vecRes;

	public long lID;

	public String strName;

	public ArrayList vecRes;

	public SStory()
	{
		this.lID = 0L;
		this.strName = "";
		this.vecRes = null;
	}

	public SStory(long lID, String strName, ArrayList vecRes)
	{
		this.lID = lID;
		this.strName = strName;
		this.vecRes = vecRes;
	}

	public String className()
	{
		return "KP.SStory";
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
		jd.display(this.vecRes, "vecRes");
	}

	public void displaySimple(StringBuilder sb, int ilevel)
	{
		JceDisplayer jd = new JceDisplayer(sb, ilevel);
		jd.displaySimple(this.lID, true);
		jd.displaySimple(this.strName, true);
		jd.displaySimple(this.vecRes, false);
	}

	public boolean equals(Object o)
	{
		if (o == null)
		{
			return false;
		}
		SStory t = (SStory) o;
		return (JceUtil.equals(this.lID, t.lID)) && (JceUtil.equals(this.strName, t.strName)) && (JceUtil.equals(this.vecRes, t.vecRes));
	}

	public String fullClassName()
	{
		return "KP.SStory";
	}

	public long getLID()
	{
		return this.lID;
	}

	public String getStrName()
	{
		return this.strName;
	}

	public ArrayList getVecRes()
	{
		return this.vecRes;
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
		this.lID = _is.read(this.lID, 0, false);
		this.strName = _is.readString(1, false);
		// One static list holding a single SRFile is shared by all instances and passed to the
		// reader as the element type for tag 2. It is created only on first use.
		if (cache_vecRes == null)
		{
			cache_vecRes = new ArrayList();
			SRFile __var_0 = new SRFile();
			cache_vecRes.add(__var_0);
		}
		this.vecRes = ((ArrayList)_is.read(cache_vecRes, 2, false));
	}

	public void setLID(long lID)
	{
		this.lID = lID;
	}

	public void setStrName(String strName)
	{
		this.strName = strName;
	}

	public void setVecRes(ArrayList vecRes)
	{
		this.vecRes = vecRes;
	}

	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.lID, 0);
		if (this.strName != null)
			_os.write(this.strName, 1);
		if (this.vecRes != null)
			_os.write(this.vecRes, 2);
	}
}
