// Stand-in: the ads SDK's thread helper (outside code).
package threading;

public final class ThreadSupport {
}
