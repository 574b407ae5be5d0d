package timeline;

/** A period of a timeline, as looked up: its uid and where it starts in its window. */
public final class Period {
    public Object uid;
    public long positionInWindowUs;
}
