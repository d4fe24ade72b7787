package unnamed;

public interface LockProvider {
	/**
	 * A single query for a lock state; implementers decide what locked means.
	 */
	boolean isLocked();
}
