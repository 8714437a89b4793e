/*
 * Handles taps on a list row's copy and share icons. Each instance holds the adapter, the tapped
 * icon, the row position and a mode. Mode 0 copies the row's data entry and texts entry, joined by
 * " - ", to the clipboard and shows a toast. Any other mode sends the same joined string through a
 * share chooser. Both paths first play the press animation on the icon.
 */
package listadapters;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.Toast;

import com.renvolio.khabnama.R;

import compat.BaseActivity;

public final class ItemActionListener implements View.OnClickListener {
    public final int mode;
    public final OptionsAdapter adapter;
    public final ImageView view;
    public final int position;

    public ItemActionListener(OptionsAdapter adapter, ImageView view, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.view = view;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                OptionsAdapter adapter = this.adapter;
                // adapter.context must be a BaseActivity, or this cast throws ClassCastException.
                BaseActivity activity = (BaseActivity) adapter.context;

                // Apply animation on click
                Animation animation = AnimationUtils.loadAnimation(activity, R.anim.press);
                this.view.startAnimation(animation);

                // Get ClipboardManager service
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);

                // Create ClipData and set it as the primary clip
                String[] texts = (String[]) adapter.data;
                String[] descriptions = (String[]) adapter.texts;

                // The adapter's data is typed Object, so it must hold a String[] here or the cast
                // throws ClassCastException, and both arrays need an entry at position. For
                // example, data {"Hello"} and texts {"Greeting"} at position 0 give "Hello -
                // Greeting".
                ClipData clip = ClipData.newPlainText("label", texts[this.position] + " - " + descriptions[this.position]);
                clipboard.setPrimaryClip(clip);

                // Show a toast message
                Toast.makeText(activity, "Text copied", Toast.LENGTH_SHORT).show();
                break;
            }
            // Every mode other than 0 shares, and OptionsAdapter builds its share listeners with
            // mode 1.
            default: {
                OptionsAdapter adapter = this.adapter;
                BaseActivity activity = (BaseActivity) adapter.context;

                // Apply animation
                Animation animation = AnimationUtils.loadAnimation(activity, R.anim.press);
                this.view.startAnimation(animation);

                // Create an intent to share the text
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");

                // Set the text to be shared
                shareIntent.putExtra(Intent.EXTRA_TEXT, ((String[]) adapter.data)[this.position] + " - " + ((String[]) adapter.texts)[this.position]);

                // Start the share activity
                activity.startActivity(Intent.createChooser(shareIntent, "Share using"));
                break;
            }
        }
    }
}
