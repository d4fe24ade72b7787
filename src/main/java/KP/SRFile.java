package KP;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * One resource file of a story: URL at tag 0, version at tag 1, size in bytes at tag 2.
 */
public final class SRFile extends JceStruct
{
	public String strUrl = "";

	public long uVer;

	public long uSize;

	/**
	 * All tags are optional. A missing uVer or uSize keeps its current value.
	 */
	public void readFrom(JceInputStream _is)
	{
		this.strUrl = _is.readString(0, false);
		this.uVer = _is.read(this.uVer, 1, false);
		this.uSize = _is.read(this.uSize, 2, false);
	}

	public void writeTo(JceOutputStream _os)
	{
		// Tags 0 to 2 must match readFrom.
		_os.write(this.strUrl, 0);
		_os.write(this.uVer, 1);
		_os.write(this.uSize, 2);
	}
}
