package com.obnefen.realitycheck.options;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.obnefen.realitycheck.R;
import com.obnefen.realitycheck.adapters.OptionsListAdapter;
import com.obnefen.realitycheck.fragments.dialogs.DialogListFragment;
import com.obnefen.realitycheck.viewmodels.IconTitleViewModel;

/**
 * Holds no state; showOptions builds a fresh dialog on every call.
 */
public class OptionsHelper {
    /**
     * Displays the modal dialog fragment which shows all options
     * @param fragmentManager The fragment manager used to show the dialog
     * @param nextViewClickListener The click listener passed on to the options list
     */
    public static void showOptions(Context context, FragmentManager fragmentManager, View.OnClickListener nextViewClickListener, boolean showDebugTreatments) {
        //Create a new instance of the dialog
        DialogListFragment listFragment = new DialogListFragment();

        //Create a listener to close the dialog
        View.OnClickListener closeListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses only the dialog built in the same call, because the listener captures
                // that instance.
                listFragment.dismiss();
            }
        };

        // The options string is used twice: as the header title here, and as the fragment tag when
        // the dialog is shown.
        listFragment.setHeaderViewModel(
            new IconTitleViewModel(null, context.getString(R.string.options), null, null)
        ).setRecyclerAdapter(
            new OptionsListAdapter(closeListener, fragmentManager, nextViewClickListener, showDebugTreatments)
        );

        //Show the dialog
        listFragment.show(fragmentManager, context.getString(R.string.options));
    }
}
