/*
 * Hosts a four-page place picker (area, search, saved, recent) in a pager whose pages are switched
 * by taps on the tab containers. onCreateView binds the views and stores the host activity.
 * onViewCreated then sets the title and builds the pager, so the activity field and the bound
 * views exist before any tab styling runs. Each page change restyles the four tabs, and the search
 * and saved pages are also told to load their map or refresh their list. handleBackPress lets the
 * area page pop its own back stack, and a chosen place is passed back through
 * returnPlaceToDetails.
 */
package com.valsato.pk.screens.fragments.selectplace;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valsato.pk.R;
import com.valsato.pk.models.data.PlacesResult;
import com.valsato.pk.screens.activities.BaseActivity;
import com.valsato.pk.screens.activities.RestaurantHomeActivity;
import com.valsato.pk.screens.fragments.FoodDeliveryDetailsFragment;
import com.valsato.pk.screens.helpers.adapters.PlacesPagerAdapter;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.screens.helpers.widgets.NonSwipeableViewPager;
import com.valsato.pk.utils.AppUtils;

import java.util.ArrayList;

import org.apache.commons.lang.StringUtils;

public class SelectPlaceFragment extends Fragment {
    @BindView(R.id.vpFragments)
    NonSwipeableViewPager mViewPager;
    @BindView(R.id.ivArea)
    AppCompatImageView ivArea;
    @BindView(R.id.ivRecent)
    AppCompatImageView ivRecent;
    @BindView(R.id.ivSearch)
    AppCompatImageView ivSearch;
    @BindView(R.id.ivSaved)
    AppCompatImageView ivSaved;
    @BindView(R.id.tvArea)
    FontTextView tvArea;
    @BindView(R.id.tvAreaUrdu)
    FontTextView tvAreaUrdu;
    @BindView(R.id.tvSearch)
    FontTextView tvSearch;
    @BindView(R.id.tvSearchUrdu)
    FontTextView tvSearchUrdu;
    @BindView(R.id.tvSaved)
    FontTextView tvSaved;
    @BindView(R.id.tvSavedUrdu)
    FontTextView tvSavedUrdu;
    @BindView(R.id.tvRecent)
    FontTextView tvRecent;
    @BindView(R.id.tvRecentUrdu)
    FontTextView tvRecentUrdu;

    /**
     * Built in setupViewPager. Its getFragment is used to reach the search and saved pages, and it
     * stays null until onViewCreated has run.
     */
    private PlacesPagerAdapter pagerAdapter;
    /**
     * Pages in pager order: 0 area, 1 search, 2 saved, 3 recent. handleBackPress indexes this list
     * by the current item, so the order must match the adapter's.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Host cast to BaseActivity in onCreateView. Tab styling and the title use it, so a host of
     * another type fails with ClassCastException at that cast.
     */
    private BaseActivity activity;


    @NonNull
    private Fragment createSearchFragment() {
        Fragment fragment = new PlacesSearchFragmentForSPF();
        Bundle bundle = new Bundle();

        // SELECTED_ITEM is copied only when it is present. Otherwise the search page still gets an
        // empty bundle, so its arguments are not null.
        if (getArguments() != null && getArguments().getParcelable("SELECTED_ITEM") != null) {
            PlacesResult place = getArguments().getParcelable("SELECTED_ITEM");
            if (place != null) {
                bundle.putParcelable("SELECTED_ITEM", place);
            }
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    private void setupViewPager() {
        // A fresh list on each call keeps exactly four pages, even if the view is created again.
        fragments = new ArrayList<>();
        fragments.add(new PlacesAreaFragment());
        fragments.add(createSearchFragment());
        fragments.add(new PlacesSavedFragmentForSPF());
        fragments.add(new PlacesRecentFragmentSPF());
        // The child fragment manager nests the pages under this fragment, so their lifecycle
        // follows it.
        pagerAdapter = new PlacesPagerAdapter(getChildFragmentManager(), fragments);
        mViewPager.setAdapter(pagerAdapter);
        // A limit equal to the page count (4) keeps every page alive while it is off screen.
        mViewPager.setOffscreenPageLimit(fragments.size());
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTabHighlight(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Search is the opening page. The listener is added first, so this move from page 0 to
        // page 1 runs updateTabHighlight(1) and styles the tabs.
        mViewPager.setCurrentItem(1);
    }

    @OnClick({R.id.llArea, R.id.llSearch, R.id.llSaved, R.id.llRecent})
    void onClick(View view) {
        // Tab ids map to the pager indices fixed in setupViewPager: area 0, search 1, saved 2,
        // recent 3. Any other id is ignored.
        switch (view.getId()) {
            case R.id.llArea:
                mViewPager.setCurrentItem(0);
                break;
            case R.id.llRecent:
                mViewPager.setCurrentItem(3);
                break;
            case R.id.llSearch:
                mViewPager.setCurrentItem(1);
                break;
            case R.id.llSaved:
                mViewPager.setCurrentItem(2);
                break;
        }
    }

    private void highlightAreaTab() {
        // Only the area page forces the soft keyboard hidden. The other pages leave the input mode
        // as it was.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        highlightTab(ivArea, R.drawable.ic_location_grey, tvArea, tvAreaUrdu);
        unhighlightTab(ivSearch, R.drawable.ic_search_grey, tvSearch, tvSearchUrdu);
        unhighlightTab(ivSaved, R.drawable.ic_star_grey, tvSaved, tvSavedUrdu);
        unhighlightTab(ivRecent, R.drawable.ic_reload_grey, tvRecent, tvRecentUrdu);
    }

    private void updateTabHighlight(int position) {
        // One tab is highlighted for each position. Positions outside 0 to 3 change nothing.
        if (position == 0) {
            highlightAreaTab();
        } else if (position == 1) {
            unhighlightTab(ivArea, R.drawable.ic_location_grey, tvArea, tvAreaUrdu);
            highlightTab(ivSearch, R.drawable.ic_search_grey, tvSearch, tvSearchUrdu);
            unhighlightTab(ivSaved, R.drawable.ic_star_grey, tvSaved, tvSavedUrdu);
            unhighlightTab(ivRecent, R.drawable.ic_reload_grey, tvRecent, tvRecentUrdu);
            // The cast assumes the search page sits at index 1, as built in setupViewPager.
            // loadMap runs on every visit, not just the first.
            PlacesSearchFragmentForSPF fragment = (PlacesSearchFragmentForSPF) pagerAdapter.getFragment(position);
            fragment.loadMap();

        } else if (position == 2) {
            unhighlightTab(ivArea, R.drawable.ic_location_grey, tvArea, tvAreaUrdu);
            unhighlightTab(ivSearch, R.drawable.ic_search_grey, tvSearch, tvSearchUrdu);
            highlightTab(ivSaved, R.drawable.ic_star_grey, tvSaved, tvSavedUrdu);
            unhighlightTab(ivRecent, R.drawable.ic_reload_grey, tvRecent, tvRecentUrdu);
            // The saved list is refreshed each time page 2 is selected. The cast assumes the saved
            // page is at index 2.
            PlacesSavedFragmentForSPF fragment = (PlacesSavedFragmentForSPF) pagerAdapter.getFragment(position);
            fragment.refreshList();
        } else if (position == 3) {
            unhighlightTab(ivArea, R.drawable.ic_location_grey, tvArea, tvAreaUrdu);
            unhighlightTab(ivSearch, R.drawable.ic_search_grey, tvSearch, tvSearchUrdu);
            unhighlightTab(ivSaved, R.drawable.ic_star_grey, tvSaved, tvSavedUrdu);
            highlightTab(ivRecent, R.drawable.ic_reload_grey, tvRecent, tvRecentUrdu);
        }
    }

    /**
     * Active style: the icon is tinted colorAccent and both labels use textColorPrimary. res is
     * the grey icon, which is recoloured here.
     */
    private void highlightTab(AppCompatImageView imageView, int res, FontTextView tv, FontTextView tvUr) {
        imageView.setImageDrawable(AppUtils.getTintedDrawable(activity, res, R.color.colorAccent));
        tv.setTextColor(ContextCompat.getColor(activity, R.color.textColorPrimary));
        tvUr.setTextColor(ContextCompat.getColor(activity, R.color.textColorPrimary));
    }

    /**
     * Inactive style: the same icon and both labels are set to secondaryColor4.
     */
    private void unhighlightTab(AppCompatImageView imageView, int res, FontTextView tv, FontTextView tvUr) {
        imageView.setImageDrawable(AppUtils.getTintedDrawable(activity, res, R.color.secondaryColor4));
        tv.setTextColor(ContextCompat.getColor(activity, R.color.secondaryColor4));
        tvUr.setTextColor(ContextCompat.getColor(activity, R.color.secondaryColor4));
    }

    /**
     * Returns false when the back press was handled here and true when the caller should handle
     * it. It is handled only on the area page, and only while that page is added and getBackStackEntryCount() on its
     * child fragment manager is above zero.
     */
    public boolean handleBackPress() {
        int position = mViewPager.getCurrentItem();

        if (position == 0) {
            // Handle the back press for the AREA PAGE.
            Fragment areaFragment = fragments.get(position);
            if (areaFragment.isAdded()) {
                // One back press pops one entry. With two entries, the area page takes two presses
                // before the caller handles back.
                if (areaFragment.getChildFragmentManager().getBackStackEntryCount() > 0) {
                    areaFragment.getChildFragmentManager().popBackStack();
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Null until setupViewPager has run in onViewCreated.
     */
    public PlacesPagerAdapter getPagerAdapter() {
        return pagerAdapter;
    }

    /**
     * Acts only inside RestaurantHomeActivity. Under any other host, pr is not passed on. The
     * listener is attached before popBackStack() runs, so a back stack change from that call reaches it. It
     * then hands pr to FoodDeliveryDetailsFragment if that fragment sits in R.id.container.
     */
    public void returnPlaceToDetails(final PlacesResult pr) {
        if (getActivity() instanceof RestaurantHomeActivity) {
            activity.getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
                @Override
                public void onBackStackChanged() {
                    // The listener removes itself on its first call, so pr is delivered once and
                    // later back stack changes do not reach it.
                    activity.getSupportFragmentManager().removeOnBackStackChangedListener(this);
                    // The lookup runs after the pop, so it finds whichever fragment the pop left
                    // in R.id.container.
                    Fragment f = activity.getSupportFragmentManager().findFragmentById(R.id.container);
                    if (f instanceof FoodDeliveryDetailsFragment) {
                        ((FoodDeliveryDetailsFragment) f).setSelectedPlace(pr);
                    }
                }
            });
            activity.getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_place, container, false);
        ButterKnife.bind(this, view);

        // Stored for later tab styling and the title. The null check guards only the soft input
        // call below.
        activity = (BaseActivity) getActivity();
        if (activity != null) {
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.d("SelectPlace", "onCreate: selectPlaceFragment");
        // The title comes from the "places_title" argument when StringUtils.isNotBlank accepts it, and falls back
        // to the select_place string otherwise. A restaurant host also hides the toolbar icon and
        // button.
        if (getActivity() instanceof RestaurantHomeActivity) {
            ((RestaurantHomeActivity) getActivity()).setRightIconVisible(false);
            ((RestaurantHomeActivity) getActivity()).setRightVisible(false);
            ((RestaurantHomeActivity) getActivity()).applyCenteredTitle(getArguments() != null && StringUtils.isNotBlank(getArguments().getString("places_title")) ? getArguments().getString("places_title") : getString(R.string.select_place), R.color.colorPrimaryDark, false);
        } else {
            // Other hosts get the same title rule through the activity field set in onCreateView.
            activity.setToolbarTitle(getArguments() != null && StringUtils.isNotBlank(getArguments().getString("places_title")) ? getArguments().getString("places_title") : getString(R.string.select_place));
        }
        // Runs after ButterKnife.bind in onCreateView, because it needs mViewPager and the
        // activity field.
        setupViewPager();
    }
}
