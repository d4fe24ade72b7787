package unnamed;

public class ListenerHelper {
}
