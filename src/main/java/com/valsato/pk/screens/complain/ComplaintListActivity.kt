/*
 * Shows a list whose items are Zendesk support Request objects and opens the tapped one in
 * Zendesk's RequestActivity. The layout is data-bound to ComplaintListViewModel through the
 * complain variable. The lifecycle owner is set before that, so LiveData expressions in the layout
 * update. Loading starts behind a loading dialog only when PreferenceStore reports a verified
 * email; otherwise start is never called.
 */
package com.valsato.pk.screens.complain

import android.os.Bundle
import android.text.SpannableStringBuilder
import androidx.databinding.DataBindingUtil
import com.valsato.pk.R
import com.valsato.pk.common.ItemBindingAdapter
import com.valsato.pk.databinding.ActivityComplainListBinding
import com.valsato.pk.extensions.getViewModel
import com.valsato.pk.screens.activities.BaseActivity
import com.valsato.pk.screens.helpers.FontHelper
import com.valsato.pk.screens.helpers.PreferenceStore
import com.valsato.pk.screens.helpers.dialogs.DialogManager
import com.valsato.pk.utils.ValsatoUtils
import zendesk.support.Request
import zendesk.support.request.RequestActivity

class ComplaintListActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding =
            DataBindingUtil.setContentView<ActivityComplainListBinding>(
                this,
                R.layout.activity_complain_list
            )
        setSupportActionBar(binding.toolBar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolBar.setNavigationOnClickListener { onBackPressed() }
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // Puts one space on each side of the localized title, which is drawn in Roboto for English
        // and Noto Nastaliq otherwise.
        binding.toolbarTitle.text = SpannableStringBuilder("").append(" ").append(
            FontHelper.createFontSpannedText(
                this, getString(R.string.title_new_complain),
                if (ValsatoUtils.isEnglishLanguage()) "roboto_regular.ttf" else "noto_nastaliq.ttf"
            )
        )
            .append(" ")

        binding.lifecycleOwner = this
        val viewModel = getViewModel(ComplaintListViewModel::class.java)

        binding.complainList.adapter = ItemBindingAdapter(
            R.layout.complain_list_content,
            object : ItemBindingAdapter.ItemClickListener<Request> {
                override fun onItemClicked(item: Request) {
                    RequestActivity.builder()
                        .withRequest(item)
                        .show(this@ComplaintListActivity)
                }
            }
        )

        if (PreferenceStore.isEmailVerified()) {
            // This activity never dismisses the dialog itself.
            DialogManager.INSTANCE.showLoadingDialog(this@ComplaintListActivity)
            viewModel.start()
        }
        binding.complain = viewModel
    }
}
