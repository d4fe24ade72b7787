package unnamed;

public class PromoteState {
	public boolean enabled;
	public String packageName;
	public String name;
	public String fileName;
	public String url;
}
