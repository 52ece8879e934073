/*
 * Declares the view fields and bindable state for the chatbot_unsupported_bubble layout, plus
 * static factories that either inflate that layout or bind a view already inflated from it. The
 * concrete subclass fills the final view fields through the protected constructor and implements
 * the four abstract setters. The getters here just return whatever those setters last stored.
 * Factories without a component argument pass DataBindingUtil's default DataBindingComponent to
 * the deprecated overloads that take one explicitly.
 */
package com.evvotro.tellotalksdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evvotro.tellotalksdk.R;
import com.evvotro.tellotalksdk.entities.TTMessage;
import com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter;
import com.evvotro.tellotalksdk.ui.customviews.bolditalictextview.WhatsAppTextView;

public abstract class ChatbotUnsupportedBubbleBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final LinearLayout footerContainer;
    @NonNull
    public final FrameLayout mainContainer;
    @NonNull
    public final WhatsAppTextView messageBody;
    @NonNull
    public final LinearLayout messageBox;
    @NonNull
    public final WhatsAppTextView messageDescription;
    /**
     * This holds the binding of the included message footer, not a plain view.
     */
    @NonNull
    public final MessageFooterBinding msgSentFooter;
    @NonNull
    public final SimpleDraweeView newsImage;
    /**
     * Written by setMessage in the subclass; null means no message is bound.
     */
    @Bindable
    protected TTMessage mMessage;
    @Bindable
    protected TextView mBody;
    @Bindable
    protected BaseMessageAdapter mAdapter;
    @Bindable
    protected View mView;

    /**
     * _localFieldCount is the number of observed objects the subclass tracks; every view argument
     * is stored as given.
     */
    protected ChatbotUnsupportedBubbleBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout footerContainer, FrameLayout mainContainer, WhatsAppTextView messageBody, LinearLayout messageBox, WhatsAppTextView messageDescription, MessageFooterBinding msgSentFooter, SimpleDraweeView newsImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.footerContainer = footerContainer;
        this.mainContainer = mainContainer;
        this.messageBody = messageBody;
        this.messageBox = messageBox;
        this.messageDescription = messageDescription;
        this.msgSentFooter = msgSentFooter;
        this.newsImage = newsImage;
    }

    public static ChatbotUnsupportedBubbleBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChatbotUnsupportedBubbleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatbotUnsupportedBubbleBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for a view already inflated from chatbot_unsupported_bubble instead
        // of inflating anything.
        return (ChatbotUnsupportedBubbleBinding) bind(component, view, com.evvotro.tellotalksdk.R.layout.chatbot_unsupported_bubble);
    }

    @Deprecated
    @NonNull
    public static ChatbotUnsupportedBubbleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot follow LayoutInflater: with attachToRoot false, root only supplies
        // layout parameters.
        return (ChatbotUnsupportedBubbleBinding) inflateInternal(inflater, R.layout.chatbot_unsupported_bubble, root, attachToRoot, component);
    }

    @NonNull
    public static ChatbotUnsupportedBubbleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChatbotUnsupportedBubbleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the returned root view is detached and
        // has no parent layout parameters.
        return (ChatbotUnsupportedBubbleBinding) inflateInternal(inflater, R.layout.chatbot_unsupported_bubble, null, false, component);
    }

    /**
     * In ChatbotUnsupportedBubbleBindingImpl, setMessage and setAdapter also observe the value and
     * request a rebind, while setBody and setView only store it.
     */
    public abstract void setMessage(@Nullable com.evvotro.tellotalksdk.entities.TTMessage Message);

    @Nullable
    public com.evvotro.tellotalksdk.entities.TTMessage getMessage() {
        return mMessage;
    }

    public abstract void setBody(@Nullable android.widget.TextView Body);

    @Nullable
    public android.widget.TextView getBody() {
        return mBody;
    }

    public abstract void setAdapter(@Nullable com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter Adapter);

    @Nullable
    public com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setView(@Nullable android.view.View View);

    @Nullable
    public android.view.View getView() {
        return mView;
    }
}
