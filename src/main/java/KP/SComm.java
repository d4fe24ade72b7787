package KP;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

/**
 * Common request header sent with each request: ten fields at tags 0 to 9, in declaration order.
 * All are optional when read; an absent tag keeps the field's current value (strTicket: null).
 */
public final class SComm extends JceStruct implements Cloneable
{
	public long uLC;

	public long uStamp;

	public long uLastID;

	public long uCount;

	public long lUser;

	public String strTicket;

	public long uDistrict;

	public long uBirthday;

	public long uGender;

	public boolean needMoney;

	public SComm()
	{
		this.uLC = 0L;
		this.uStamp = 0L;
		this.uLastID = 0L;
		this.uCount = 0L;
		this.lUser = 0L;
		this.strTicket = "";
		this.uDistrict = 0L;
		this.uBirthday = 0L;
		this.uGender = 0L;
		this.needMoney = false;
	}

	public SComm(long uLC, long uStamp, long uLastID, long uCount, long lUser, String strTicket, long uDistrict, long uBirthday, long uGender, boolean needMoney)
	{
		this.uLC = uLC;
		this.uStamp = uStamp;
		this.uLastID = uLastID;
		this.uCount = uCount;
		this.lUser = lUser;
		this.strTicket = strTicket;
		this.uDistrict = uDistrict;
		this.uBirthday = uBirthday;
		this.uGender = uGender;
		this.needMoney = needMoney;
	}

	public String className()
	{
		return "KP.SComm";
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
		jd.display(this.uLC, "uLC");
		jd.display(this.uStamp, "uStamp");
		jd.display(this.uLastID, "uLastID");
		jd.display(this.uCount, "uCount");
		jd.display(this.lUser, "lUser");
		jd.display(this.strTicket, "strTicket");
		jd.display(this.uDistrict, "uDistrict");
		jd.display(this.uBirthday, "uBirthday");
		jd.display(this.uGender, "uGender");
		jd.display(this.needMoney, "needMoney");
	}

	public void displaySimple(StringBuilder sb, int ilevel)
	{
		JceDisplayer jd = new JceDisplayer(sb, ilevel);
		jd.displaySimple(this.uLC, true);
		jd.displaySimple(this.uStamp, true);
		jd.displaySimple(this.uLastID, true);
		jd.displaySimple(this.uCount, true);
		jd.displaySimple(this.lUser, true);
		jd.displaySimple(this.strTicket, true);
		jd.displaySimple(this.uDistrict, true);
		jd.displaySimple(this.uBirthday, true);
		jd.displaySimple(this.uGender, true);
		jd.displaySimple(this.needMoney, false);
	}

	public boolean equals(Object o)
	{
		if (o == null)
		{
			return false;
		}
		SComm t = (SComm) o;
		return (JceUtil.equals(this.uLC, t.uLC)) && (JceUtil.equals(this.uStamp, t.uStamp)) && (JceUtil.equals(this.uLastID, t.uLastID)) && (JceUtil.equals(this.uCount, t.uCount)) && (JceUtil.equals(this.lUser, t.lUser)) && (JceUtil.equals(this.strTicket, t.strTicket)) && (JceUtil.equals(this.uDistrict, t.uDistrict)) && (JceUtil.equals(this.uBirthday, t.uBirthday)) && (JceUtil.equals(this.uGender, t.uGender)) && (JceUtil.equals(this.needMoney, t.needMoney));
	}

	public String fullClassName()
	{
		return "KP.SComm";
	}

	public long getLUser()
	{
		return this.lUser;
	}

	public boolean getNeedMoney()
	{
		return this.needMoney;
	}

	public String getStrTicket()
	{
		return this.strTicket;
	}

	public long getUBirthday()
	{
		return this.uBirthday;
	}

	public long getUCount()
	{
		return this.uCount;
	}

	public long getUDistrict()
	{
		return this.uDistrict;
	}

	public long getUGender()
	{
		return this.uGender;
	}

	public long getULC()
	{
		return this.uLC;
	}

	public long getULastID()
	{
		return this.uLastID;
	}

	public long getUStamp()
	{
		return this.uStamp;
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
		this.uLC = _is.read(this.uLC, 0, false);
		this.uStamp = _is.read(this.uStamp, 1, false);
		this.uLastID = _is.read(this.uLastID, 2, false);
		this.uCount = _is.read(this.uCount, 3, false);
		this.lUser = _is.read(this.lUser, 4, false);
		this.strTicket = _is.readString(5, false);
		this.uDistrict = _is.read(this.uDistrict, 6, false);
		this.uBirthday = _is.read(this.uBirthday, 7, false);
		this.uGender = _is.read(this.uGender, 8, false);
		this.needMoney = _is.read(this.needMoney, 9, false);
	}

	public void setLUser(long lUser)
	{
		this.lUser = lUser;
	}

	public void setNeedMoney(boolean needMoney)
	{
		this.needMoney = needMoney;
	}

	public void setStrTicket(String strTicket)
	{
		this.strTicket = strTicket;
	}

	public void setUBirthday(long uBirthday)
	{
		this.uBirthday = uBirthday;
	}

	public void setUCount(long uCount)
	{
		this.uCount = uCount;
	}

	public void setUDistrict(long uDistrict)
	{
		this.uDistrict = uDistrict;
	}

	public void setUGender(long uGender)
	{
		this.uGender = uGender;
	}

	public void setULC(long uLC)
	{
		this.uLC = uLC;
	}

	public void setULastID(long uLastID)
	{
		this.uLastID = uLastID;
	}

	public void setUStamp(long uStamp)
	{
		this.uStamp = uStamp;
	}

	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.uLC, 0);
		_os.write(this.uStamp, 1);
		_os.write(this.uLastID, 2);
		_os.write(this.uCount, 3);
		_os.write(this.lUser, 4);
		if (this.strTicket != null)
			_os.write(this.strTicket, 5);
		_os.write(this.uDistrict, 6);
		_os.write(this.uBirthday, 7);
		_os.write(this.uGender, 8);
		_os.write(this.needMoney, 9);
	}
}
