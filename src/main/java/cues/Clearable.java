package cues;

/** Something whose contents can be dropped at once. */
public interface Clearable {
    void clear();
}
