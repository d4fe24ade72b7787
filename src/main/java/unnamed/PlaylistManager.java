package unnamed;

import com.prilarex.entity.Story;

import java.util.ArrayList;

/**
 * 播放列表管理：当前播放列表和播放位置
 */
public class PlaylistManager
{
	private static PlaylistManager instance = null;

	private ArrayList playlist = new ArrayList();
	private int position = 0;

	public static synchronized PlaylistManager getInstance()
	{
		if (instance == null)
		{
			instance = new PlaylistManager();
		}
		return instance;
	}

	public void setPlaylist(ArrayList list, int position)
	{
		this.playlist = list;
		this.position = position;
	}

	public ArrayList getPlaylist()
	{
		return playlist;
	}

	public int getPosition()
	{
		return position;
	}

	public Story getCurrentStory()
	{
		return (Story) playlist.get(position);
	}
}
