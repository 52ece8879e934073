/*
 * Confirms a complaint was submitted and offers two exits. onCreateView casts the host to
 * ComplaintSubmissionActivity, turns off the up button and binds a ComplainListener. Its submit
 * action opens the complaint list and its cancel action calls openMainClearTop. onViewCreated then
 * builds the confirmation text, embedding the trip number when the host has trip data and showing
 * a generic line otherwise.
 */
package com.valsato.pk.screens.complain

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.valsato.pk.R
import com.valsato.pk.databinding.FragmentComplainSubmittedBinding
import com.valsato.pk.screens.helpers.ScreenNavigator
import com.valsato.pk.screens.helpers.FontHelper
import com.valsato.pk.utils.ValsatoUtils

class ComplainSubmittedFragment : Fragment() {

    /**
     * Assigned in onCreateView and read in onViewCreated, which the fragment lifecycle always runs
     * afterwards.
     */
    private lateinit var mCurrentActivity: ComplaintSubmissionActivity
    private lateinit var binding: FragmentComplainSubmittedBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_complain_submitted, container, false)
        // Non-null cast: throws if the fragment is hosted by any other activity type.
        mCurrentActivity = activity as ComplaintSubmissionActivity
        // Hides the action bar's up arrow on this screen.
        mCurrentActivity.supportActionBar?.setDisplayHomeAsUpEnabled(false)
        // Layout buttons call these handlers through the complain binding variable.
        binding.complain = object : ComplainListener {
            override fun onSubmit() {
                ScreenNavigator.getInstance().openComplaintList(activity)
            }

            override fun onCancel() {
                ScreenNavigator.getInstance().openMainClearTop(mCurrentActivity)
            }

            // The submitted screen has no input left to reset.
            override fun onReset() {}

        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tvComplainSubmitted: TextView = binding.issueNumber
        if (mCurrentActivity.tripHistoryData != null) {
            // Pieces in order: space, intro string, space, trip number, space, closing string,
            // space. The text pieces use the language font from getFontFileName, while the trip
            // number is always set in roboto_regular.ttf. For trip number 123 the label reads "
            // <intro> 123 <closing> ".
            val spannableStringBuilder: SpannableStringBuilder = SpannableStringBuilder("").append(
                " "
            ).append(
                FontHelper.createFontSpannedText(
                    mCurrentActivity,
                    context?.getString(R.string.you_complain_with_number),
                    ValsatoUtils.getFontFileName()
                )
            ).append(
                FontHelper.createFontSpannedText(
                    mCurrentActivity,
                    " ",
                    ValsatoUtils.getFontFileName()
                )
            ).append(
                FontHelper.createFontSpannedText(
                    mCurrentActivity,
                    mCurrentActivity.tripHistoryData?.tripNo,
                    "roboto_regular.ttf"
                )
            ).append(
                FontHelper.createFontSpannedText(
                    mCurrentActivity,
                    " ",
                    ValsatoUtils.getFontFileName()
                )
            ).append(
                FontHelper.createFontSpannedText(
                    mCurrentActivity,
                    context?.getString(R.string.you_complain_with_number_submitted),
                    ValsatoUtils.getFontFileName()
                )
            ).append(" ")
            tvComplainSubmitted.text = spannableStringBuilder
        } else {
            // Without trip data a single sentence is shown, its font picked directly:
            // roboto_regular.ttf in English, noto_nastaliq.ttf otherwise.
            val spannableStringBuilder: SpannableStringBuilder = SpannableStringBuilder("").append(" ").append(
                FontHelper.createFontSpannedText(
                    mCurrentActivity,
                    getString(R.string.you_complain_submitted), if (ValsatoUtils.isEnglishLanguage())
                        "roboto_regular.ttf" else "noto_nastaliq.ttf"
                )
            ).append(" ")
            tvComplainSubmitted.text = spannableStringBuilder
        }
    }
}
