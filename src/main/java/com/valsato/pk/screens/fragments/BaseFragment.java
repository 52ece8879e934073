package com.valsato.pk.screens.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Base of fragments that keep their data in the host while their view is recreated (for example
 * when they come back from the back stack): loading is skipped for every view after the first.
 */
public class BaseFragment extends Fragment {

    private boolean viewCreatedBefore;
    private boolean skipLoading;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        skipLoading = viewCreatedBefore;
        viewCreatedBefore = true;
    }

    /**
     * False for the first view of this instance, true for a view recreated later.
     */
    protected boolean shouldSkipLoading() {
        return skipLoading;
    }
}
