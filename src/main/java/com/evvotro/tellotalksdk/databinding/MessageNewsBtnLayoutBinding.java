/*
 * Declares the abstract binding for message_news_btn_layout and holds the fourteen views the
 * implementation finds, among them a RecyclerView, a CustomExpandableTextview and two image or
 * text views. The constructor stores each view in a final field once the base class has been set
 * up. The adapter and message variables are kept here, but only the subclass setters write them.
 * The static factories resolve DataBindingUtil's default component and funnel into the deprecated
 * overloads, which inflate or bind the layout by its resource id.
 */
package com.evvotro.tellotalksdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evvotro.tellotalksdk.R;
import com.evvotro.tellotalksdk.entities.TTMessage;
import com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter;
import com.evvotro.tellotalksdk.utils.CustomExpandableTextview;

/**
 * Base type for message_news_btn_layout. It holds the two bindable variables and one final field
 * per view; the subclass supplies the setters and the binding logic.
 */
public abstract class MessageNewsBtnLayoutBinding extends ViewDataBinding {
    /**
     * Written only by the subclass's setAdapter; getAdapter returns null before that call.
     */
    @Bindable
    protected BaseMessageAdapter mAdapter;
    /**
     * Written only by the subclass's setMessage; getMessage returns null before that call.
     */
    @Bindable
    protected TTMessage mMessage;
    @NonNull
    public final LinearLayout layArrowLeft;
    @NonNull
    public final LinearLayout layArrowRight;
    @NonNull
    public final LinearLayout layHeading;
    @NonNull
    public final LinearLayout layReadMore;
    @NonNull
    public final LinearLayout layText;
    @NonNull
    public final FrameLayout mainContainer;
    @NonNull
    public final ImageView messageStatus;
    @NonNull
    public final TextView messageTime;
    /**
     * Here the footer is a plain LinearLayout inside this layout and not an included binding, so
     * it has no message or adapter variables of its own.
     */
    @NonNull
    public final LinearLayout msgSentFooter;
    @NonNull
    public final CustomExpandableTextview newsDetail;
    @NonNull
    public final TextView newsHeading;
    @NonNull
    public final SimpleDraweeView newsImage;
    @NonNull
    public final RecyclerView questions;
    @NonNull
    public final TextView tvShowmore;
    /**
     * Subclasses pass views in exactly this parameter order. Reordering the parameters must be
     * mirrored in every subclass constructor, or views land in the wrong fields. _localFieldCount
     * is the number of observed variables.
     */
    protected MessageNewsBtnLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout layArrowLeft, LinearLayout layArrowRight, LinearLayout layHeading,
        LinearLayout layReadMore, LinearLayout layText, FrameLayout mainContainer, ImageView messageStatus,
        TextView messageTime, LinearLayout msgSentFooter, CustomExpandableTextview newsDetail,
        TextView newsHeading, SimpleDraweeView newsImage, RecyclerView questions,
        TextView tvShowmore) {
        // super receives the component, root and observable slot count; the view fields are
        // assigned only after it returns, so they are still null while the base constructor runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.layArrowLeft = layArrowLeft;
        this.layArrowRight = layArrowRight;
        this.layHeading = layHeading;
        this.layReadMore = layReadMore;
        this.layText = layText;
        this.mainContainer = mainContainer;
        this.messageStatus = messageStatus;
        this.messageTime = messageTime;
        this.msgSentFooter = msgSentFooter;
        this.newsDetail = newsDetail;
        this.newsHeading = newsHeading;
        this.newsImage = newsImage;
        this.questions = questions;
        this.tvShowmore = tvShowmore;
    }

    public abstract void setAdapter(@Nullable BaseMessageAdapter Adapter);

    @Nullable
    public TTMessage getMessage() {
        return mMessage;
    }

    public abstract void setMessage(@Nullable TTMessage Message);

    @Nullable
    public BaseMessageAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * These overloads use DataBindingUtil's default component. In MessageNewsBtnLayoutBindingImpl
     * a component without MessageBindingAdapter fails in the constructor.
     */
    @NonNull
    public static MessageNewsBtnLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the row to root immediately; false only borrows root's layout
        // params, which is what RecyclerView item views require.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MessageNewsBtnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the deprecated two-argument overload with the default component, so the
        // view is inflated with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MessageNewsBtnLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and builds the binding class registered for that
        // layout id, so the object returned is the concrete implementation.
        return ViewDataBinding.<MessageNewsBtnLayoutBinding>inflateInternal(inflater, R.layout.message_news_btn_layout, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MessageNewsBtnLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so layout params from a parent are not applied.
        return ViewDataBinding.<MessageNewsBtnLayoutBinding>inflateInternal(inflater, R.layout.message_news_btn_layout, null, false, component);
    }

    /**
     * Wraps a view that already exists instead of inflating one; the default component is passed
     * on unchanged.
     */
    public static MessageNewsBtnLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MessageNewsBtnLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from message_news_btn_layout.
        return (MessageNewsBtnLayoutBinding)bind(component, view, R.layout.message_news_btn_layout);
    }
}
