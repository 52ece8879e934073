/*
 * Connects the conversation screen's layout to its Java fields and to a ConversationActivity.
 * mapBindings collects 65 views into an array, the constructor passes them to the superclass, and
 * two nested bindings cover the included left and right layouts. Five keyboard buttons get
 * ClickForwarder listeners that call back into _internalCallbackOnClick, which calls openKeyboard
 * on whatever activity is set when the click happens. The pending work is tracked in mDirtyFlags,
 * read and written while synchronized on the binding: invalidateAll sets bit 0x4, setActivity and
 * whole-object change notices set bit 0x1, and executeBindings consumes them. Invalidation,
 * pending checks, lifecycle-owner changes and binding passes are all passed on to the two nested
 * bindings.
 */
package com.evvotro.tellotalksdk.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.navigation.NavigationView;
import com.evvotro.tellotalksdk.BR;
import com.evvotro.tellotalksdk.ui.customviews.EditMessage;
import com.valsato.pk.screens.helpers.widgets.record_view.RecordButton;
import com.valsato.pk.screens.helpers.widgets.record_view.RecordView;

/**
 * Implements ClickForwarder.Listener so that one method, _internalCallbackOnClick, can serve all
 * five click listeners, told apart by the id each forwarder was built with.
 */
public class ActivityConversationBindingImpl extends ActivityConversationBinding implements com.evvotro.tellotalksdk.generated.callback.ClickForwarder.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The binding array has 65 slots, indexes 0 to 64. Every view and nested binding the
        // constructor reads must fall in this range.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(65);
        // The view in slot 1 (layLeft) hosts the activity_conversation_left include, and its
        // binding is stored in slot 8.
        sIncludes.setIncludes(1, 
            new String[] {"activity_conversation_left"},
            new int[] {8},
            new int[] {com.evvotro.tellotalksdk.R.layout.activity_conversation_left});
        // In the same way, slot 2 (layRight) hosts activity_conversation_right, and its binding
        // goes in slot 9.
        sIncludes.setIncludes(2, 
            new String[] {"activity_conversation_right"},
            new int[] {9},
            new int[] {com.evvotro.tellotalksdk.R.layout.activity_conversation_right});
        // Maps layout ids to array slots 10 to 64. Slots 0 to 9 have no entry here: they hold the
        // root, layLeft, layRight, the five keyboard buttons whose tags are cleared below, and the
        // two nested bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evvotro.tellotalksdk.R.id.lay_toolbar, 10);
        sViewsWithIds.put(com.evvotro.tellotalksdk.R.id.messages_view, 11);
        sViewsWithIds.put(com.evvotro.tellotalksdk.R.id.lay_bottom, 12);
        sViewsWithIds.put(com.evvotro.tellotalksdk.R.id.feedback_view_byke, 13);
        sViewsWithIds.put(com.evvotro.tellotalksdk.R.id.tv_title_one, 14);
        sViewsWithIds.put(com.evvotro.tellotalksdk.R.id.rd_group_one, 15);
        sViewsWithIds.put(com.evvotro.tellotalksdk.R.id.rd_ques_one_opt_one, 16);
        sViewsWithIds.put(com.evvotro.tellotalksdk.R.id.rd_ques_one_opt_two, 17);
        sViewsWithIds.put(com.evvotro.tellotalksdk.R.id.tv_title_two, 18);
        sViewsWithIds.put(com.evvotro.tellotalksdk.R.id.rd_group_two, 19);
        sViewsWithIds.put(com.evvotro.tellotalksdk.R.id.rd_ques_two_opt_one, 20);
        sViewsWithIds.put(com.evvotro.tellotalksdk.R.id.rd_ques_two_opt_two, 21);
        sViewsWithIds.put(com.evvotro.tellotalksdk.R.id.tv_sub_yes, 22);
        sViewsWithIds.put(com.evvotro.tellotalksdk.R.id.send_us_a_message_view, 23);
        sViewsWithIds.put(com.evvotro.tellotalksdk.R.id.tv_send_msg, 24);
        sViewsWithIds.put(com.evvotro.tellotalksdk.R.id.lay_agents, 25);
        sViewsWithIds.put(com.evvotro.tellotalksdk.R.id.tv_connecting_msg, 26);
        sViewsWithIds.put(com.evvotro.tellotalksdk.R.id.lay_agentlist_view, 27);
        sViewsWithIds.put(com.evvotro.tellotalksdk.R.id.lay_agents_view, 28);
        sViewsWithIds.put(com.evvotro.tellotalksdk.R.id.lay_msg, 29);
        sViewsWithIds.put(com.evvotro.tellotalksdk.R.id.im_clock, 30);
        sViewsWithIds.put(com.evvotro.tellotalksdk.R.id.tv_time, 31);
        sViewsWithIds.put(com.evvotro.tellotalksdk.R.id.keyboard_panel, 32);
        sViewsWithIds.put(com.evvotro.tellotalksdk.R.id.record_audio_view, 33);
        sViewsWithIds.put(com.evvotro.tellotalksdk.R.id.text_container, 34);
        sViewsWithIds.put(com.evvotro.tellotalksdk.R.id.editMessage, 35);
        sViewsWithIds.put(com.evvotro.tellotalksdk.R.id.attach_keyboard_btn, 36);
        sViewsWithIds.put(com.evvotro.tellotalksdk.R.id.attachment_btn, 37);
        sViewsWithIds.put(com.evvotro.tellotalksdk.R.id.emoji_keyboard_btn, 38);
        sViewsWithIds.put(com.evvotro.tellotalksdk.R.id.record_audio_btn, 39);
        sViewsWithIds.put(com.evvotro.tellotalksdk.R.id.send_message_btn, 40);
        sViewsWithIds.put(com.evvotro.tellotalksdk.R.id.languages_container, 41);
        sViewsWithIds.put(com.evvotro.tellotalksdk.R.id.english_keyboard_icon, 42);
        sViewsWithIds.put(com.evvotro.tellotalksdk.R.id.urdu_keyboard_icon, 43);
        sViewsWithIds.put(com.evvotro.tellotalksdk.R.id.attachment_buttons_container, 44);
        sViewsWithIds.put(com.evvotro.tellotalksdk.R.id.attach_image_btn, 45);
        sViewsWithIds.put(com.evvotro.tellotalksdk.R.id.attach_image_iv, 46);
        sViewsWithIds.put(com.evvotro.tellotalksdk.R.id.attach_camera_btn, 47);
        sViewsWithIds.put(com.evvotro.tellotalksdk.R.id.attach_camera_iv, 48);
        sViewsWithIds.put(com.evvotro.tellotalksdk.R.id.attach_file_btn, 49);
        sViewsWithIds.put(com.evvotro.tellotalksdk.R.id.attach_file_iv, 50);
        sViewsWithIds.put(com.evvotro.tellotalksdk.R.id.attach_audio_btn, 51);
        sViewsWithIds.put(com.evvotro.tellotalksdk.R.id.attach_audio_iv, 52);
        sViewsWithIds.put(com.evvotro.tellotalksdk.R.id.attach_location_btn, 53);
        sViewsWithIds.put(com.evvotro.tellotalksdk.R.id.attach_location_iv, 54);
        sViewsWithIds.put(com.evvotro.tellotalksdk.R.id.attach_contact_btn, 55);
        sViewsWithIds.put(com.evvotro.tellotalksdk.R.id.attach_contact_iv, 56);
        sViewsWithIds.put(com.evvotro.tellotalksdk.R.id.nav_view, 57);
        sViewsWithIds.put(com.evvotro.tellotalksdk.R.id.profile_container, 58);
        sViewsWithIds.put(com.evvotro.tellotalksdk.R.id.lay_back, 59);
        sViewsWithIds.put(com.evvotro.tellotalksdk.R.id.img_agent, 60);
        sViewsWithIds.put(com.evvotro.tellotalksdk.R.id.tv_agent_name, 61);
        sViewsWithIds.put(com.evvotro.tellotalksdk.R.id.tv_agent_status, 62);
        sViewsWithIds.put(com.evvotro.tellotalksdk.R.id.tv_agent_email, 63);
        sViewsWithIds.put(com.evvotro.tellotalksdk.R.id.tv_agent_department, 64);
    }
    // views
    @Nullable
    private final ActivityConversationLeftBinding mboundView1;
    /**
     * The two nested bindings are owned by this binding through setContainedBinding, so the
     * overrides below forward their work to both.
     */
    @Nullable
    private final ActivityConversationRightBinding mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Each callback field is a ClickForwarder carrying a source id from 1 to 5. The field-name
     * suffix does not match that id: for example, mCallback6 carries id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    /**
     * Public entry point: mapBindings walks root and fills the 65-slot array that the private
     * constructor unpacks.
     */
    public ActivityConversationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }
    private ActivityConversationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Only field id 0 is used, for the activity
        // in setActivity.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[51]
            , (ImageView) bindings[52]
            , (ConstraintLayout) bindings[47]
            , (ImageView) bindings[48]
            , (ConstraintLayout) bindings[55]
            , (ImageView) bindings[56]
            , (ConstraintLayout) bindings[49]
            , (ImageView) bindings[50]
            , (ConstraintLayout) bindings[45]
            , (ImageView) bindings[46]
            , (ImageButton) bindings[36]
            , (ConstraintLayout) bindings[53]
            , (ImageView) bindings[54]
            , (ImageButton) bindings[37]
            , (LinearLayout) bindings[44]
            , (ImageButton) bindings[6]
            , (DrawerLayout) bindings[0]
            , (EditMessage) bindings[35]
            , (ImageButton) bindings[38]
            , (ImageButton) bindings[42]
            , (LinearLayout) bindings[13]
            , (ImageView) bindings[30]
            , (SimpleDraweeView) bindings[60]
            , (LinearLayout) bindings[32]
            , (LinearLayout) bindings[41]
            , (LinearLayout) bindings[27]
            , (CardView) bindings[25]
            , (RelativeLayout) bindings[28]
            , (LinearLayout) bindings[59]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[29]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[10]
            , (RecyclerView) bindings[11]
            , (NavigationView) bindings[57]
            , (ImageButton) bindings[4]
            , (LinearLayout) bindings[58]
            , (ImageButton) bindings[3]
            , (RadioGroup) bindings[15]
            , (RadioGroup) bindings[19]
            , (RadioButton) bindings[16]
            , (RadioButton) bindings[17]
            , (RadioButton) bindings[20]
            , (RadioButton) bindings[21]
            , (RecordButton) bindings[39]
            , (RecordView) bindings[33]
            , (ImageButton) bindings[40]
            , (LinearLayout) bindings[23]
            , (ImageButton) bindings[5]
            , (ImageButton) bindings[7]
            , (LinearLayout) bindings[34]
            , (TextView) bindings[64]
            , (TextView) bindings[63]
            , (TextView) bindings[61]
            , (TextView) bindings[62]
            , (TextView) bindings[26]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[22]
            , (TextView) bindings[31]
            , (TextView) bindings[14]
            , (TextView) bindings[18]
            , (ImageButton) bindings[43]
            );
        // Tags are cleared on the views that were located by their binding tags, so the tag no
        // longer carries that marker once the view is mapped.
        this.balochiKeyboardBtn.setTag(null);
        this.drawerLayout.setTag(null);
        this.layLeft.setTag(null);
        this.layRight.setTag(null);
        // The casts depend on sIncludes placing these bindings at slots 8 and 9.
        this.mboundView1 = (com.evvotro.tellotalksdk.databinding.ActivityConversationLeftBinding) bindings[8];
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (com.evvotro.tellotalksdk.databinding.ActivityConversationRightBinding) bindings[9];
        setContainedBinding(this.mboundView2);
        this.pashtoKeyboardIcon.setTag(null);
        this.punjabiKeyboardIcon.setTag(null);
        this.sindhiKeyboardBtn.setTag(null);
        this.siraikiKeyboardBtn.setTag(null);
        // Tags root with this binding, so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback6 = new com.evvotro.tellotalksdk.generated.callback.ClickForwarder(this, 1);
        // Ids map to keyboard codes in _internalCallbackOnClick as follows: 1 to 2, 2 to 4, 3 to
        // 3, 4 to 6, 5 to 5.
        mCallback9 = new com.evvotro.tellotalksdk.generated.callback.ClickForwarder(this, 4);
        mCallback8 = new com.evvotro.tellotalksdk.generated.callback.ClickForwarder(this, 3);
        mCallback10 = new com.evvotro.tellotalksdk.generated.callback.ClickForwarder(this, 5);
        mCallback7 = new com.evvotro.tellotalksdk.generated.callback.ClickForwarder(this, 2);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4, so the first
        // executeBindings attaches the click listeners.
        invalidateAll();
    }

    /**
     * Assigns 0x4 instead of OR-ing it, which drops any pending 0x1. That loses nothing, because
     * executeBindings only tests 0x4.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The nested bindings are invalidated too, so one full refresh also covers the included
        // layouts.
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when this binding or either nested binding still has unapplied changes,
     * checking its own flag first.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id other than view or activity, so a caller can tell that the variable
     * does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((View) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((com.evvotro.tellotalksdk.ui.activities.ConversationActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: no dirty bit is set and no rebind is requested.
     */
    @Override
    public void setView(@Nullable View View) {
        this.mView = View;
    }

    /**
     * Registers the new activity as observed field 0. Change notices from it then arrive through
     * onFieldChange, and any earlier registration on that slot is replaced.
     */
    @Override
    public void setActivity(@Nullable com.evvotro.tellotalksdk.ui.activities.ConversationActivity Activity) {
        updateRegistration(0, Activity);
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 marks the activity as changed. executeBindings does not read this bit, but
            // the click handlers read mActivity on each click, so they use the new value anyway.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    /**
     * Passes the owner to both nested bindings so that all three share one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Field id 0 is the only registered field. Any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivity((com.evvotro.tellotalksdk.ui.activities.ConversationActivity) object, fieldId);
        }
        return false;
    }
    /**
     * Only a notice for the whole object (BR._all) marks the binding dirty and returns true. A
     * notice about one named property returns false, and nothing is rebound.
     */
    private boolean onChangeActivity(com.evvotro.tellotalksdk.ui.activities.ConversationActivity Activity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The sourceId comes from the ClickForwarder that fired. For example, a tap on
        // punjabiKeyboardIcon uses mCallback6, so the id is 1, which leads to
        // activity.openKeyboard(2).
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.evvotro.tellotalksdk.ui.activities.ConversationActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;

                // If the activity was never set or was set to null, the click does nothing and no
                // exception is thrown.
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.openKeyboard(2);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.evvotro.tellotalksdk.ui.activities.ConversationActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.openKeyboard(4);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.evvotro.tellotalksdk.ui.activities.ConversationActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.openKeyboard(3);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.evvotro.tellotalksdk.ui.activities.ConversationActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.openKeyboard(6);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.evvotro.tellotalksdk.ui.activities.ConversationActivity activity = mActivity;
                boolean activityJavaLangObjectNull = false;

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.openKeyboard(5);
                }
                break;
            }
        }
    }

    /**
     * Runs the pending work recorded in the flags, then always lets both nested bindings run
     * theirs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change made while the bindings run
        // sets new bits and is picked up by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only after invalidateAll, because the callbacks are final and
        // never change. Each button gets a different forwarder: Pashto uses id 2, Punjabi 1,
        // Sindhi 3, Siraiki 5, Balochi 4.
        if ((dirtyFlags & 0x4L) != 0) {
            this.pashtoKeyboardIcon.setOnClickListener(mCallback7);
            this.punjabiKeyboardIcon.setOnClickListener(mCallback6);
            this.sindhiKeyboardBtn.setOnClickListener(mCallback8);
            this.siraikiKeyboardBtn.setOnClickListener(mCallback10);
            this.balochiKeyboardBtn.setOnClickListener(mCallback9);
        }
        // Runs even when this binding had no flags set, so the nested bindings still apply their
        // own pending changes.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
