package ads.callbacks;

/**
 * Where a fetch reports its outcome: the result callback that receives it, the scope and defaults
 * whose dispatcher it is delivered on, and the error posted when the fetch yields no result.
 */
public class FetchCallback {
    public Object callback;
    public Object scope;
    public Object defaults;
    public Object error;
}
