// Stand-in: an SDK's result callback (outside code).
package callbacks;

public interface ResultCallback {
    void onResult(Object result);
}
