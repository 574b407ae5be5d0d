// Stand-in: the media library's event sent to each listener, under the name the code uses.
package listeners;

public interface ListenerEvent {
    void invoke(Object listener);
}
