package KP;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Common request header sent with each request: ten fields at tags 0 to 9, all optional when read.
 */
public final class SComm extends JceStruct
{
	public long uLC;

	public long uStamp;

	public long uLastID;

	public long uCount;

	public long lUser;

	public String strTicket = "";

	public long uDistrict;

	public long uBirthday;

	public long uGender;

	public boolean needMoney;

	/**
	 * Each field is read with its current value as the default, so a missing tag leaves that field
	 * unchanged. strTicket is read without a default.
	 */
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

	/**
	 * Tags must match readFrom, since both sides decode fields by tag and not by order.
	 */
	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.uLC, 0);
		_os.write(this.uStamp, 1);
		_os.write(this.uLastID, 2);
		_os.write(this.uCount, 3);
		_os.write(this.lUser, 4);
		_os.write(this.strTicket, 5);
		_os.write(this.uDistrict, 6);
		_os.write(this.uBirthday, 7);
		_os.write(this.uGender, 8);
		_os.write(this.needMoney, 9);
	}
}
