/*
 * newInstance stores the whole attachment in the arguments under the key uri. onCreateView reads
 * it back and points a bare VideoView at the attachment's file. Playback starts only when the view
 * is tapped.
 */
package com.evvotro.tellotalksdk.ui.attachmentconfirmation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.evvotro.tellotalksdk.entities.MediaAttachment;

/**
 * A video page of the attachment screen: the picked video, ready to play.
 */
public class VideoAttachmentFragment extends Fragment {

    public static VideoAttachmentFragment newInstance(MediaAttachment mediaAttachment) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("uri", mediaAttachment);
        VideoAttachmentFragment fragment = new VideoAttachmentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        VideoView videoView = new VideoView(requireContext());
        // A missing attachment leaves the view with no video set, so a tap then has nothing to
        // play.
        MediaAttachment attachment = requireArguments().getParcelable("uri");
        if (attachment != null) {
            videoView.setVideoURI(attachment.getFileUri());
        }
        videoView.setOnClickListener(v -> videoView.start());
        return videoView;
    }
}
