/*
 * Builds the chat window binding. It maps the inflated view tree into an Object[] of 55 slots,
 * hands those slots to the base constructor, and wires seven language keyboard buttons to the
 * activity. Each button gets its own ClickForwarder, built with this binding and a number that
 * matches one case of _internalCallbackOnClick. That case calls openKeyboard with an index picked
 * per number, and does nothing while the activity is null. Bit flags in mDirtyFlags, guarded by
 * synchronized(this), record pending work: 0x1 is set when the activity changes, and 0x4 marks a
 * full rebind. executeBindings takes and clears the flags, attaches the listeners on a full
 * rebind, and then runs the included bindings for the left and right panes.
 */
package com.evvotro.tellotalksdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvotro.tellotalksdk.BR;
import com.evvotro.tellotalksdk.R;
import com.evvotro.tellotalksdk.generated.callback.ClickForwarder;

/**
 * Implements ClickForwarder.ClickCallback so that the seven forwarders it creates can route clicks
 * back into _internalCallbackOnClick.
 */
public class FragmentChatwindowBindingImpl extends FragmentChatwindowBinding implements ClickForwarder.ClickCallback {

    /**
     * Slot 1 hosts activity_conversation_left, whose binding goes into slot 10. Slot 2 hosts
     * activity_conversation_right, whose binding goes into slot 11.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 12 to 54. Slots 0 to 9 hold the root, the two include hosts and the
     * seven keyboard buttons, and the constructor untags those ten views later.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 55 is the number of slots, indexes 0 to 54, and it must match the count passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(55);
        sIncludes.setIncludes(1, 
            new String[] {"activity_conversation_left"},
            new int[] {10},
            new int[] {R.layout.activity_conversation_left});
        sIncludes.setIncludes(2, 
            new String[] {"activity_conversation_right"},
            new int[] {11},
            new int[] {R.layout.activity_conversation_right});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lay_toolbar, 12);
        sViewsWithIds.put(R.id.messages_view, 13);
        sViewsWithIds.put(R.id.lay_bottom, 14);
        sViewsWithIds.put(R.id.feedback_view, 15);
        sViewsWithIds.put(R.id.tv_send_msg, 16);
        sViewsWithIds.put(R.id.lay_agents, 17);
        sViewsWithIds.put(R.id.tv_connecting_msg, 18);
        sViewsWithIds.put(R.id.lay_agentlist_view, 19);
        sViewsWithIds.put(R.id.lay_agents_view, 20);
        sViewsWithIds.put(R.id.lay_msg, 21);
        sViewsWithIds.put(R.id.im_clock, 22);
        sViewsWithIds.put(R.id.tv_time, 23);
        sViewsWithIds.put(R.id.include, 24);
        sViewsWithIds.put(R.id.record_audio_view, 25);
        sViewsWithIds.put(R.id.text_container, 26);
        sViewsWithIds.put(R.id.editMessage, 27);
        sViewsWithIds.put(R.id.attach_keyboard_btn, 28);
        sViewsWithIds.put(R.id.attachment_btn, 29);
        sViewsWithIds.put(R.id.emoji_keyboard_btn, 30);
        sViewsWithIds.put(R.id.record_audio_btn, 31);
        sViewsWithIds.put(R.id.send_message_btn, 32);
        sViewsWithIds.put(R.id.languages_container, 33);
        sViewsWithIds.put(R.id.attachment_buttons_container, 34);
        sViewsWithIds.put(R.id.attach_image_btn, 35);
        sViewsWithIds.put(R.id.attach_image_iv, 36);
        sViewsWithIds.put(R.id.attach_camera_btn, 37);
        sViewsWithIds.put(R.id.attach_camera_iv, 38);
        sViewsWithIds.put(R.id.attach_file_btn, 39);
        sViewsWithIds.put(R.id.attach_file_iv, 40);
        sViewsWithIds.put(R.id.attach_audio_btn, 41);
        sViewsWithIds.put(R.id.attach_audio_iv, 42);
        sViewsWithIds.put(R.id.attach_location_btn, 43);
        sViewsWithIds.put(R.id.attach_location_iv, 44);
        sViewsWithIds.put(R.id.attach_contact_btn, 45);
        sViewsWithIds.put(R.id.attach_contact_iv, 46);
        sViewsWithIds.put(R.id.nav_view, 47);
        sViewsWithIds.put(R.id.profile_container, 48);
        sViewsWithIds.put(R.id.lay_back, 49);
        sViewsWithIds.put(R.id.img_agent, 50);
        sViewsWithIds.put(R.id.tv_agent_name, 51);
        sViewsWithIds.put(R.id.tv_agent_status, 52);
        sViewsWithIds.put(R.id.tv_agent_email, 53);
        sViewsWithIds.put(R.id.tv_agent_department, 54);
    }
    // included layouts
    @Nullable
    private final ActivityConversationLeftBinding mboundView1;
    /**
     * Binding of the right pane, taken from slot 11. It is invalidated, checked, given the
     * lifecycle owner and executed together with this binding, just like mboundView1.
     */
    @Nullable
    private final ActivityConversationRightBinding mboundView2;
    // click listeners for the language keyboard buttons
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * The numbers in the field names are not the source ids. For example, mCallback23 is built
     * with id 1 and attached to englishKeyboardIcon, so a click on it opens keyboard 0.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    /**
     * mapBindings walks the root once and fills the 55-slot array from sIncludes and sViewsWithIds
     * before the private constructor reads that array.
     */
    public FragmentChatwindowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the local field count because only the activity is observed, as local field 0 in
     * onFieldChange.
     */
    private FragmentChatwindowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (android.widget.ImageView) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.widget.ImageView) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (android.widget.ImageView) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (android.widget.ImageView) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageButton) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageButton) bindings[29]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.ImageButton) bindings[8]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.evvotro.tellotalksdk.ui.customviews.EditMessage) bindings[27]
            , (android.widget.ImageButton) bindings[30]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[22]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[50]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.google.android.material.navigation.NavigationView) bindings[47]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.ImageButton) bindings[5]
            , (com.valsato.pk.screens.helpers.widgets.record_view.RecordButton) bindings[31]
            , (com.valsato.pk.screens.helpers.widgets.record_view.RecordView) bindings[25]
            , (android.widget.ImageButton) bindings[32]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageButton) bindings[4]
            );
        // Clears the tags that mapBindings used to find views 0 to 9. The root is the exception:
        // setRootTag tags it again below.
        this.balochiKeyboardBtn.setTag(null);
        this.drawerLayout.setTag(null);
        this.englishKeyboardIcon.setTag(null);
        this.layLeft.setTag(null);
        this.layRight.setTag(null);
        // The included bindings come from slots 10 and 11. setContainedBinding registers each one
        // as a child of this binding.
        this.mboundView1 = (ActivityConversationLeftBinding) bindings[10];
        setContainedBinding(this.mboundView1);
        this.mboundView2 = (ActivityConversationRightBinding) bindings[11];
        setContainedBinding(this.mboundView2);
        this.pashtoKeyboardIcon.setTag(null);
        this.punjabiKeyboardIcon.setTag(null);
        this.sindhiKeyboardBtn.setTag(null);
        this.siraikiKeyboardBtn.setTag(null);
        this.urduKeyboardIcon.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that root
        // finds this instance.
        setRootTag(root);
        // listeners
        mCallback27 = new ClickForwarder(this, 5);
        mCallback23 = new ClickForwarder(this, 1);
        mCallback28 = new ClickForwarder(this, 6);
        mCallback24 = new ClickForwarder(this, 2);
        mCallback25 = new ClickForwarder(this, 3);
        mCallback29 = new ClickForwarder(this, 7);
        mCallback26 = new ClickForwarder(this, 4);
        // Called last, so the first executeBindings runs only after every field, including the
        // listeners it attaches, has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value rather than ORing into it. 0x4 is the bit
                // that makes executeBindings attach the keyboard listeners.
                mDirtyFlags = 0x4L;
        }
        // Both panes are invalidated as well, so a full rebind also rebinds the included layouts.
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flags under the lock first, then asks each child. A
            // pending change in either pane also counts as pending here.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes the view and activity variable ids to the typed setters; an object of the wrong
        // type fails the cast with a ClassCastException. Any other id returns false, which tells
        // the caller the variable does not belong to this layout.
        if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((com.evvotro.tellotalksdk.ui.activities.ConversationActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to both included bindings so that they follow the same lifecycle
        // as this one.
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the activity, registered by updateRegistration(0, ...) in setActivity.
        // No other local field exists, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeActivity((com.evvotro.tellotalksdk.ui.activities.ConversationActivity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivity(com.evvotro.tellotalksdk.ui.activities.ConversationActivity Activity, int fieldId) {
        // Only a notice for all properties (BR._all) sets 0x1 and returns true. A notice for a
        // single property returns false and marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable com.evvotro.tellotalksdk.ui.activities.ConversationActivity Activity) {
        // Ties the new activity to local field 0, so that its change notices arrive in
        // onFieldChange.
        updateRegistration(0, Activity);
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change of the activity variable, then schedules executeBindings.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public void setView(@Nullable android.view.View View) {
        // Only stores the reference. No flag is set and no rebind is requested.
        this.mView = View;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change made while the bindings run sets
        // fresh flags for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind. They read mActivity at click time, so a
        // later setActivity needs no reattaching.
        if ((dirtyFlags & 0x4L) != 0) {

            // Button-to-index map: balochi uses id 6, which opens index 6; english uses id 1,
            // which opens index 0; pashto uses id 4, which opens index 4.
            this.balochiKeyboardBtn.setOnClickListener(mCallback28);
            this.englishKeyboardIcon.setOnClickListener(mCallback23);
            this.pashtoKeyboardIcon.setOnClickListener(mCallback26);
            this.punjabiKeyboardIcon.setOnClickListener(mCallback25);
            this.sindhiKeyboardBtn.setOnClickListener(mCallback27);
            this.siraikiKeyboardBtn.setOnClickListener(mCallback29);
            this.urduKeyboardIcon.setOnClickListener(mCallback24);
        }
        // The children run after this binding's own work, each one doing nothing if it has no
        // pending flags.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView2);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The id picks the keyboard index, but not in order: 1→0, 2→1, 3→2, 4→4, 5→3, 6→6, 7→5.
        switch(sourceId) {
            case 1: {
                // Activity
                com.evvotro.tellotalksdk.ui.activities.ConversationActivity Activity = mActivity;
                // Activity != null
                boolean ActivityJavaLangObjectNull = false;



                // mActivity was copied to a local first, so the null check and the call below use
                // the same reference even if setActivity runs in between.
                ActivityJavaLangObjectNull = (Activity) != (null);
                if (ActivityJavaLangObjectNull) {





                    Activity.openKeyboard(0);
                }
                break;
            }
            case 2: {
                // Activity
                com.evvotro.tellotalksdk.ui.activities.ConversationActivity Activity = mActivity;
                // Activity != null
                boolean ActivityJavaLangObjectNull = false;



                ActivityJavaLangObjectNull = (Activity) != (null);
                if (ActivityJavaLangObjectNull) {





                    // Id 2 comes from urduKeyboardIcon and opens index 1.
                    Activity.openKeyboard(1);
                }
                break;
            }
            case 3: {
                // Activity
                com.evvotro.tellotalksdk.ui.activities.ConversationActivity Activity = mActivity;
                // Activity != null
                boolean ActivityJavaLangObjectNull = false;



                ActivityJavaLangObjectNull = (Activity) != (null);
                if (ActivityJavaLangObjectNull) {





                    // Id 3 comes from punjabiKeyboardIcon and opens index 2.
                    Activity.openKeyboard(2);
                }
                break;
            }
            case 4: {
                // Activity
                com.evvotro.tellotalksdk.ui.activities.ConversationActivity Activity = mActivity;
                // Activity != null
                boolean ActivityJavaLangObjectNull = false;



                ActivityJavaLangObjectNull = (Activity) != (null);
                if (ActivityJavaLangObjectNull) {





                    Activity.openKeyboard(4);
                }
                break;
            }
            case 5: {
                // Activity
                com.evvotro.tellotalksdk.ui.activities.ConversationActivity Activity = mActivity;
                // Activity != null
                boolean ActivityJavaLangObjectNull = false;



                ActivityJavaLangObjectNull = (Activity) != (null);
                if (ActivityJavaLangObjectNull) {





                    // Id 5 comes from sindhiKeyboardBtn, but opens index 3, not 5.
                    Activity.openKeyboard(3);
                }
                break;
            }
            case 6: {
                // Activity
                com.evvotro.tellotalksdk.ui.activities.ConversationActivity Activity = mActivity;
                // Activity != null
                boolean ActivityJavaLangObjectNull = false;



                ActivityJavaLangObjectNull = (Activity) != (null);
                if (ActivityJavaLangObjectNull) {





                    // Id 6 comes from balochiKeyboardBtn and opens index 6.
                    Activity.openKeyboard(6);
                }
                break;
            }
            case 7: {
                // Activity
                com.evvotro.tellotalksdk.ui.activities.ConversationActivity Activity = mActivity;
                // Activity != null
                boolean ActivityJavaLangObjectNull = false;



                ActivityJavaLangObjectNull = (Activity) != (null);
                if (ActivityJavaLangObjectNull) {





                    // Id 7 comes from siraikiKeyboardBtn and opens index 5, so indexes 5 and 3
                    // swap against their ids.
                    Activity.openKeyboard(5);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
