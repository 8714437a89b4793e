// Replaces AndroidX Transition's inflater: a transition made from a style resource.
package transitions;

import android.content.Context;

public final class TransitionInflater {
    public final Context context;

    public TransitionInflater(Context context) {
        this.context = context;
    }

    public Transition inflateTransition(int resId) {
        return new Transition(context.getResources().getResourceName(resId));
    }
}
