/*
 * Wires the views of a place-search screen into the fields of a PlacesSearchFragment and sends
 * clicks from six of them to the fragment's single onClick handler. The constructor looks up each
 * view by id inside the given root view and assigns it straight into the fragment. It must
 * therefore run after that layout is inflated and before the fragment reads those fields. Views
 * that carry a click handler are also kept here, so unbind can detach their listeners later.
 * Calling unbind clears every assigned field and listener, and a second call throws.
 */
package com.valsato.pk.screens.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.DownOnlyAutoCompleteTextView;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public class PlacesSearchFragment_ViewBinding implements Unbinder {

    /**
     * Set in the constructor and cleared by unbind; a null here is how unbind detects a repeated
     * call.
     */
    private PlacesSearchFragment fragment;

    /**
     * These click-bearing views are held only so unbind can remove their listeners, because the
     * fragment's own fields are already nulled by that point.
     */
    private View confirmBtnView;
    private View autocompleteView;
    private View ivStarView;
    private View ivStar1View;
    private View currentLocationView;
    private View micIconView;

    /**
     * Must run on the UI thread. Every lookup is required: a missing id or a view of the wrong
     * type stops binding with an exception that names the field from the description string.
     */
    @UiThread
    public PlacesSearchFragment_ViewBinding(final PlacesSearchFragment fragment,
                                            View source) {
        this.fragment = fragment;

        fragment.pickUpTv = Utils.findRequiredViewAsType(source, R.id.pickUpTv, "field 'pickUpTv'", FontTextView.class);
        fragment.tvPlaceName = Utils.findRequiredViewAsType(source, R.id.tvPlaceName, "field 'tvPlaceName'", FontTextView.class);
        fragment.tvPlaceAddress = Utils.findRequiredViewAsType(source, R.id.tvPlaceAddress, "field 'tvPlaceAddress'", FontTextView.class);
        fragment.pickUpTv2 = Utils.findRequiredViewAsType(source, R.id.pickUpTv2, "field 'pickUpTv2'", FontTextView.class);
        // For click-bearing views, the view is first fetched untyped so that one reference can be
        // cast into the fragment field, stored for unbind and given a listener.
        View view = Utils.findRequiredView(source, R.id.confirmBtn, "field 'confirmBtn' and method 'onClick'");
        fragment.confirmBtn = Utils.castView(view, R.id.confirmBtn, "field 'confirmBtn'", FrameLayout.class);
        confirmBtnView = view;
        // The debouncing listener drops rapid repeat clicks, then passes the clicked view to
        // fragment.onClick, which must tell the six sources apart by that view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.onClick(p0);
            }
        });
        fragment.tvFenceError = Utils.findRequiredViewAsType(source, R.id.tvFenceError, "field 'tvFenceError'", FontTextView.class);

        // The autocomplete text box also gets a click handler, so a tap on it reaches the same
        // onClick as the buttons.
        view = Utils.findRequiredView(source, R.id.autocomplete_places, "field 'mAutocompleteView' and method 'onClick'");
        fragment.mAutocompleteView = Utils.castView(view, R.id.autocomplete_places, "field 'mAutocompleteView'", DownOnlyAutoCompleteTextView.class);
        autocompleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.onClick(p0);
            }
        });

        fragment.rlNoDriverFound = Utils.findRequiredViewAsType(source, R.id.rlNoDriverFound, "field 'rlNoDriverFound'", RelativeLayout.class);
        fragment.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", ProgressBar.class);
        fragment.rlFrom = Utils.findRequiredViewAsType(source, R.id.rlFrom, "field 'rlFrom'", RelativeLayout.class);
        fragment.rlDropDown = Utils.findRequiredViewAsType(source, R.id.rlDropDown, "field 'rlDropDown'", RelativeLayout.class);
        fragment.rlSavePlace = Utils.findRequiredViewAsType(source, R.id.rlSavePlace, "field 'rlSavePlace'", RelativeLayout.class);

        view = Utils.findRequiredView(source, R.id.ivStar, "field 'ivStar' and method 'onClick'");
        fragment.ivStar = Utils.castView(view, R.id.ivStar, "field 'ivStar'", ImageView.class);
        ivStarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivStar1, "field 'ivStar1' and method 'onClick'");
        fragment.ivStar1 = Utils.castView(view, R.id.ivStar1, "field 'ivStar1'", ImageView.class);
        ivStar1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.onClick(p0);
            }
        });
        // Unlike the star icons above it, ivEdit is bound without a listener.
        fragment.ivEdit = Utils.findRequiredViewAsType(source, R.id.ivEdit, "field 'ivEdit'", ImageView.class);
        fragment.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", FontTextView.class);
        view = Utils.findRequiredView(source, R.id.currentLocationIv, "field 'currentLocationIv' and method 'onClick'");
        fragment.currentLocationIv = Utils.castView(view, R.id.currentLocationIv, "field 'currentLocationIv'", CardView.class);
        currentLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivMicIcon, "field 'ivMicIcon' and method 'onClick'");
        fragment.ivMicIcon = Utils.castView(view, R.id.ivMicIcon, "field 'ivMicIcon'", AppCompatImageView.class);
        micIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.onClick(p0);
            }
        });
        // Bound as a plain View because no cast type is requested.
        fragment.llAddressBox = Utils.findRequiredView(source, R.id.llAddressBox, "field 'llAddressBox'");
    }

    /**
     * The guard makes unbind single-use: the first call nulls this.fragment, so any later call
     * throws instead of working on cleared state.
     */
    @Override
    @CallSuper
    public void unbind() {
        PlacesSearchFragment fragment = this.fragment;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.fragment = null;

        // Drops the fragment's references to views of the torn-down layout, so the views are not
        // held while the fragment instance lives on.
        fragment.pickUpTv = null;
        fragment.tvPlaceName = null;
        fragment.tvPlaceAddress = null;
        fragment.pickUpTv2 = null;
        fragment.confirmBtn = null;
        fragment.tvFenceError = null;
        fragment.mAutocompleteView = null;
        fragment.rlNoDriverFound = null;
        fragment.loader = null;
        fragment.rlFrom = null;
        fragment.rlDropDown = null;
        fragment.rlSavePlace = null;
        fragment.ivStar = null;
        fragment.ivStar1 = null;
        fragment.ivEdit = null;
        fragment.timeTv = null;
        fragment.currentLocationIv = null;
        fragment.ivMicIcon = null;
        fragment.llAddressBox = null;

        // Each listener is removed before its stored reference is dropped. The anonymous listeners
        // capture the fragment, so leaving them attached would keep the fragment reachable from
        // its views.
        confirmBtnView.setOnClickListener(null);
        confirmBtnView = null;
        autocompleteView.setOnClickListener(null);
        autocompleteView = null;
        ivStarView.setOnClickListener(null);
        ivStarView = null;
        ivStar1View.setOnClickListener(null);
        ivStar1View = null;
        currentLocationView.setOnClickListener(null);
        currentLocationView = null;
        micIconView.setOnClickListener(null);
        micIconView = null;
    }
}
