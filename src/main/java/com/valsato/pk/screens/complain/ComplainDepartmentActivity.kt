/*
 * Lists complaint departments from the TelloTalk manager and sends the user on according to the
 * tapped department. onCreate builds the adapter, fills it once, and creates a TelloTalk client if
 * none exists. While the screen is resumed it is the client's message counter listener, so each
 * counter update and each resume rebuilds the list through filterDepartments. Tapping a row logs
 * an analytics event, then opens the corporate chat, the booking screen or the reason screen
 * according to dptType.
 */
package com.valsato.pk.screens.complain

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.valsato.pk.PassengerApp
import com.valsato.pk.R
import com.valsato.pk.common.ItemBindingAdapter
import com.valsato.pk.databinding.ActivityComplainDepartmentBinding
import com.valsato.pk.screens.activities.BaseActivity
import com.valsato.pk.screens.helpers.ScreenNavigator
import com.valsato.pk.utils.TelloTalkManager
import com.valsato.pk.utils.ValsatoUtils
import com.evvotro.tellotalksdk.entities.DepartmentConversations
import com.evvotro.tellotalksdk.listeners.MessageCounterListener
import org.json.JSONObject

class ComplainDepartmentActivity : BaseActivity(), MessageCounterListener {
    /**
     * Nullable and set only by setupAdapter. filterDepartments writes through a safe call, so a
     * rebuild that runs before setupAdapter is silently skipped.
     */
    var departmentAdapter: ItemBindingAdapter<DepartmentConversations>? = null
    lateinit var binding: ActivityComplainDepartmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_complain_department
        ) as ActivityComplainDepartmentBinding
        binding.toolbar.backButton.setOnClickListener { onBackPressed() }
        // Must come before filterDepartments so the first rebuild has an adapter to fill.
        setupAdapter()
        filterDepartments()
        // Creates the client only if none exists yet; onResume registers this screen so counter
        // updates refresh the list.
        setupTelloClient()
        ValsatoUtils.logEvent("CS_message_category", JSONObject())
    }

    override fun onMessageCounterUpdate(count: Int) {
        filterDepartments()
    }

    override fun onResume() {
        super.onResume()
        // Registered here and cleared in onPause, so counter callbacks rebuild the list only
        // between resume and pause. If no client exists, the safe calls do nothing.
        TelloTalkManager.getInstance().getClient()?.setMessageCounterListener(this)
        filterDepartments()
    }

    override fun onPause() {
        TelloTalkManager.getInstance().getClient()?.setMessageCounterListener(null)
        super.onPause()
    }

    private fun setupTelloClient() {
        if (TelloTalkManager.getInstance().getClient() == null) {
            TelloTalkManager.getInstance().initClient(this.applicationContext)
        }
    }

    /**
     * Keeps every type "1" department as it is. Among the other departments, the first one whose
     * conversation's last message has a non-empty departmentid sets partnerDepartmentId, and each
     * department whose dptId differs loses its conversation. Example: A (no last message), then B
     * (last message departmentid "B"), then C. A is cleared because its dptId does not equal the
     * still-null id, B keeps its conversation, and C is cleared.
     */
    private fun filterDepartments() {
        val parner_Tech =
            ValsatoUtils.fetchTelloTalkTag("submitted_complains_customer")
        val allDepartments: List<DepartmentConversations> =
            TelloTalkManager.getInstance().getDepartments()
        val filteredDepartments: MutableList<DepartmentConversations> = arrayListOf()
        var partnerDepartmentId: String? = null
        for (departmentConversation in allDepartments
        ) {
            if (departmentConversation.department.dptType == "1") {
                filteredDepartments.add(departmentConversation)
                continue
            }
            if (partnerDepartmentId.isNullOrEmpty()) {
                partnerDepartmentId = departmentConversation.conversation?.lastMessage?.departmentid
            }
            // Keep the conversation only on the department its last message belongs to
            if (!(departmentConversation.department.dptId == partnerDepartmentId)) {
                departmentConversation.conversation = null
            }
            filteredDepartments.add(departmentConversation)
        }
        // The final filter applies to all types alike. It hides any department whose deptTag is
        // null or empty, contains "partner" in any case, or equals the
        // submitted_complains_customer tag ignoring case. For example, "Partner_Tech" is dropped.
        departmentAdapter?.items = ArrayList<DepartmentConversations>(filteredDepartments.filter {

            !(it.department.deptTag.isNullOrEmpty() || it.department.deptTag.lowercase()
                .contains("Partner".lowercase()) || it.department.deptTag.equals(
                parner_Tech,
                ignoreCase = true
            ))
        })
    }

    private fun setupAdapter() {
        departmentAdapter = ItemBindingAdapter(
            R.layout.item_complain_departments,
            object : ItemBindingAdapter.ItemClickListener<DepartmentConversations> {
                override fun onItemClicked(item: DepartmentConversations) {
                    val params = JSONObject()
                    params.put("CS_message_category_reason", item.department.dptName)
                    ValsatoUtils.logEvent("CS_message_category_reason", params)

                    // Type "1" opens the chat at once and type "2" moves to another screen. Any
                    // other dptType only logs the event.
                    if (item.department.dptType == "1") {
                        TelloTalkManager.getInstance()
                            .openCorporateChat(
                                this@ComplainDepartmentActivity,
                                null,
                                item
                            )
                    } else if (item.department.dptType == "2") {
                        var city_customer =
                            ValsatoUtils.fetchTelloTalkTag("trip_history_customer")

                        // This is a containment test that ignores case. Any tag that includes the
                        // trip_history_customer tag goes to the booking screen and sets the
                        // logging tag. The rest go to the reason screen with no trip or booking
                        // data.
                        if (item.department.deptTag.contains(city_customer, ignoreCase = true)) {
                            PassengerApp.setLoggingTag(item.department.deptTag)
                            ScreenNavigator.getInstance().openComplainDepartmentBooking(
                                this@ComplainDepartmentActivity,
                                item.department.deptTag
                            )
                        } else {
                            ScreenNavigator.getInstance().openComplainDepartmentReason(
                                this@ComplainDepartmentActivity,
                                item.department.deptTag,
                                null,
                                null
                            )
                        }
                    }
                }

                // The alternate action opens the chat for every department type.
                override fun onItemAlternateAction(item: DepartmentConversations) {
                    TelloTalkManager.getInstance()
                        .openCorporateChat(this@ComplainDepartmentActivity, null, item)
                }

            }
        )
        binding.complainDepartmentList.adapter = departmentAdapter

    }
}
