// Stands in for Google Play services' telemetry logging options
package R1;

public final class o_2 {
}
