package unnamed;

import java.util.ArrayList;

public class PlaylistManager {
	private static PlaylistManager instance = new PlaylistManager();
	public static PlaylistManager getInstance() { return instance; }
	public void setPlaylist(ArrayList list, int position) {}
}
