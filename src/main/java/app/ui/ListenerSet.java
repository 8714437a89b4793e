package app.ui;

import c0.I_2;

import com.renvolio.khabnama.MainActivity;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerSet
{
    public boolean enabled;
    public q5.h_2 listener;
    public Object owner;
    public final CopyOnWriteArrayList listeners;
    public int source;

    /**
     * An activity source starts enabled with source 0, and a fragment manager source starts
     * disabled with source 1.
     */
    public ListenerSet(MainActivity activity)
    {
        this(true);
        source = 0;
        owner = activity;
    }

    public ListenerSet(I_2 fragmentManager)
    {
        this(false);
        source = 1;
        owner = fragmentManager;
    }

    public ListenerSet(boolean enabled)
    {
        this.enabled = enabled;
        // Iterators see a snapshot, so listeners may be added or removed during iteration.
        listeners = new CopyOnWriteArrayList();
    }
}
