/*
 * Exposes one shared DefaultObject, created when the class first initializes.
 */
package app.core;

import features.DefaultObject;

public abstract class SharedInstances {
    public static final DefaultObject defaultInstance = new DefaultObject();
}
