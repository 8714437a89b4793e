package listadapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.renvolio.khabnama.MainActivity;
import com.renvolio.khabnama.R;

import compat.BaseActivity;

/**
 * One adapter for three row layouts chosen by viewType. Types 0 and 1 need data as a String[]
 * parallel to texts, and every other type needs an int[] of drawable resource ids.
 */
public final class OptionsAdapter extends BaseAdapter {
    public final int viewType;
    public final Context context;
    public final String[] texts;
    public final Object data;

    public OptionsAdapter(Context context, String[] texts, Object data, int type) {
        this.viewType = type;
        this.context = context;
        this.texts = texts;
        this.data = data;
    }

    @Override
    public int getCount() {
        // Every type counts texts, so data needs at least texts.length entries or getView throws
        // ArrayIndexOutOfBoundsException.
        switch (viewType) {
            case 0: return texts.length;
            case 1: return texts.length;
            default: return texts.length;
        }
    }

    @Override
    public Object getItem(int position) {
        // getItem always returns null, so callers must read texts and data by position themselves.
        switch (viewType) {
            case 0: return null;
            case 1: return null;
            default: return null;
        }
    }

    @Override
    public long getItemId(int position) {
        // Only type 1 uses the position as id, and the other types return 0 for every row.
        switch (viewType) {
            case 0: return 0;
            case 1: return position;
            default: return 0;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        switch (viewType) {
            case 0: {
                // Types 0 and 1 cast context to BaseActivity and then to MainActivity, so any other context
                // throws ClassCastException.
                BaseActivity activity = (BaseActivity) context;
                View rowView;

                // Inflate row layout if convertView is null
                if (convertView == null) {
                    LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    rowView = inflater.inflate(R.layout.grid_item, parent, false);
                } else {
                    // Recycled rows are fully rebound below, so no text from an earlier position
                    // remains.
                    rowView = convertView;
                }

                // Get the text views
                TextView txtTitle = rowView.findViewById(R.id.grid_title);
                TextView txtDesc = rowView.findViewById(R.id.grid_text);

                // Set data to UI components
                txtTitle.setText(texts[position]);
                txtDesc.setText(((String[]) data)[position]);

                // Apply animation to card view
                CardView cardView = rowView.findViewById(R.id.grid_card);
                Animation animation = AnimationUtils.loadAnimation(activity, R.anim.grid_cell);
                // The animation restarts on every bind, including recycled rows while scrolling.
                cardView.startAnimation(animation);

                // Get custom font from the activity and apply to TextViews
                MainActivity mainActivity = (MainActivity) activity;
                Typeface customFont = mainActivity.currentTypeface;
                txtTitle.setTypeface(customFont);
                txtDesc.setTypeface(customFont);

                // Set the first TextView to bold
                Typeface boldFont = Typeface.create(customFont, Typeface.BOLD);
                txtTitle.setTypeface(boldFont);

                return rowView;
            }

            case 1: {
                BaseActivity activity = (BaseActivity) context;
                View rowView;

                // Check if convertView is null, and if so, inflate the layout
                if (convertView == null) {
                    LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    rowView = inflater.inflate(R.layout.content_item, parent, false);
                } else {
                    rowView = convertView;
                }

                // Retrieve TextViews from the inflated layout
                TextView txtTitle = rowView.findViewById(R.id.content_title);
                TextView txtDesc = rowView.findViewById(R.id.content_text);

                // Set data for the TextViews
                txtTitle.setText(texts[position]);
                txtDesc.setText(((String[]) data)[position]);

                // Handle copy button click
                ImageView copyButton = rowView.findViewById(R.id.content_copy);
                ImageView shareButton = rowView.findViewById(R.id.content_share);
                // New listeners replace those from the recycled row, so copy and share always act
                // on this position.
                copyButton.setOnClickListener(new ItemActionListener(this, copyButton, position, 0));
                // Handle share button click
                shareButton.setOnClickListener(new ItemActionListener(this, shareButton, position, 1));

                // Apply animations to the CardView
                CardView cardView = rowView.findViewById(R.id.content_card);
                Animation animation = AnimationUtils.loadAnimation(activity, R.anim.content_row);
                cardView.startAnimation(animation);

                // Apply custom font and styling
                MainActivity mainActivity = (MainActivity) activity;
                Typeface customFont = mainActivity.currentTypeface;
                txtTitle.setTypeface(customFont);
                txtDesc.setTypeface(customFont);
                // In this layout the description ends up bold and the title stays regular.
                txtDesc.setTypeface(Typeface.create(customFont, Typeface.BOLD));

                return rowView;
            }

            default: {
                // This type only needs a plain Context, not MainActivity.
                Context context = this.context;
                View rowView;

                // If convertView is null, inflate the layout
                if (convertView == null) {
                    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    rowView = inflater.inflate(R.layout.settings_item, parent, false);
                } else {
                    rowView = convertView;
                }

                // Set the text for the TextView
                TextView textView = rowView.findViewById(R.id.settings_text);
                textView.setText(texts[position]);

                // Set the image for the ImageView
                ImageView imageView = rowView.findViewById(R.id.settings_icon);
                imageView.setImageResource(((int[]) data)[position]);

                // Apply animation to the ImageView
                Animation animation = AnimationUtils.loadAnimation(context, R.anim.settings_row);
                imageView.startAnimation(animation);

                // Return the rowView to display in the ListView
                return rowView;
            }
        }
    }
}
