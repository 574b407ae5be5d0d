// Stand-in: kotlinx-coroutines' channel under the short name the code uses: C receives the next
// element with the caller's continuation.
package qi;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ReceiveChannel;

public final class h_2 {
    private final ReceiveChannel<Object> channel;

    public h_2(ReceiveChannel<Object> channel) {
        this.channel = channel;
    }

    @SuppressWarnings("unchecked")
    public Object C(Continuation<?> continuation) {
        return channel.receive((Continuation<Object>) continuation);
    }
}
