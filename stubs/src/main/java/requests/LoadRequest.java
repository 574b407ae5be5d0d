// Stand-in: the SDK's queued load request.
package requests;

public class LoadRequest {
}
