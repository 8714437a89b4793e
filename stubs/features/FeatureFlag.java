// Stands in for Google Play services' feature descriptor
package features;

public final class FeatureFlag {
    public final String name;

    public FeatureFlag(String name) {
        this.name = name;
    }
}
