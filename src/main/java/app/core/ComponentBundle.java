/*
 * Holder implementing ProducerFactory that keeps a Set, a RouteContext and an AppGraph as final
 * fields set once by its constructor.
 */
package app.core;

import factory.ProducerFactory;

import java.util.Set;

public final class ComponentBundle implements ProducerFactory {
    public final Set entries;
    public final RouteContext settings;
    public final AppGraph provider;

    public ComponentBundle(Set directDependencies, RouteContext singletonProvider, AppGraph componentFactory) {
        this.entries = directDependencies;
        this.settings = singletonProvider;
        this.provider = componentFactory;
    }
}
