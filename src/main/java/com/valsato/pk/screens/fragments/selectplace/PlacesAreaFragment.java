package com.valsato.pk.screens.fragments.selectplace;

import androidx.fragment.app.Fragment;

/**
 * The area page (index 0) of SelectPlaceFragment's pager. SelectPlaceFragment pops this page's
 * child back stack on Back before it lets the host handle the press.
 */
public class PlacesAreaFragment extends Fragment {
}
