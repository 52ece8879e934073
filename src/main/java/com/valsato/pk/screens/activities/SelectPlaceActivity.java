/*
 * Builds a four-page place picker and keeps three things in step: the intent extras, the pager and
 * the tab row. onCreate reads the title, sets the pickUp flag and decides whether the
 * pickup/drop-off bar shows, then builds the pager. A tab tap in onClick and a start page set in
 * setupViewPager both change the pager's current item, and its page-change listener stores that
 * index in PreferenceStore and recolours the tabs through highlightTab. The pickUp flag is set in
 * onCreate, flipped by the side taps and read by callers through isPickUp.
 */
package com.valsato.pk.screens.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.valsato.pk.R;
import com.valsato.pk.models.data.PlacesResult;
import com.valsato.pk.screens.fragments.PlacesSavedFragment;
import com.valsato.pk.screens.fragments.selectplace.PlacesAreaFragment;
import com.valsato.pk.screens.fragments.selectplace.PlacesRecentFragmentSPF;
import com.valsato.pk.screens.fragments.selectplace.PlacesSearchFragmentForSPF;
import com.valsato.pk.screens.helpers.PreferenceStore;
import com.valsato.pk.screens.helpers.adapters.PlacesPagerAdapter;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.screens.helpers.widgets.NonSwipeableViewPager;
import com.valsato.pk.utils.AppUtils;

import java.util.ArrayList;

import org.apache.commons.lang.StringUtils;

/**
 * Picks a place for the booking screens, which start it for a result (request 101 drop-off, 102
 * pickup). Its pages, in the order of SelectPlaceFragment: area (0), search (1), saved (2) and
 * recent (3); it opens on "SELECTED_ADDRESS_PAGE". With "top_bar" the pickup/drop-off switch is
 * shown, and the picked place returns under "CONFIRM_DROPOFF_ADDRESS_RESULT" with the side chosen.
 */
public class SelectPlaceActivity extends BaseActivity {
    NonSwipeableViewPager mViewPager;
    ImageView ivArea;
    ImageView ivRecent;
    ImageView ivSearch;
    ImageView ivSaved;
    FontTextView tvArea;
    FontTextView tvAreaUrdu;
    FontTextView tvSearch;
    FontTextView tvSearchUrdu;
    FontTextView tvSaved;
    FontTextView tvSavedUrdu;
    FontTextView tvRecent;
    FontTextView tvRecentUrdu;
    LinearLayout llTopBarRight;
    FontTextView tvDrop;
    FontTextView tvPick;
    LinearLayout llArea;
    LinearLayout llSearch;
    LinearLayout llCategories;

    /**
     * Which side the picked place fills. onCreate sets it from the intent, the side taps in
     * onClick overwrite it, and isPickUp hands it out.
     */
    private boolean pickUp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_place);
        // Binding has to come after setContentView, because the views are looked up in the layout
        // that call inflates.
        ButterKnife.bind(this);
        String title = getIntent().getStringExtra("places_title");
        // isNotBlank treats null, empty and whitespace-only titles the same way, so any of them
        // falls back to the select_place string.
        setToolbarTitle(StringUtils.isNotBlank(title) ? title : getString(R.string.select_place));
        // Either source is enough. A "top_bar" of "pick_up" (case is ignored) gives true, and so
        // does a "from" of 102. A missing "from" reads as 0, which leaves the drop-off side.
        pickUp = "PICK_UP".equalsIgnoreCase(getIntent().getStringExtra("top_bar")) || getIntent().getIntExtra("from", 0) == 102;
        // The bar's visibility depends only on whether "top_bar" is present, not on its value. For
        // example, a "top_bar" of "DROP_OFF" shows the bar with the drop-off side coloured.
        llTopBarRight.setVisibility(hasTopBar() ? View.VISIBLE : View.GONE);
        // Colours the two side labels from pickUp before any tap, so the bar opens showing the
        // side worked out above.
        showSide();
        setupViewPager();
    }

    /**
     * Page order is fixed by the order of the add calls below. highlightTab and onClick rely on
     * the same indexes 0 to 3.
     */
    private void setupViewPager() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new PlacesAreaFragment());
        Fragment searchFragment = new PlacesSearchFragmentForSPF();
        Bundle bundle = new Bundle();
        // The place handed in as "SELECTED_ITEM" goes to the search page only. When there is no
        // such place, the search fragment still gets a Bundle, just an empty one.
        PlacesResult place = getIntent().getParcelableExtra("SELECTED_ITEM");
        if (place != null) {
            bundle.putParcelable("SELECTED_ITEM", place);
        }
        searchFragment.setArguments(bundle);
        fragments.add(searchFragment);
        fragments.add(new PlacesSavedFragment());
        fragments.add(new PlacesRecentFragmentSPF());
        mViewPager.setAdapter(new PlacesPagerAdapter(getSupportFragmentManager(), fragments));
        // A limit equal to the page count (4) keeps every page alive next to the current one, so
        // changing tabs does not rebuild the fragments.
        mViewPager.setOffscreenPageLimit(fragments.size());
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Every page change is stored, whether it comes from a tab tap or from the start
                // page set below.
                PreferenceStore.setSelectedAddressPage(position);
                highlightTab(position);
            }
        });
        // A missing extra opens the search page. An index outside 0 to 3 also falls back to
        // search: for example, 7 or -1 gives page 1, while 3 opens the recent page.
        int page = getIntent().getIntExtra("SELECTED_ADDRESS_PAGE", 1);
        mViewPager.setCurrentItem(page >= 0 && page < fragments.size() ? page : 1);
        // Called directly because opening on page 0 is no change from the pager's starting item,
        // so the listener would not colour the tabs.
        highlightTab(mViewPager.getCurrentItem());
    }

    /**
     * For a position from 0 to 3, exactly one tab gets the selected colours. Any other value
     * leaves all four tabs grey.
     */
    private void highlightTab(int position) {
        tintTab(ivArea, R.drawable.ic_location_grey, position == 0, tvArea, tvAreaUrdu);
        tintTab(ivSearch, R.drawable.ic_search_grey, position == 1, tvSearch, tvSearchUrdu);
        tintTab(ivSaved, R.drawable.ic_star_grey, position == 2, tvSaved, tvSavedUrdu);
        tintTab(ivRecent, R.drawable.ic_reload_grey, position == 3, tvRecent, tvRecentUrdu);
    }

    /**
     * The icon is tinted colorAccent when selected and secondaryColor4 otherwise. Both label views
     * of the tab share one text colour, textColorPrimary when selected and secondaryColor4
     * otherwise.
     */
    private void tintTab(ImageView imageView, int res, boolean selected, FontTextView tv, FontTextView tvUr) {
        imageView.setImageDrawable(AppUtils.getTintedDrawable(this, res, selected ? R.color.colorAccent : R.color.secondaryColor4));
        int color = ContextCompat.getColor(this, selected ? R.color.textColorPrimary : R.color.secondaryColor4);
        tv.setTextColor(color);
        tvUr.setTextColor(color);
    }

    /**
     * The two labels always take opposite colours, so exactly one side shows colorAccent.
     */
    private void showSide() {
        tvPick.setTextColor(ContextCompat.getColor(this, pickUp ? R.color.colorAccent : R.color.secondaryColor4));
        tvDrop.setTextColor(ContextCompat.getColor(this, pickUp ? R.color.secondaryColor4 : R.color.colorAccent));
    }

    /**
     * One handler serves both the side labels and the tab rows. Tab taps only move the pager, and
     * the page-change listener then stores and highlights the new page. Any other id is ignored.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tvPick || id == R.id.tvDrop) {
            // tvPick sets true and tvDrop sets false. Tapping the side that is already chosen
            // repaints it in the same colours.
            pickUp = id == R.id.tvPick;
            showSide();
        } else if (id == R.id.llArea) {
            mViewPager.setCurrentItem(0);
        } else if (id == R.id.llSearch) {
            mViewPager.setCurrentItem(1);
        } else if (id == R.id.llSaved) {
            mViewPager.setCurrentItem(2);
        } else if (id == R.id.llRecent) {
            mViewPager.setCurrentItem(3);
        }
    }

    /**
     * True while the place picked is the pickup: a start for request 102, a "top_bar" of
     * "PICK_UP", or the pickup side chosen on the top bar.
     */
    public boolean isPickUp() {
        return pickUp;
    }

    /**
     * True whenever the key is present, even if its value is null, because the check looks at the
     * key only.
     */
    public boolean hasTopBar() {
        return getIntent().hasExtra("top_bar");
    }
}
