package KP;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Request for one story's resource files: uID at tag 0 and sComm at tag 1, both required when
 * read.
 */
public final class SGetStoryReq extends JceStruct
{
	/**
	 * This static prototype is created on first read and shared by all instances. It only tells
	 * the reader what struct type tag 1 holds.
	 */
	static SComm cache_sComm;

	public long uID;

	public SComm sComm;

	public SGetStoryReq()
	{
	}

	public SGetStoryReq(long uID, SComm sComm)
	{
		this.uID = uID;
		this.sComm = sComm;
	}

	public void readFrom(JceInputStream _is)
	{
		// Both tags are required, so a stream lacking either fails to read.
		this.uID = _is.read(this.uID, 0, true);
		if (cache_sComm == null) {
			cache_sComm = new SComm();
		}
		this.sComm = ((SComm)_is.read(cache_sComm, 1, true));
	}

	public void writeTo(JceOutputStream _os)
	{
		_os.write(this.uID, 0);
		_os.write(this.sComm, 1);
	}
}
