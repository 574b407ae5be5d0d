// Stand-in: a media library's source converter (outside code): the described source.
package shared;

public final class Converters {
    public static Object convert(SourceSpec spec) {
        return spec.source;
    }
}
