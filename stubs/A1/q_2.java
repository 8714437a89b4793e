// Stands in for the mobile ads SDK's mediation interstitial listener type.
package A1;

public interface q_2 {
}
