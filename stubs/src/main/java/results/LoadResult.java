// Stand-in: the SDK's result of a finished load.
package results;

public class LoadResult {
}
