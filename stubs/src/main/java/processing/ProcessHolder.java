// Stand-in: the ad SDK's holder of an ad process.
package processing;

public class ProcessHolder {
}
