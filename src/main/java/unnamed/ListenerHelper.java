package unnamed;

/**
 * Marks CallStateListener's public constructor; it carries nothing, and callers pass null.
 */
public class ListenerHelper {
}
