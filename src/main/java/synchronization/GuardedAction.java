package synchronization;

/** Work run inside the store's critical section. */
public interface GuardedAction {
    Object execute();
}
