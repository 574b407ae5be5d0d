// Stand-in: a media library's source description (outside code).
package shared;

public final class SourceSpec {
    public final Object source;

    public SourceSpec(Object source) {
        this.source = source;
    }
}
