package ads.callbacks;

/** Where a fetch reports its outcome: the result callback that receives it. */
public class FetchCallback {
    public Object callback;
}
