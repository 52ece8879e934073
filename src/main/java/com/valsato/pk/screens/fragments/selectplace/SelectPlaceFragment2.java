package com.valsato.pk.screens.fragments.selectplace;

import androidx.fragment.app.Fragment;

import com.valsato.pk.screens.activities.SelectPlaceActivity;
import com.valsato.pk.utils.AppUtils;

/**
 * Base of the pages of SelectPlaceActivity: the host they return the picked place to, set by the
 * page once its view is created.
 */
public class SelectPlaceFragment2 extends Fragment {

    public SelectPlaceActivity mActivity;

    public void logAnalyticsEvent(String eventName) {
        AppUtils.logEvent(eventName, null);
    }
}
