// Stands in for Google Play services' API descriptor: a name, the client builder and the client key
package P1;

public final class e_2 {
    public final String name;
    public final Object builder;
    public final d_2 key;

    public e_2(String name, Object builder, d_2 key) {
        this.name = name;
        this.builder = builder;
        this.key = key;
    }
}
