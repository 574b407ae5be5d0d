package ts;

/** The reader of one PID's sections, handing each whole section to its consumer. */
public final class SectionReader {
    public final SectionConsumer consumer;

    public SectionReader(SectionConsumer consumer) {
        this.consumer = consumer;
    }
}
