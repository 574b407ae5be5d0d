// Stand-in: Play services measurement's database size limit (outside code).
package cache;

public final class SizeLimiter {
    public final Object lock = new Object();
    public int limit;
    public int applied;

    public void setLimit(int limit) {
        applied = limit;
    }
}
