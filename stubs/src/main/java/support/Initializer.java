// Stand-in: Play services measurement's initializer handed to the upload service (outside code).
package support;

public final class Initializer {
}
