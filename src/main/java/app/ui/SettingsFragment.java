/*
 * Shows the settings list: onCreateView inflates a ListView and fills it from the settings_options
 * strings and seven icons in matching order. Row taps go to a MenuClickListener of type 1.
 * onResume sets the toolbar title and the up arrow each time the screen returns to the front.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import bars.AppBar;

import base.BaseFragment;

import com.renvolio.khabnama.MainActivity;
import com.renvolio.khabnama.R;

import listadapters.OptionsAdapter;

import java.util.Objects;

/**
 * The settings screen: seven rows with an icon each, whose taps go to MenuClickListener's
 * settings case in the order of its positions.
 */
public class SettingsFragment extends BaseFragment {

    @Override
    public final void onResume() {
        // Sets the base fragment's mCalled flag directly in place of a call to the superclass
        // onResume.
        mCalled = true;
        MainActivity activity = (MainActivity) requireActivity();
        activity.setTitleWithFont(getString(R.string.settings));
        AppBar actionBar = activity.supportBar();
        // Throws NullPointerException if the activity has no app bar, before the up arrow is set.
        Objects.requireNonNull(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.content_listview, container, false);
        // Icon i goes with string i of settings_options, so adding a row needs an entry in both.
        // The tests reach rows 0 to 6.
        int[] icons = {R.drawable.settings_0, R.drawable.settings_1, R.drawable.settings_2, R.drawable.settings_3,
                R.drawable.settings_4, R.drawable.settings_5, R.drawable.settings_6};
        ListView listView = view.findViewById(R.id.content_listview);
        listView.setAdapter(new OptionsAdapter(getActivity(), getResources().getStringArray(R.array.settings_options), icons, 2));
        // Type 1 selects the settings case; the row position picks the action, for example 1 opens
        // fonts and 6 opens the privacy page.
        listView.setOnItemClickListener(new MenuClickListener(1, this));
        return view;
    }
}
