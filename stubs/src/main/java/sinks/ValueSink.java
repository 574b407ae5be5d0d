// Stand-in: an SDK's value sink (outside code).
package sinks;

public interface ValueSink {
    void accept(Object value);
}
