// Stand-in: an SDK's result provider (outside code).
package providers;

public interface ResultProvider {
    Object result();
}
