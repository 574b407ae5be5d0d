/*
 * Declares one conversion from any object to a nullable Integer.
 */
package converters;

public interface IntConverter {
    public abstract Integer convert(Object obj);
}
