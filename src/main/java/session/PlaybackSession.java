package session;

import dispatch.EventDispatcher;

/** A playback session: its event dispatcher and its renderer slots. */
public final class PlaybackSession {
    /** One renderer slot, described by its info. */
    public static final class Slot {
        public final Info info;

        public Slot(Info info) {
            this.info = info;
        }
    }

    /** What a slot holds, by tag. */
    public static final class Info {
        public final int tag;

        public Info(int tag) {
            this.tag = tag;
        }
    }

    public final EventDispatcher eventDispatcher;
    public final Slot[] slots;

    public PlaybackSession(EventDispatcher eventDispatcher, Slot[] slots) {
        this.eventDispatcher = eventDispatcher;
        this.slots = slots;
    }
}
