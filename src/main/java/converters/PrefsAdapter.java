/*
 * Declares a final AbstractAdapter subclass that adds no members of its own.
 */
package converters;

public final class PrefsAdapter extends AbstractAdapter {
}
