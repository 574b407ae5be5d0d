package converters;

/**
 * Base of the converter adapters.
 */
public abstract class AbstractAdapter {
}
