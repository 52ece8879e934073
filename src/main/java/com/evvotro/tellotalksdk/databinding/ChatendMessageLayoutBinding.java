/*
 * Declares the two views and two bindable values of the chatend_message_layout, plus static
 * factories that inflate that layout or bind an existing view of it. A concrete subclass supplies
 * setMessage and setAdapter and fills the final view fields through the protected constructor. The
 * getters return the last stored values. Factories without a component argument pass
 * DataBindingUtil's default component.
 */
package com.evvotro.tellotalksdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.evvotro.tellotalksdk.R;
import com.evvotro.tellotalksdk.entities.TTMessage;
import com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter;
import com.evvotro.tellotalksdk.ui.customviews.bolditalictextview.WhatsAppTextView;

public abstract class ChatendMessageLayoutBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final LinearLayout mainContainer;
    @Bindable
    protected TTMessage mMessage;
    @NonNull
    public final WhatsAppTextView messageBody;
    @Bindable
    protected BaseMessageAdapter mAdapter;

    /**
     * Stores both views as given; _localFieldCount goes to ViewDataBinding as the number of
     * observed objects.
     */
    protected ChatendMessageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout mainContainer, WhatsAppTextView messageBody) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainContainer = mainContainer;
        this.messageBody = messageBody;
    }

    public static ChatendMessageLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChatendMessageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatendMessageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from chatend_message_layout; nothing is inflated.
        return (ChatendMessageLayoutBinding) bind(component, view, com.evvotro.tellotalksdk.R.layout.chatend_message_layout);
    }

    @Deprecated
    @NonNull
    public static ChatendMessageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ChatendMessageLayoutBinding) inflateInternal(inflater, R.layout.chatend_message_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ChatendMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChatendMessageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root with no parent layout
        // parameters.
        return (ChatendMessageLayoutBinding) inflateInternal(inflater, R.layout.chatend_message_layout, null, false, component);
    }

    /**
     * Unlike the chatbot bubbles, this layout exposes only message and adapter, with no body or
     * view variable.
     */
    public abstract void setMessage(@Nullable TTMessage Message);

    @Nullable
    public TTMessage getMessage() {
        return mMessage;
    }

    public abstract void setAdapter(@Nullable BaseMessageAdapter Adapter);

    @Nullable
    public BaseMessageAdapter getAdapter() {
        return mAdapter;
    }
}
