package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import base.BaseFragment;

import c0.H_2;

import compat.NightModeSetter;

import fragments.ScreenManager;
import fragments.Transaction;

import com.renvolio.khabnama.MainActivity;
import com.renvolio.khabnama.R;

/**
 * Type 0 handles taps in the category grid and expects a CategoryFragment. Any other type handles
 * the settings list and expects a SettingsFragment.
 */
public final class MenuClickListener implements AdapterView.OnItemClickListener {
    public final int type;
    public final BaseFragment fragment;

    public MenuClickListener(int type, BaseFragment fragment) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView parent, View selectedItemView, int position, long id) {
        
        BaseFragment fragment0;
        
        switch (this.type) {
            default:
                SettingsFragment fragment = (SettingsFragment) this.fragment;
                fragment.getClass();
                // Positions 0 to 6 map to the settings rows, and any other position does nothing.
                switch (position) {
                    case 0:
                        // Masking uiMode with 48 leaves the night bits: 16 means not night and 32
                        // means night. If the value is undefined, neither call is made, but the
                        // current value is still saved.
                        int currentNightMode = fragment.l().getConfiguration().uiMode & 48;
                        
                        if (currentNightMode != 16) {
                            if (currentNightMode == 32) {
                                NightModeSetter.apply(1);
                            }
                            
                        } else {
                            NightModeSetter.apply(2);
                        }
                        
                        // Mode 0 keeps the preferences private to the app. apply() writes in the
                        // background, so the value may not be on disk yet when the transaction
                        // below runs.
                        SharedPreferences sharedPref = fragment.I().getSharedPreferences("preferences", 0);
                        SharedPreferences.Editor editor = sharedPref.edit();
                        editor.putInt("theme_mode", NightModeSetter.mode);
                        editor.apply();
                        
                        ScreenManager fragmentManager = fragment.H().fragmentManager();
                        fragmentManager.getClass();
                        fragmentManager.w(new H_2(fragmentManager, -1, 1), false);
                        
                        break;
                    case 1:
                        
                        FontSettingsFragment fragment2 = new FontSettingsFragment();
                        ScreenManager fragmentManager2 = fragment.H().fragmentManager();
                        fragmentManager2.getClass();
                        Transaction backStackRecord = new Transaction(fragmentManager2);
                        backStackRecord.h(fragment2);
                        backStackRecord.e(false);
                        backStackRecord.c();
                        
                        break;
                    case 2:
                        // If starting the market URI throws, the web store URL is tried instead.
                        // An exception from that second attempt is not caught.
                        try {
                            Intent playintent = new Intent("android.intent.action.VIEW",
                                    Uri.parse(fragment.m(R.string.market_app_path)));
                            fragment.M(playintent);
                        } catch (Exception e) {
                            Intent playintent = new Intent("android.intent.action.VIEW",
                                    Uri.parse(fragment.m(R.string.store_app_path)));
                            fragment.M(playintent);
                        }
                        
                        break;
                    case 3:
                        
                        Intent sharelistIntent = new Intent("android.intent.action.SEND");
                        sharelistIntent.setType("text/plain");
                        String subject = fragment.m(R.string.app_name);
                        String shareBody = fragment.m(R.string.app_name) + "\n" + fragment.m(R.string.store_app_path);
                        sharelistIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                        sharelistIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                        fragment.M(Intent.createChooser(sharelistIntent, "Share using"));
                        
                        break;
                    case 4:
                        
                        String emailsubject = fragment.m(R.string.app_name);
                        String[] emails = new String[]{fragment.m(R.string.main_email)};
                        Intent gmailintent = new Intent("android.intent.action.SEND");
                        gmailintent.setType("text/plain");
                        gmailintent.putExtra("android.intent.extra.EMAIL", emails);
                        gmailintent.putExtra("android.intent.extra.SUBJECT", "Feedback: " + emailsubject);
                        // Pinning the package limits the send to that one app. If it is absent,
                        // ActivityNotFoundException is caught and a toast is shown.
                        gmailintent.setPackage("com.google.android.gm");
                        
                        try {
                            fragment.M(gmailintent);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(fragment.I(), "Gmail app not installed.", 0).show();
                        }
                        
                        break;
                    case 5:
                        try {
                            Intent dev = new Intent("android.intent.action.VIEW",
                                    Uri.parse("market://search?q=pub:" + fragment.m(R.string.dev_play)));
                            fragment.M(dev);
                        } catch (Exception e) {
                            Intent dev = new Intent("android.intent.action.VIEW",
                                    Uri.parse("http://play.google.com/store/search?q=pub:" + fragment.m(R.string.dev_play)));
                            fragment.M(dev);
                        }
                        
                        break;
                    case 6:
                        
                        WebViewFragment fragment4 = new WebViewFragment();
                        ScreenManager fragmentManager4 = fragment.H().fragmentManager();
                        fragmentManager4.getClass();
                        Transaction backStackRecord2 = new Transaction(fragmentManager4);
                        backStackRecord2.h(fragment4);
                        backStackRecord2.e(false);
                        backStackRecord2.c();
                        
                        break;
                    default:
                }
                
                return;
            case 0:
                
                CategoryFragment fragment1 = (CategoryFragment) this.fragment;
                
                Resources res = fragment1.l();
                String[] listTitle = res.getStringArray(2130903040);
                
                // These two id tables are parallel and must stay in the same order with 39 entries
                // each. Entry n of both belongs to grid item n.
                int[] listTitlePath = {2130903082, 2130903083, 2130903094, 2130903105, 2130903115, 2130903116, 2130903117,
                        2130903118, 2130903119, 2130903120, 2130903084, 2130903085, 2130903086, 2130903087,
                        2130903088, 2130903089, 2130903090, 2130903091, 2130903092, 2130903093, 2130903095,
                        2130903096, 2130903097, 2130903098, 2130903099, 2130903100, 2130903101, 2130903102,
                        2130903103, 2130903104, 2130903106, 2130903107, 2130903108, 2130903109, 2130903110,
                        2130903111, 2130903112, 2130903113, 2130903114};
                
                int[] listDetailsPath = {2130903041, 2130903042, 2130903053, 2130903064, 2130903074, 2130903075, 2130903076,
                        2130903077, 2130903078, 2130903079, 2130903043, 2130903044, 2130903045, 2130903046,
                        2130903047, 2130903048, 2130903049, 2130903050, 2130903051, 2130903052, 2130903054,
                        2130903055, 2130903056, 2130903057, 2130903058, 2130903059, 2130903060, 2130903061,
                        2130903062, 2130903063, 2130903065, 2130903066, 2130903067, 2130903068, 2130903069,
                        2130903070, 2130903071, 2130903072, 2130903073};

                // The bound 39 must equal the length of both tables. The title array must also
                // hold an entry for every accepted position.
                if (position >= 0 && position < 39) {
                    MainActivity activity = (MainActivity) fragment1.H();
                    String newTitleName = listTitle[position];
                    activity.setTitleWithFont(newTitleName);
                    Resources resources = fragment1.H().getResources();
                    String[] contentTitle = resources.getStringArray(listTitlePath[position]);
                    String[] contentDetails = resources.getStringArray(listDetailsPath[position]);
                    Bundle data = new Bundle();
                    data.putStringArray("contentTitle", contentTitle);

                    data.putStringArray("contentDetails", contentDetails);
                    ContentFragment frag = new ContentFragment();
                    frag.L(data);
                    fragment0 = frag;
                } else {
                    fragment0 = null;
                }

                // Out-of-range positions leave fragment0 null, so nothing is navigated.
                if (fragment0 != null) {
                    ScreenManager fm = fragment1.H().fragmentManager();
                    fm.getClass();
                    Transaction ft = new Transaction(fm);
                    ft.h(fragment0);
                    ft.e(false);
                    ft.c();
                }
                return;
        }
    }
}
