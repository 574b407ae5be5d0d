// Stand-in: the media library's consumer of items under the name the code uses.
package consumers;

public interface ItemConsumer {
    void accept(Object item);
}
