// Replaces AndroidX Transition's transition: it names the resource it was made from.
package transitions;

public final class Transition {
    public final String name;

    public Transition(String name) {
        this.name = name;
    }
}
