package trackselection;

/** The choices a track selection is made under. */
public final class SelectorParameters {
}
