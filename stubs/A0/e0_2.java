// Replaces AndroidX Transition's transition: it names the resource it was made from.
package A0;

public final class e0_2 {
    public final String name;

    public e0_2(String name) {
        this.name = name;
    }
}
