/*
 * Pages over a list of views supplied by the caller. Each view is added to the container when its
 * page is created and removed when the page is destroyed, and the view itself serves as the page
 * key.
 */
package com.evvotro.tellotalksdk.ui.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public class ViewPagerAdapter extends PagerAdapter {

    private ArrayList<View> views;

    public ViewPagerAdapter(ArrayList<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        // The page count is fixed at five, so the views list must hold at least five entries or
        // instantiateItem throws.
        return 5;
    }

    @Override
    public CharSequence getPageTitle(int position) {

        return "";
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {

        // Identity comparison works because instantiateItem returns the view itself as the page
        // key.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull final ViewGroup collection, final int position) {

        collection.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup collection, int position, @NonNull Object view) {

        collection.removeView((View) view);
        // The data-set change is signalled after each page view is removed.
        notifyDataSetChanged();
    }
}
