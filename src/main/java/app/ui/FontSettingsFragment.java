/*
 * Lets the user choose one of five bundled fonts or the system default, stores the choice under
 * "selected_font" in the "FontPrefs" preferences, and restyles the host activity with it.
 * onCreateView binds the radio buttons, reads the stored key, applies it and checks the matching
 * button, and only then installs a FontSelectionListener on the group. saveFont writes a key and
 * calls applyFont. applyFont resolves the key to a Typeface, records it in the activity's
 * currentTypeface and pushes it through the content view tree. The host must be a MainActivity,
 * since onResume and applyFont both cast to it.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import bars.AppBar;

import base.BaseFragment;

import com.renvolio.khabnama.MainActivity;
import com.renvolio.khabnama.R;

import fonts.FontLoader;

import java.util.Objects;

public class FontSettingsFragment extends BaseFragment {
    public RadioButton defaultRadio;
    public RadioButton font1Radio, font2Radio, font3Radio, font4Radio, font5Radio;
    public RadioGroup fontGroup;

    @Override
    public void onResume() {
        this.mCalled = true;
        MainActivity activity = (MainActivity) this.requireActivity();
        activity.setTitleWithFont(this.getString(R.string.font_settings_title));
        AppBar actionBar = activity.supportBar();
        // Fails with NullPointerException, rather than silently skipping, when the activity
        // provides no app bar.
        Objects.requireNonNull(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    // Applies the font for the given key to the whole activity
    public void applyFont(String fontKey) {
        Typeface selectedFont;
        // Map the font key to custom font resource
        switch (fontKey) {
            case "custom_font_1":
                selectedFont = FontLoader.load(this.requireActivity(), R.font.course_poppins);
                break;
            case "custom_font_2":
                selectedFont = FontLoader.load(this.requireActivity(), R.font.course_roboto);
                break;
            case "custom_font_3":
                selectedFont = FontLoader.load(this.requireActivity(), R.font.course_open_sans);
                break;
            case "custom_font_4":
                selectedFont = FontLoader.load(this.requireActivity(), R.font.course_lato);
                break;
            case "custom_font_5":
                selectedFont = FontLoader.load(this.requireActivity(), R.font.course_raleway);
                break;
            // Any key other than the five custom ones gets the system default typeface.
            default:
                selectedFont = Typeface.DEFAULT;
                break;
        }
        MainActivity activity = (MainActivity) this.requireActivity();
        // After this line currentTypeface is never null, and the list adapters read it to style
        // their rows.
        activity.currentTypeface = selectedFont != null ? selectedFont : Typeface.DEFAULT; // Set default font if null
        View rootView = activity.findViewById(android.R.id.content);
        // Starting from the activity's content frame restyles every view beneath it, not only this
        // fragment's views.
        MainActivity.applyTypefaceRecursively(rootView, activity.currentTypeface);
    }

    // Stores the chosen font key and applies it
    public void saveFont(String selectedFont) {
        SharedPreferences sharedPreferences = this.requireActivity().getSharedPreferences("FontPrefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("selected_font", selectedFont);
        // apply() commits in the background, so the font change below does not wait for the write.
        editor.apply();
        applyFont(selectedFont);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View rootView = inflater.inflate(R.layout.font_settings, container, false); // Inflate the layout

        // Initialize RadioButtons and RadioGroup
        defaultRadio = rootView.findViewById(R.id.font_default);
        font1Radio = rootView.findViewById(R.id.font_1);
        font2Radio = rootView.findViewById(R.id.font_2);
        font3Radio = rootView.findViewById(R.id.font_3);
        font4Radio = rootView.findViewById(R.id.font_4);
        font5Radio = rootView.findViewById(R.id.font_5);
        fontGroup = rootView.findViewById(R.id.font_group);

        // Load and apply saved font
        SharedPreferences sharedPreferences = this.requireActivity().getSharedPreferences("FontPrefs", Context.MODE_PRIVATE);
        // With nothing stored yet, custom_font_1 is used, so a first launch shows font1Radio
        // checked, not defaultRadio.
        String selectedFont = sharedPreferences.getString("selected_font", "custom_font_1");
        applyFont(selectedFont);

        // Set the currently selected font RadioButton
        switch (selectedFont) {
            case "custom_font_1":
                font1Radio.setChecked(true);
                break;
            case "custom_font_2":
                font2Radio.setChecked(true);
                break;
            case "custom_font_3":
                font3Radio.setChecked(true);
                break;
            case "custom_font_4":
                font4Radio.setChecked(true);
                break;
            case "custom_font_5":
                font5Radio.setChecked(true);
                break;
            default:
                defaultRadio.setChecked(true);

                break;
        }

        // The listener is registered after setChecked, so restoring the saved button does not fire
        // it.
        fontGroup.setOnCheckedChangeListener(new FontSelectionListener(this)); // Set the RadioGroup listener
        return rootView;
    }
}
