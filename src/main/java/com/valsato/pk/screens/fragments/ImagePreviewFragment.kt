/*
 * Shows one image full screen, loaded by Picasso either from a URL string or from a Uri held in
 * the fragment arguments. The two lazy properties read those arguments once, and onCreateView
 * picks whichever is present before the binding root is returned. Tapping the cancel icon or the
 * background leaves the screen through the same popFragmentBackStack call.
 */
package com.valsato.pk.screens.fragments

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.valsato.pk.databinding.FrPreviewImageBinding
import com.valsato.pk.extensions.popFragmentBackStack
import com.squareup.picasso.Picasso

class ImagePreviewFragment : ShimmerFragment() {

    /**
     * Null when the fragment was built by forUri, or when it has no arguments.
     */
    val imageUrl: String? by lazy { arguments?.getString(ARG_IMAGE_URL) }
    val uri: Uri? by lazy { arguments?.getParcelable(ARG_URI) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return FrPreviewImageBinding.inflate(inflater, container, false).apply {
            previewCancelIV.setOnClickListener(::onCloseClicked)
            previewRootCL.setOnClickListener(::onDismissClicked)
        }.run {
            Picasso.get()
                .run {
                    // The URL wins if both keys are present. If neither is present, creating the
                    // view throws IllegalArgumentException.
                    when {
                        imageUrl != null -> load(imageUrl)
                        uri != null -> load(uri)
                        else -> throw IllegalArgumentException()
                    }
                }
                .into(previewIV)
            root
        }
    }

    private fun onCloseClicked(view: View) {
        popFragmentBackStack()
    }

    /**
     * A tap anywhere on the root layout dismisses the screen the same way the cancel icon does.
     */
    private fun onDismissClicked(view: View) {
        popFragmentBackStack()
    }

    companion object {
        private const val ARG_IMAGE_URL = "image_url"
        private const val ARG_URI = "uri"

        /**
         * Instances should be created through these factories; each sets
         * exactly one of the two argument keys.
         */
        fun forUri(uri: Uri): ImagePreviewFragment {
            return ImagePreviewFragment().apply {
                // The literal key matches ARG_URI, so the uri property finds the value.
                arguments = bundleOf("uri" to uri)
            }
        }

        fun forImageUrl(imageUrl: String): ImagePreviewFragment {
            return ImagePreviewFragment().apply {
                arguments = bundleOf("image_url" to imageUrl)
            }
        }
    }
}
