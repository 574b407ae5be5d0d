package ads.owners;

/** What a fetch is made for. */
public class FetchOwner {
}
