// Stand-in: Play services measurement's upload controller (outside code); host is its service.
package upload;

public final class UploadController {
    public final Object host;

    public UploadController(Object host) {
        this.host = host;
    }
}
