package callbacks;

/**
 * Told of an ad response.
 */
public interface ResponseListener {
}
