package com.valsato.pk.screens.helpers.filterDialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.valsato.pk.R;

/**
 * The flight search filters of TicketsActivity: travel class, stops and date flexibility, each a
 * fragment that writes its choice to the activity as it is tapped. Done closes the dialog.
 */
public class FilterDialog extends DialogFragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_filter, container, false);
        view.findViewById(R.id.btnFilterDone).setOnClickListener(v -> dismiss());
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.flClass, FragmentClass.newInstance())
                    .add(R.id.flStops, FragmentStops.newInstance())
                    .add(R.id.flFlex, FragmentFlex.newInstance())
                    .commit();
        }
    }
}
