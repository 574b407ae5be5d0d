// Stand-in: an SDK's item (outside code).
package items;

public class Item {
}
