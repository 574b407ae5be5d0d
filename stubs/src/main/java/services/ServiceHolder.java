// Stand-in: Play services measurement's holder of its service client (outside code).
package services;

public final class ServiceHolder {
    public final Object connection;

    public ServiceHolder(Object connection) {
        this.connection = connection;
    }
}
