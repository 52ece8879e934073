/*
 * Builds one pager fragment per media attachment before the pager shows anything, and fixes the
 * page count at that moment. The adapter keeps its own list of fragments. instantiateItem
 * overwrites each entry with the fragment the FragmentManager actually returns, which can be a
 * restored instance, so getFragmentAt yields the fragment currently shown.
 */
package com.evvotro.tellotalksdk.ui.adapters;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.evvotro.tellotalksdk.entities.MediaAttachment;
import com.evvotro.tellotalksdk.ui.attachmentconfirmation.fragment.ImageEditorFragment;
import com.evvotro.tellotalksdk.ui.attachmentconfirmation.fragment.VideoAttachmentFragment;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;

public class MediaAttachmentPagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments = new ArrayList<>();
    private int count;

    public MediaAttachmentPagerAdapter(FragmentManager fm, List<MediaAttachment> mediaAttachments) {
        super(fm);
        int i = 0;
        for (MediaAttachment attachment : mediaAttachments) {
            // A MIME type containing "video", such as "video/mp4", gets the video fragment, and
            // anything else gets the image editor. A null MIME type would throw here.
            if (attachment.getMimeType().contains("video"))
                fragments.add(VideoAttachmentFragment.newInstance(attachment));
            else
                fragments.add(ImageEditorFragment.newInstance(attachment, i));
            // The index counts every attachment, videos included, so an image's index equals its
            // pager position. For example, in [video, image] the image receives 1.
            i++;
        }
        count = fragments.size();
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Returning POSITION_NONE makes the pager recreate every page on notifyDataSetChanged.
        return POSITION_NONE;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The superclass may return a fragment restored from saved state instead of the one
        // getItem built, so the list is updated to match.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragments.set(position, fragment);
        return fragment;
    }

    public Fragment getFragmentAt(int position) {
        return fragments.get(position);
    }
}
