package timeline;

/** The periods of the media, each with its start in its window in microseconds. */
public class Timeline {
    public final Object[] periodUids;
    public final long[] positionsInWindowUs;

    public Timeline(Object[] periodUids, long[] positionsInWindowUs) {
        this.periodUids = periodUids;
        this.positionsInWindowUs = positionsInWindowUs;
    }

    public boolean isEmpty() {
        return periodUids.length == 0;
    }

    /** Fills period with the period of that uid; an unknown uid throws. */
    public Period getPeriodByUid(Object uid, Period period) {
        for (int i = 0; i < periodUids.length; i++) {
            if (periodUids[i].equals(uid)) {
                period.uid = uid;
                period.positionInWindowUs = positionsInWindowUs[i];
                return period;
            }
        }
        throw new IllegalArgumentException("No period " + uid);
    }
}
