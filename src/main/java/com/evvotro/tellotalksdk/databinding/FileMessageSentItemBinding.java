/*
 * Declares the typed binding contract for the file_message_sent_item layout, with the same views
 * and variables as the received row except that its footer is a MessageFooterSentBinding. Public
 * final fields hold the inflated views and the included reply and footer bindings. setAdapter,
 * setMessage and setView are left to an implementing class, while the getters just return the
 * stored fields. The static inflate and bind methods create or attach the binding, and the shorter
 * forms supply DataBindingUtil's default component.
 */
package com.evvotro.tellotalksdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evvotro.tellotalksdk.R;
import com.evvotro.tellotalksdk.entities.TTMessage;
import com.evvotro.tellotalksdk.ui.adapters.BaseMessageAdapter;
import com.evvotro.tellotalksdk.ui.customviews.CircularProgressBar;

public abstract class FileMessageSentItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView audioLengthTxt;
    @NonNull
    public final CircularProgressBar downloadProgressBar;
    @NonNull
    public final ImageView fileIcon;
    @NonNull
    public final ConstraintLayout innerContainer;
    @NonNull
    public final FrameLayout mainContainer;
    /**
     * The footer type differs from the received row's MessageFooterBinding, so code that handles
     * both rows cannot share one footer field type.
     */
    @NonNull
    public final com.evvotro.tellotalksdk.databinding.MessageFooterSentBinding msgSentFooter;
    @NonNull
    public final SimpleDraweeView newsImage;
    /**
     * Shares the ReplyLayoutBinding type with the received row.
     */
    @NonNull
    public final com.evvotro.tellotalksdk.databinding.ReplyLayoutBinding replyContainer;
    /**
     * Only setter implementations write these, so a getter called before any set returns null.
     */
    @Bindable
    protected BaseMessageAdapter mAdapter;
    @Bindable
    protected TTMessage mMessage;
    @Bindable
    protected View mView;

    protected FileMessageSentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         TextView audioLengthTxt, CircularProgressBar downloadProgressBar, ImageView fileIcon,
            ConstraintLayout innerContainer, FrameLayout mainContainer,
            com.evvotro.tellotalksdk.databinding.MessageFooterSentBinding msgSentFooter, SimpleDraweeView newsImage,
            com.evvotro.tellotalksdk.databinding.ReplyLayoutBinding replyContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audioLengthTxt = audioLengthTxt;
        this.downloadProgressBar = downloadProgressBar;
        this.fileIcon = fileIcon;
        this.innerContainer = innerContainer;
        this.mainContainer = mainContainer;
        this.msgSentFooter = msgSentFooter;
        this.newsImage = newsImage;
        this.replyContainer = replyContainer;
    }

    /**
     * getAdapter reads mAdapter, so an implementation must store the value there for the getter to
     * reflect it.
     */
    public abstract void setAdapter(@Nullable BaseMessageAdapter adapter);

    @Nullable
    public BaseMessageAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setMessage(@Nullable TTMessage message);

    @Nullable
    public TTMessage getMessage() {
        return mMessage;
    }

    public abstract void setView(@Nullable View view);

    @Nullable
    public View getView() {
        return mView;
    }

    /**
     * With attachToRoot true the inflated row is added to root at once; with false, root only
     * supplies layout params.
     */
    @NonNull
    public static FileMessageSentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    
    @NonNull
    public static FileMessageSentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    
    /**
     * The view must be the root of an inflated file_message_sent_item hierarchy for the fields to
     * map.
     */
    public static FileMessageSentItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FileMessageSentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FileMessageSentItemBinding>inflateInternal(inflater, R.layout.file_message_sent_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FileMessageSentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment. The caller must add the root view, and no
        // parent layout params are applied.
        return ViewDataBinding.<FileMessageSentItemBinding>inflateInternal(inflater, R.layout.file_message_sent_item, null, false, component);
    }

    @Deprecated
    public static FileMessageSentItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (FileMessageSentItemBinding)bind(component, view, R.layout.file_message_sent_item);
    }
}
