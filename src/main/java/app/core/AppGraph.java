/*
 * Holds four collaborators and, when constructed, hands an IndexedTask built from the StartupWork
 * with index 20 to that StartupWork's executor. getInstance resolves the graph through the static
 * ClientHolder, whose appCache supplier must yield an AppGraph. The holder must be assigned before
 * getInstance is called.
 */
package app.core;

import android.content.Context;

import dispatch.Dispatcher;

import tasks.IndexedTask;

import time.TimeSource;

import updates.ContextModule;

import upload.StartupWork;
import upload.UploadRunner;

public final class AppGraph {
    public static volatile ClientHolder instance;
    public final TimeSource networkClient;
    public final TimeSource diskCache;
    public final Dispatcher memoryCache;
    public final UploadRunner imageLoader;

    public AppGraph(TimeSource appCache, TimeSource clientCache, Dispatcher diskCache, UploadRunner networkCache, StartupWork sessionCache) {
        this.networkClient = appCache;
        this.diskCache = clientCache;
        this.memoryCache = diskCache;
        this.imageLoader = networkCache;

        final StartupWork bus = sessionCache;
        // The task receives the same StartupWork whose executor then runs it.
        IndexedTask call = new IndexedTask(sessionCache, 20);
        bus.executor.execute(call);
    }

    public static AppGraph getInstance() {
        // The volatile field is read once into a local, so the null check and the get below use
        // the same holder even if another thread reassigns it.
        final ClientHolder instance = AppGraph.instance;
        if (instance == null) {
            throw new IllegalStateException("Not initialized!");
        }
        return (AppGraph) instance.appCache.get();
    }
}
