// Stand-in: the ad SDK's request states.
package requests;

public enum RequestState {
    Pending,
    Success,
    Failure
}
