/*
 * Turns a radio-group check into a saved font key and passes it to the fragment's saveFont. The
 * key comes from the checked radio's position in the group.
 */
package app.ui;

import android.widget.RadioGroup;

/**
 * Saves and applies the font of the checked radio. The radios stand in the group in the order
 * default, then fonts 1 to 5; the default radio saves "sans-serif", a key outside the five.
 */
public final class FontSelectionListener implements RadioGroup.OnCheckedChangeListener {
    public final FontSettingsFragment fragment;

    public FontSelectionListener(FontSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // Position 0 (the default radio) saves sans-serif, and positions 1 to 5 save custom_font_1
        // to custom_font_5; for example, the fourth child, at index 3, saves custom_font_3. A
        // cleared check (id -1) finds no view, so indexOfChild gives -1 and sans-serif is saved.
        int index = group.indexOfChild(group.findViewById(checkedId));
        fragment.saveFont(index > 0 ? "custom_font_" + index : "sans-serif");
    }
}
