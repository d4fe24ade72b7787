package unnamed;

import com.prilarex.entity.Story;

import java.util.ArrayList;

/**
 * 播放列表管理：当前播放列表和播放位置
 */
public class PlaylistManager
{
	private static PlaylistManager instance = null;

	/**
	 * The list passed to setPlaylist is stored by reference, so later changes to it show through
	 * here.
	 */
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
		// position must lie inside the list; an empty list throws.
		return (Story) playlist.get(position);
	}

	/**
	 * Moves to the next story; after the last one the list starts again (list loop).
	 */
	public Story next()
	{
		// Example: with size 3, position 2 becomes 0.
		position = (position + 1) % playlist.size();
		return getCurrentStory();
	}

	/**
	 * Moves to the previous story; before the first one comes the last (list loop).
	 */
	public Story previous()
	{
		// Adding size keeps the result non-negative: with size 3, position 0 becomes 2.
		position = (position + playlist.size() - 1) % playlist.size();
		return getCurrentStory();
	}
}
