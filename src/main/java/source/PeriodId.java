package source;

/** Names a period of a media source: its uid and the sequence number of its window. */
public final class PeriodId {
    public final Object uid;
    public final long sequenceNumber;

    public PeriodId(Object uid, long sequenceNumber) {
        this.uid = uid;
        this.sequenceNumber = sequenceNumber;
    }

    public PeriodId withUid(Object newUid) {
        return new PeriodId(newUid, sequenceNumber);
    }
}
