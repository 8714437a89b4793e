/*
 * Handles item clicks for two lists, chosen by type: 0 for the category grid and any other value
 * for the settings list. A category click loads two string arrays picked by position into a
 * ContentFragment and swaps it in. A settings click toggles night mode, opens font settings or a
 * web view screen, opens store pages, shares the app or starts a feedback email. Every screen
 * change goes through a new Transaction on the activity's ScreenManager using replace, no
 * reordering, then commit.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import base.BaseFragment;

import compat.NightModeSetter;

import fragments.PopBackStackState;
import fragments.ScreenManager;
import fragments.Transaction;

import com.renvolio.khabnama.MainActivity;
import com.renvolio.khabnama.R;

public final class MenuClickListener implements AdapterView.OnItemClickListener {
    /**
     * Decides which class this.fragment is cast to: 0 needs a CategoryFragment and any other value
     * a SettingsFragment, or the cast throws ClassCastException.
     */
    public final int type;
    public final BaseFragment fragment;

    public MenuClickListener(int type, BaseFragment fragment) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView parent, View selectedItemView, int position, long id) {
        
        // Set only in the category branch; it stays null for an out-of-range position, and then
        // nothing is committed.
        BaseFragment fragment0;
        
        switch (this.type) {
            default:
                SettingsFragment fragment = (SettingsFragment) this.fragment;
                fragment.getClass();
                // Settings rows by position: 0 theme, 1 fonts, 2 rate, 3 share, 4 feedback mail, 5
                // developer page, 6 web view.
                switch (position) {
                    case 0:
                        // Masking uiMode keeps only the night bits. NIGHT_NO leads to apply(2) and
                        // NIGHT_YES to apply(1); any other value, such as UI_MODE_NIGHT_UNDEFINED,
                        // applies nothing but still saves the current mode.
                        int currentNightMode = fragment.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                        
                        if (currentNightMode != Configuration.UI_MODE_NIGHT_NO) {
                            if (currentNightMode == Configuration.UI_MODE_NIGHT_YES) {
                                NightModeSetter.apply(1);
                            }
                            
                        } else {
                            NightModeSetter.apply(2);
                        }
                        
                        // NightModeSetter.mode is read after apply(), so the stored "theme_mode"
                        // is the mode just switched to. editor.apply() writes asynchronously.
                        SharedPreferences sharedPref = fragment.requireContext().getSharedPreferences("preferences", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPref.edit();
                        editor.putInt("theme_mode", NightModeSetter.mode);
                        editor.apply();
                        
                        ScreenManager fragmentManager = fragment.requireActivity().fragmentManager();
                        fragmentManager.getClass();
                        // The pop is queued on the ScreenManager rather than run inside the click,
                        // and only after the preference has been saved.
                        fragmentManager.enqueueAction(new PopBackStackState(fragmentManager, -1, 1), false);
                        
                        break;
                    case 1:
                        
                        // Each settings screen gets a fresh instance, so nothing carries over from
                        // an earlier visit.
                        FontSettingsFragment fragment2 = new FontSettingsFragment();
                        ScreenManager fragmentManager2 = fragment.requireActivity().fragmentManager();
                        fragmentManager2.getClass();
                        Transaction backStackRecord = new Transaction(fragmentManager2);
                        backStackRecord.replace(fragment2);
                        backStackRecord.setReorderingAllowed(false);
                        backStackRecord.commit();
                        
                        break;
                    case 2:
                        // Same fallback as ActivityDialogListener: any exception from the
                        // market_app_path intent retries with store_app_path, and a failure there
                        // propagates to the click handler.
                        try {
                            Intent playintent = new Intent("android.intent.action.VIEW",
                                    Uri.parse(fragment.getString(R.string.market_app_path)));
                            fragment.startActivity(playintent);
                        } catch (Exception e) {
                            Intent playintent = new Intent("android.intent.action.VIEW",
                                    Uri.parse(fragment.getString(R.string.store_app_path)));
                            fragment.startActivity(playintent);
                        }
                        
                        break;
                    case 3:
                        
                        Intent sharelistIntent = new Intent("android.intent.action.SEND");
                        sharelistIntent.setType("text/plain");
                        String subject = fragment.getString(R.string.app_name);
                        // The message body is the app name, a newline, then the store path. The
                        // chooser lets the user pick the sharing app, and its subject repeats the
                        // app name.
                        String shareBody = fragment.getString(R.string.app_name) + "\n" + fragment.getString(R.string.store_app_path);
                        sharelistIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                        sharelistIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                        fragment.startActivity(Intent.createChooser(sharelistIntent, "Share using"));
                        
                        break;
                    case 4:
                        
                        String emailsubject = fragment.getString(R.string.app_name);
                        String[] emails = new String[]{fragment.getString(R.string.main_email)};
                        Intent gmailintent = new Intent("android.intent.action.SEND");
                        gmailintent.setType("text/plain");
                        gmailintent.putExtra("android.intent.extra.EMAIL", emails);
                        gmailintent.putExtra("android.intent.extra.SUBJECT", "Feedback: " + emailsubject);
                        // setPackage limits the intent to a single mail app. If that app is
                        // absent, ActivityNotFoundException is caught and a toast is shown instead
                        // of crashing.
                        gmailintent.setPackage("com.google.android.gm");
                        
                        try {
                            fragment.startActivity(gmailintent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(fragment.requireContext(), "Gmail app not installed.", Toast.LENGTH_SHORT).show();
                        }
                        
                        break;
                    case 5:
                        try {
                            // Tries a market: publisher search first and falls back to the http
                            // store search on any exception; both use the dev_play string.
                            Intent dev = new Intent("android.intent.action.VIEW",
                                    Uri.parse("market://search?q=pub:" + fragment.getString(R.string.dev_play)));
                            fragment.startActivity(dev);
                        } catch (Exception e) {
                            Intent dev = new Intent("android.intent.action.VIEW",
                                    Uri.parse("http://play.google.com/store/search?q=pub:" + fragment.getString(R.string.dev_play)));
                            fragment.startActivity(dev);
                        }
                        
                        break;
                    case 6:
                        
                        WebViewFragment fragment4 = new WebViewFragment();
                        ScreenManager fragmentManager4 = fragment.requireActivity().fragmentManager();
                        fragmentManager4.getClass();
                        Transaction backStackRecord2 = new Transaction(fragmentManager4);
                        backStackRecord2.replace(fragment4);
                        backStackRecord2.setReorderingAllowed(false);
                        backStackRecord2.commit();
                        
                        break;
                    // Positions outside 0 to 6 fall through without doing anything.
                    default:
                }
                
                return;
            case 0:
                
                // Category branch, reached only with type 0.
                CategoryFragment fragment1 = (CategoryFragment) this.fragment;
                
                Resources res = fragment1.getResources();
                // Index 0 of menu_grid_option must be the first grid cell, because the same
                // position indexes this array and the two id tables below.
                String[] listTitle = res.getStringArray(R.array.menu_grid_option);
                
                // Parallel tables of 39 resource ids each: entry i pairs category_title_i with
                // category_text_i. Adding a category means adding to both tables and raising the
                // bound in the check below.
                int[] listTitlePath = {R.array.category_title_0, R.array.category_title_1,
                        R.array.category_title_2, R.array.category_title_3, R.array.category_title_4,
                        R.array.category_title_5, R.array.category_title_6, R.array.category_title_7,
                        R.array.category_title_8, R.array.category_title_9, R.array.category_title_10,
                        R.array.category_title_11, R.array.category_title_12, R.array.category_title_13,
                        R.array.category_title_14, R.array.category_title_15, R.array.category_title_16,
                        R.array.category_title_17, R.array.category_title_18, R.array.category_title_19,
                        R.array.category_title_20, R.array.category_title_21, R.array.category_title_22,
                        R.array.category_title_23, R.array.category_title_24, R.array.category_title_25,
                        R.array.category_title_26, R.array.category_title_27, R.array.category_title_28,
                        R.array.category_title_29, R.array.category_title_30, R.array.category_title_31,
                        R.array.category_title_32, R.array.category_title_33, R.array.category_title_34,
                        R.array.category_title_35, R.array.category_title_36, R.array.category_title_37,
                        R.array.category_title_38};
                
                int[] listDetailsPath = {R.array.category_text_0, R.array.category_text_1,
                        R.array.category_text_2, R.array.category_text_3, R.array.category_text_4,
                        R.array.category_text_5, R.array.category_text_6, R.array.category_text_7,
                        R.array.category_text_8, R.array.category_text_9, R.array.category_text_10,
                        R.array.category_text_11, R.array.category_text_12, R.array.category_text_13,
                        R.array.category_text_14, R.array.category_text_15, R.array.category_text_16,
                        R.array.category_text_17, R.array.category_text_18, R.array.category_text_19,
                        R.array.category_text_20, R.array.category_text_21, R.array.category_text_22,
                        R.array.category_text_23, R.array.category_text_24, R.array.category_text_25,
                        R.array.category_text_26, R.array.category_text_27, R.array.category_text_28,
                        R.array.category_text_29, R.array.category_text_30, R.array.category_text_31,
                        R.array.category_text_32, R.array.category_text_33, R.array.category_text_34,
                        R.array.category_text_35, R.array.category_text_36, R.array.category_text_37,
                        R.array.category_text_38};

                // The bound is the fixed 39, not an array length, so menu_grid_option also needs
                // at least 39 entries or listTitle[position] throws. Example: position 5 sets the
                // title to listTitle[5] and loads category_title_5 and category_text_5.
                if (position >= 0 && position < 39) {
                    MainActivity activity = (MainActivity) fragment1.requireActivity();
                    String newTitleName = listTitle[position];
                    activity.setTitleWithFont(newTitleName);
                    Resources resources = fragment1.requireActivity().getResources();
                    String[] contentTitle = resources.getStringArray(listTitlePath[position]);
                    String[] contentDetails = resources.getStringArray(listDetailsPath[position]);
                    // The keys must match those ContentFragment reads; without arguments it throws
                    // IllegalStateException.
                    Bundle data = new Bundle();
                    data.putStringArray("contentTitle", contentTitle);

                    data.putStringArray("contentDetails", contentDetails);
                    ContentFragment frag = new ContentFragment();
                    frag.setArguments(data);
                    fragment0 = frag;
                } else {
                    fragment0 = null;
                }

                if (fragment0 != null) {
                    ScreenManager fm = fragment1.requireActivity().fragmentManager();
                    fm.getClass();
                    Transaction ft = new Transaction(fm);
                    // The content screen replaces the grid, and ListenerSet's back handling pops
                    // it to return.
                    ft.replace(fragment0);
                    ft.setReorderingAllowed(false);
                    ft.commit();
                }
                return;
        }
    }
}
