/*
 * Shows the home grid of categories. onCreateView fills a GridView from two parallel string arrays
 * through an OptionsAdapter in mode 0 and sends taps to MenuClickListener type 0, which opens a
 * ContentFragment for the chosen position. onResume hides the app bar's up arrow and sets the app
 * name as title; onPause shows the bar and turns the up arrow back on for the screen that replaces
 * this one.
 */
package app.ui;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import com.renvolio.khabnama.MainActivity;
import com.renvolio.khabnama.R;

import listadapters.OptionsAdapter;

import bars.AppBar;

import base.BaseFragment;

import java.util.Objects;

public class CategoryFragment extends BaseFragment {

    public ImageView headerImage;

    public GridView gridView;

    @Override
    public final void onResume() {

        mCalled = true;

        AppBar actionBar = ((MainActivity) requireActivity()).supportBar();
        Objects.requireNonNull(actionBar);
        // The requireNonNull calls throw NullPointerException at once when the activity has no
        // AppBar, rather than failing later.
        actionBar.hideUpArrow();

        ((MainActivity) requireActivity()).setTitleWithFont(getString(R.string.app_name));
    }

    @Override
    public final void onPause() {

        mCalled = true;

        AppBar actionBar = ((MainActivity) requireActivity()).supportBar();
        Objects.requireNonNull(actionBar);
        actionBar.show();

        AppBar actionBar2 = ((MainActivity) requireActivity()).supportBar();
        Objects.requireNonNull(actionBar2);
        actionBar2.setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {

        // attachToRoot is false, so the inflated view is returned unattached and the host adds it
        // to the container.
        View view = inflater.inflate(R.layout.category_menu, container, false);

        Resources res = requireActivity().getResources();
        String[] listTitle = res.getStringArray(R.array.menu_grid_option);
        String[] listDetails = res.getStringArray(R.array.menu_grid_msg);

        this.headerImage = view.findViewById(R.id.android_gridview_header);

        this.gridView = view.findViewById(R.id.category_gridview);


        // The grid is built only when both arrays are non-empty and equally long, since row i
        // pairs title i with detail i. For example, 39 titles with 38 details show the toast
        // instead, leaving the grid without an adapter or click listener.
        if (listTitle.length > 0 && listTitle.length == listDetails.length) {

            this.gridView = view.findViewById(R.id.category_gridview);

            OptionsAdapter adapter = new OptionsAdapter(getActivity(), listTitle, listDetails, 0);

            this.gridView.setAdapter(adapter);

            this.gridView.setOnItemClickListener(new MenuClickListener(0, this));

        } else {
            Toast.makeText(requireContext(), "something went wrong! please send us feedback from Settings option", Toast.LENGTH_SHORT).show();
        }

        // The header click listener is set in both branches, so it works even when the grid could
        // not be built.
        this.headerImage.setOnClickListener(new ViewClickListener(this, 3));
        return view;
    }
}
