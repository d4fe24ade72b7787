package KP;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * A story's resource files (SRFile) at tag 0, optional when read.
 */
public final class SStory extends JceStruct
{
	static ArrayList cache_vecRes;

	public ArrayList vecRes;

	public void readFrom(JceInputStream _is)
	{
		// One static list holding a single SRFile is passed to the reader as the element type.
		if (cache_vecRes == null)
		{
			cache_vecRes = new ArrayList();
			cache_vecRes.add(new SRFile());
		}
		this.vecRes = _is.read(cache_vecRes, 0, false);
	}

	public void writeTo(JceOutputStream _os)
	{
		// Tag 0 here must match readFrom.
		_os.write(this.vecRes, 0);
	}
}
