/*
 * Adds a helper that shows a sign-up fragment by tag and reuses one already held by the fragment
 * manager.
 */
package com.valsato.pk.screens.activities;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.valsato.pk.R;

public class BaseActivitySignUp extends BaseActivity {

    /**
     * If a fragment with this tag exists, it is only shown and the passed fragment is ignored;
     * otherwise the passed one is added to contentFrame.
     */
    void showFragment(Fragment fragment, String tag) {
        if (getSupportFragmentManager().findFragmentByTag(tag) != null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .show(getSupportFragmentManager().findFragmentByTag(tag)).commit();
        } else {
            fragment.setRetainInstance(true);
            FragmentTransaction transaction = getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.contentFrame, fragment, tag);
            // matches treats the resource string as a regular expression that must cover the whole
            // tag; a matching tag is added with no back stack entry, so Back does not pop that
            // transaction.
            if (!tag.matches(getString(R.string.textview_text_signup))) {
                transaction.addToBackStack(fragment.getClass().getName());
            }
            transaction.commit();
        }
    }

}
