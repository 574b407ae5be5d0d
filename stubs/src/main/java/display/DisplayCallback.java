// Stand-in: an SDK's display callback (outside code).
package display;

public interface DisplayCallback {
}
