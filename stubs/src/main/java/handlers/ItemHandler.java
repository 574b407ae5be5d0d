// Stand-in: an SDK's item handler (outside code).
package handlers;

import items.Item;

public interface ItemHandler {
    void handle(Item item);
}
