/*
 * Lists predefined complaint messages for one department and turns a tapped message into either a
 * reversal check or a prefilled chat. onCreate reads optional trip data, the department tag and a
 * booking number from the intent, and looks the department up to set the toolbar. It then binds
 * the view model to the layout and asks it to load messages for the tag. Each tap logs an
 * analytics event. Codes "114" and "119" hand off to ReversalResponseCallback, and every other
 * code opens the corporate chat with a message built from a template.
 */
package com.valsato.pk.screens.complain

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import analytics.AnalyticsManager
import com.valsato.pk.PassengerApp
import com.valsato.pk.R
import com.valsato.pk.common.ItemBindingAdapter
import com.valsato.pk.dal.dataclass.data.PreDefineMessage
import com.valsato.pk.databinding.ComplainDepartmentReasonBinding
import com.valsato.pk.extensions.getViewModel
import com.valsato.pk.models.data.TripHistoryData
import com.valsato.pk.screens.activities.BaseActivity
import com.valsato.pk.screens.helpers.dialogs.DialogManager
import com.valsato.pk.utils.TelloTalkManager
import com.valsato.pk.utils.ValsatoUtils
import com.evvotro.tellotalksdk.entities.DepartmentConversations

class ComplainDepartmentReasonActivity : BaseActivity() {
    lateinit var viewModel: ComplainDepartmentReasonViewModel
    /**
     * Set only when the INTENT_TRIP_HISTORY_DATA extra is present. It drives the trip template and
     * the reversal check.
     */
    var tripHistory: TripHistoryData? = null
    /**
     * Read only when DEPARTMENT_TAG is also present, so a booking number without a tag is ignored.
     */
    var bookingNumber: String? = null
    var reasonAdapter: ItemBindingAdapter<PreDefineMessage>? = null
    /**
     * Null when no department matches the tag. It is still passed to openCorporateChat.
     */
    var conversation: DepartmentConversations? = null
    var departmentTag: String? = null
    lateinit var binding: ComplainDepartmentReasonBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_complain_department_reason
        ) as ComplainDepartmentReasonBinding
        // Set before the view model is bound so the layout can observe lifecycle-aware values the
        // view model exposes.
        binding.lifecycleOwner = this
        viewModel = getViewModel(ComplainDepartmentReasonViewModel::class.java)
        binding.complain = viewModel

        val intent = getIntent()
        when {
            intent != null -> {
                val bundle = intent.extras
                if (bundle != null) {
                    if (bundle.containsKey("INTENT_TRIP_HISTORY_DATA")) {
                        tripHistory =
                            getIntent().getSerializableExtra("INTENT_TRIP_HISTORY_DATA") as TripHistoryData
                    }
                    // Because the tag, booking number and department are read only inside this
                    // branch, all three stay null when the tag extra is absent.
                    if (bundle.containsKey("DEPARTMENT_TAG")) {
                        departmentTag = bundle.getString("DEPARTMENT_TAG")
                        bookingNumber = bundle.getString("booking_number")
                        // The double negation matches when the tag is non-empty and equals deptTag
                        // ignoring case. An empty tag matches nothing.
                        val selected = TelloTalkManager.getInstance().getDepartments().firstOrNull {
                            !(departmentTag.isNullOrEmpty() || !departmentTag.equals(
                                it.department.deptTag,
                                ignoreCase = true
                            ))
                        }
                        if (selected != null) {
                            conversation = selected
                            if (ValsatoUtils.isEnglishLanguage()) {
                                setTitleWithBack(selected.department.dptName)
                            } else {
                                setUrduTitleOnly(selected.department.name_u)
                            }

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
            }
        }

        setupAdapter()
        // Without a tag, no loading dialog is shown and no messages are requested, so the list
        // stays empty.
        if (departmentTag != null) {
            DialogManager.INSTANCE.showLoadingDialog(this)
            viewModel.loadPreDefineMessages(departmentTag!!)
        }
    }

    fun setupAdapter() {
        reasonAdapter = ItemBindingAdapter<PreDefineMessage>(
            R.layout.item_complain_department_reason,
            object : ItemBindingAdapter.ItemClickListener<PreDefineMessage> {
                override fun onItemClicked(item: PreDefineMessage) {
                    AnalyticsManager.logEvent(
                        this@ComplainDepartmentReasonActivity,
                        "cs_c_message_category_templete",
                        HashMap<String, Any>().apply {
                            // Each key is added only when its value is non-null, so the event
                            // carries between zero and three parameters.
                            departmentTag?.let { put("department_tag", it) }
                            item.message?.let { put("template_message_text", it) }
                            tripHistory?.trip_id?.let { put("trip_id", it) }
                        }
                    )


                    // For "114" and "119" with no trip data, a tap does nothing beyond the
                    // analytics event.
                    when (item.code) {
                        "114", "119" -> {
                            tripHistory?.let {
                                // The callback dismisses the current dialog, then navigates, shows
                                // a toast or shows a penalty alert for this trip.
                                viewModel.checkForReversal(
                                    it.trip_id,
                                    ReversalResponseCallback(this@ComplainDepartmentReasonActivity, it)
                                )
                            }
                        }
                        else -> {
                            // Without trip or booking data, the raw item message is sent. Trip
                            // data wraps it with tripNo. A booking number is applied last and
                            // replaces the result with the booking template, whose second argument
                            // is the item message.
                            var templateMessage = item.message
                            tripHistory?.let {
                                templateMessage = String.format(
                                    PassengerApp.getAppContext().getString(R.string.tello_trip_template),
                                    it.tripNo,
                                    item.message
                                )
                            }
                            bookingNumber?.let {
                                templateMessage = String.format(
                                    PassengerApp.getAppContext().getString(R.string.tello_booking_template),
                                    it,
                                    item.message
                                )
                            }
                            TelloTalkManager.getInstance()
                                .openCorporateChat(this@ComplainDepartmentReasonActivity, templateMessage, conversation)
                        }
                    }
                }
            }
        )

        binding.reasonList.setAdapter(reasonAdapter)
    }
}
