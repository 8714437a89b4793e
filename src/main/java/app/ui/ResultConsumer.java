package app.ui;

import android.widget.Toast;

import com.renvolio.khabnama.MainActivity;

import consent.ErrorListener;

public final class ResultConsumer implements ErrorListener {
    public final int type;
    public final Object target;

    public ResultConsumer(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void handle(D0.b_2 result) {

        // Type 0 expects a MainActivity and shows a toast only for a non-null result. Other types
        // pass every result, null included, to h().
        switch(this.type) {
            default:
                ((G0.n_2) this.target).h(result);
                return;
            case 0:
            
                MainActivity mainActivity = (MainActivity) this.target;
                mainActivity.getClass();
                if (result != null) {
                    Toast.makeText(mainActivity, result.b, Toast.LENGTH_SHORT).show();
                }
                return;
        }
    }
}
