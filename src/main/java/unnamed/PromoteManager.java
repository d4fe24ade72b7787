package unnamed;

public class PromoteManager {
	private static PromoteManager instance = new PromoteManager();
	public static PromoteManager getInstance() { return instance; }
	public PromoteState getState() { return null; }
	public AdInfo getAdInfo() { return null; }
}
