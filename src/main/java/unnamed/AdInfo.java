package unnamed;

public class AdInfo {
	public boolean enabled;
	public String imageUrl;
}
