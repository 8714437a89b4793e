/*
 * Holds the session and config stores plus four InstanceSupplier slots. close casts the
 * clientCache supplier's value to ClosableEventStore and closes it, so that supplier must yield
 * one.
 */
package app.core;

import config.ConfigStore;

import java.io.Closeable;

import session.SessionStore;

import store.ClosableEventStore;

import supply.InstanceSupplier;

public final class ClientHolder implements Closeable {
    public SessionStore sessionStore;
    public ConfigStore configStore;

    public InstanceSupplier appCache;
    public InstanceSupplier clientCache;
    public InstanceSupplier diskCache;
    public InstanceSupplier networkCache;

    @Override
    public final void close() {
        ((ClosableEventStore) this.clientCache.get()).close();
    }

}
