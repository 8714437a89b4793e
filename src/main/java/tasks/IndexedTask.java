/*
 * A Runnable posted for later work, with the step chosen by type. Type 11 asks MainActivity to
 * load its banner, and any other type asks StartupWork to schedule stored work.
 */
package tasks;

import com.renvolio.khabnama.MainActivity;

import upload.StartupWork;

/**
 * The app's steps posted to run later, picked by type: 11, MainActivity's banner once its
 * container is laid out; 20, the transport runtime's startup work.
 */
public final class IndexedTask implements Runnable {
    public final Object target;
    /**
     * Only 11 is checked; every other value takes the StartupWork branch, so the target must match
     * the type.
     */
    public final int type;

    public IndexedTask(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 11:
                ((MainActivity) this.target).loadBannerAd();
                return;
            default:
                ((StartupWork) this.target).scheduleStoredWork();
        }
    }
}
