package app.ui;

import android.widget.Toast;

import com.renvolio.khabnama.MainActivity;

import consent.ErrorListener;
import consent.FormError;

import inputmethod.OnCommitContentListener;

public final class ResultConsumer implements ErrorListener {
    public final int type;
    public final Object target;

    public ResultConsumer(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void handle(FormError result) {

        // Type 0 expects a MainActivity and shows a toast only for a non-null result. Other types
        // pass every result, null included, to onError().
        switch(this.type) {
            default:
                ((OnCommitContentListener) this.target).onError(result);
                return;
            case 0:
            
                MainActivity mainActivity = (MainActivity) this.target;
                mainActivity.getClass();
                if (result != null) {
                    Toast.makeText(mainActivity, result.message, Toast.LENGTH_SHORT).show();
                }
                return;
        }
    }
}
