/*
 * Shows one department, chosen by the DEPARTMENT_TAG extra, with two choices: start a new
 * complaint or reopen the existing chat. onCreate looks the tag up in the TelloTalk department
 * list. A match sets the toolbar title, illustration and category image in English or Urdu, and is
 * kept for the old-complaint button. The click listeners are attached whether or not a match was
 * found.
 */
package com.valsato.pk.screens.complain

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.valsato.pk.R
import com.valsato.pk.databinding.ActivityComplainDepartmentBookingBinding
import com.valsato.pk.screens.activities.BaseActivity
import com.valsato.pk.screens.helpers.ScreenNavigator
import com.valsato.pk.utils.TelloTalkManager
import com.valsato.pk.utils.ValsatoUtils
import com.evvotro.tellotalksdk.entities.DepartmentConversations
import org.json.JSONObject

class ComplainDepartmentBookingActivity : BaseActivity() {
    /**
     * Stays null when the extra is missing or no department matches, and is then passed as is to
     * openCorporateChat.
     */
    var selectedConversation: DepartmentConversations? = null
    lateinit var binding: ActivityComplainDepartmentBookingBinding
    var departmentTag: String? = null

    private fun setClickListeners() {
        binding.submitNewComplain.setOnClickListener { v -> onNewComplainClicked(v) }
        binding.viewOldComplain.setOnClickListener { v -> onOldComplainClicked(v) }
    }

    private fun onNewComplainClicked(view: View) {
        ValsatoUtils.logEvent("CS_message_category_new", JSONObject())
        ScreenNavigator.getInstance().openMainNavigateTo(this, 2)
    }

    private fun onOldComplainClicked(view: View) {
        ValsatoUtils.logEvent("CS_message_category_old", JSONObject())
        // Opens the chat with an empty message string, whereas the department list screen passes
        // null.
        TelloTalkManager.getInstance().openCorporateChat(this, "", selectedConversation)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_complain_department_booking
        ) as ActivityComplainDepartmentBookingBinding

        ValsatoUtils.logEvent("CS_message", JSONObject())

        val intent = intent
        if (intent != null) {
            val bundle = intent.extras
            if (bundle != null && bundle.containsKey("DEPARTMENT_TAG")) {
                departmentTag = bundle.getString("DEPARTMENT_TAG")

                // Takes the first department whose deptTag equals the extra ignoring case. A null
                // or empty tag matches nothing.
                val selected = TelloTalkManager.getInstance().getDepartments().firstOrNull {
                    !departmentTag.isNullOrEmpty() && departmentTag.equals(it.department.deptTag, ignoreCase = true)
                }
                if (selected != null) {
                    selectedConversation = selected
                    if (ValsatoUtils.isEnglishLanguage()) {
                        setTitleWithBack(selected.department.dptName)
                        binding.imgViewIllustration.setImageResource(R.drawable.ic_complain_booking_en)
                    } else {
                        setUrduTitleOnly(selected.department.name_u)
                        binding.imgViewIllustration.setImageResource(R.drawable.ic_complain_booking_ur)
                    }

                    // The category view is shown even without an image URL, in which case nothing
                    // is loaded into it.
                    binding.toolbar.imgViewCategory.visibility = View.VISIBLE
                    if (!selected.department.dptImage.isNullOrEmpty()) {
                        ValsatoUtils.loadImageWithPlaceholderId(
                            binding.toolbar.imgViewCategory,
                            R.color.white,
                            selected.department.dptImage
                        )
                    }

                }
            }
        }
        setClickListeners()
    }
}
