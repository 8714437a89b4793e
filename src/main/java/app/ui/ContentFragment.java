/*
 * Shows the list for one category and paces interstitial ads. Each view creation first shows the
 * ad stored on MainActivity when enough time has passed, then starts loading the next ad, whose
 * InterstitialLoadCallback writes it back to the activity. The list is filled from the
 * contentTitle and contentDetails string arrays that MenuClickListener stores in the arguments.
 */
package app.ui;

import ads.AdLoadRequest;

import android.content.Context;
import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.renvolio.khabnama.MainActivity;
import com.renvolio.khabnama.R;

import interstitial.FullScreenAd;

import listadapters.OptionsAdapter;

import base.BaseFragment;

import store.RequestOptions;

import transitions.Transition;
import transitions.TransitionInflater;

public class ContentFragment extends BaseFragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        MainActivity mActivity = (MainActivity) requireActivity();
        long call_time_now = System.currentTimeMillis();
        long lastAdShownTime = mActivity.lastAdShownTime;
        FullScreenAd mInterstitialAd = mActivity.interstitialAd;
        // 180000 ms is three minutes; a lastAdShownTime of 0 means no ad has been shown yet.
        // Example: last shown at 1,000,000 and now 1,150,000 gives 150,000 < 180,000, so no ad is
        // shown.
        if (mInterstitialAd != null && ((call_time_now - lastAdShownTime >= 180000) || (lastAdShownTime == 0))) {
            mInterstitialAd.show(mActivity);
            // The timestamp moves only when an ad is actually shown, so skipped calls do not
            // restart the three-minute wait.
            mActivity.lastAdShownTime = call_time_now;
        }

        RequestOptions builder = new RequestOptions(5);
        AdLoadRequest adRequest2 = new AdLoadRequest(builder);
        String adUnitId = mActivity.getString(R.string.ad_id);
        InterstitialLoadCallback loadCallback = new InterstitialLoadCallback(mActivity);
        // A load starts on every onCreateView, even while an ad is already stored; a later
        // onAdLoaded replaces the stored ad.
        FullScreenAd.load(mActivity, adUnitId, adRequest2, loadCallback);
        View view = inflater.inflate(R.layout.content_listview, container, false);
        Context context = this.requireContext();
        TransitionInflater transitionInflater = new TransitionInflater(context);

        Transition enterTransition = transitionInflater.inflateTransition(R.style.primaryTextStyle);
        this.transitions().enterTransition = enterTransition;

        Transition exitTransition = transitionInflater.inflateTransition(R.style.primaryTextGrayStyle);
        this.transitions().exitTransition = exitTransition;

        BaseBundle baseBundle;
        // A fragment created without arguments fails here with IllegalStateException;
        // MenuClickListener always sets both keys before committing.
        BaseBundle bundle = this.mArguments;
        if (bundle != null) {
            String[] contentTitle = bundle.getStringArray("contentTitle");

            baseBundle = this.mArguments;
            if (baseBundle != null) {
                String[] contentDetails = baseBundle.getStringArray("contentDetails");
                ListView listView = view.findViewById(R.id.content_listview);
                // OptionsAdapter receives contentDetails first and contentTitle second, in mode 1,
                // whereas CategoryFragment passes titles first in mode 0.
                OptionsAdapter adapter = new OptionsAdapter(getActivity(), contentDetails, contentTitle, 1);
                listView.setAdapter(adapter);
            } else {
                String out = "Fragment " + this + " does not have any arguments.";
                throw new IllegalStateException(out);
            }
        } else {
            String out = "Fragment " + this + " does not have any arguments.";
            throw new IllegalStateException(out);
        }

        return view;
    }

}
