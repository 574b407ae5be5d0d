// Stand-in for a mediation adapter's companion object.
package mediation;

public final class AdapterCompanion {
}
