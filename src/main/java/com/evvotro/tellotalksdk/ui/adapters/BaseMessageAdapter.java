/*
 * Shows a list of chat messages in a RecyclerView and handles the taps that open links,
 * attachments, locations, images and contacts. The MessageViewHolderFactory singleton does all
 * view type selection, holder creation, binding and recycling. It receives this adapter and the
 * message repository, so its holders can call back into the open methods here. Messages are read
 * by position from the list the caller supplies. The RecyclerView reference is held only between
 * attach and detach, and it is used to scroll to a replied-to message. Subclasses override hooks
 * such as onMessageLongPressed, openAttachment and openLocation to add their own conditions.
 */
package com.evvotro.tellotalksdk.ui.adapters;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotro.tellotalksdk.R;
import com.evvotro.tellotalksdk.entities.TTMessage;
import com.evvotro.tellotalksdk.entities.repository.TTMessageRepository;
import com.evvotro.tellotalksdk.ui.activities.ImageViewerActivity;
import com.evvotro.tellotalksdk.ui.activities.WebUrlActivity;
import com.evvotro.tellotalksdk.utils.ApplicationUtils;
import com.evvotro.tellotalksdk.utils.DownloadableFile;
import com.evvotro.tellotalksdk.utils.FileBackend;
import com.evvotro.tellotalksdk.utils.GeoHelper;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Observable
{

    private static final int MAX_MESSAGE_LIMIT = 1000;
    protected Context context;
    protected List<TTMessage> messages = new ArrayList<>();
    // when we scroll messages recycle to show new views,
    // we use the reference of this object to decide whether
    // we should start the animation or not.
    private int lastAnimatedPosition = -1;
    /**
     * Holds the callbacks registered through the Observable add and remove methods below.
     */
    private PropertyChangeRegistry propertyChangeRegistry = new PropertyChangeRegistry();
    /**
     * Stays null until setParentAdapter is called from outside.
     */
    private BaseMessageAdapter parentAdapter;
    private TTMessageRepository messageRepository;

    public BaseMessageAdapter(Context context, List<TTMessage> messages)
    {
        this.context = context;
        // The caller's list replaces the default empty list by reference, so later changes the
        // caller makes to that list are what the next count or bind reads.
        this.messages = messages;
        messageRepository = TTMessageRepository.getInstance();
    }
    /**
     * Hands the URI to ImageViewerActivity as a string extra named "imageUrl". It is used both for
     * local image files and for sent images opened from their stored URI.
     */
    private void openImageViewer(Uri uri)
    {
        Intent intent = new Intent(context, ImageViewerActivity.class);
        intent.putExtra("imageUrl", uri.toString());
        context.startActivity(intent);
    }
    /**
     * Turns a missing handler into a false result instead of an exception, so callers can show
     * their own "no application" toast.
     */
    private boolean startActivitySafely(Intent intent)
    {
        try
        {
            context.startActivity(intent);
            return true;
        }
        catch (ActivityNotFoundException e)
        {
            e.getMessage();
            return false;
        }
    }

    public void openVCard(String vCard)
    {

    }
    /**
     * Plays the fall-down animation only for positions beyond the highest one animated so far. For
     * example, binding positions 0, 1 and 2 animates each of them, and then scrolling back to 1
     * does nothing because lastAnimatedPosition is already 2.
     */
    private void animateItem(View view, int position)
    {
        // This animation will be invoked only
        // if item is visible for the first time.
        if (position > lastAnimatedPosition)
        {
            // The animation is invoked here.
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.item_animation_fall_down);
            view.startAnimation(animation);
            lastAnimatedPosition = position;
        }
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback)
    {
        propertyChangeRegistry.add(callback);
    }

    public BaseMessageAdapter getParentAdapter()
    {
        return parentAdapter;
    }

    public TTMessage getMessage(int position)
    {
        // List.get throws IndexOutOfBoundsException for a position outside 0 to size minus 1.
        return messages.get(position);
    }

    public void openUrl(String finalUrl)
    {
        // An empty URL is ignored.
        if (ApplicationUtils.isEmptyString(finalUrl))
        {
            return;
        }
        if (!finalUrl.startsWith("http") && !finalUrl.startsWith("https"))
        {
            finalUrl = "http://" + finalUrl;
        }
        try {
            // Links containing "youtube" or "youtu.be" open in the in-app WebUrlActivity. All
            // other links open in a Custom Tab.
            if(finalUrl.contains("youtube") || finalUrl.contains("youtu.be")){
                Intent intent = new Intent(context, WebUrlActivity.class);
                intent.putExtra("url",finalUrl);
                context.startActivity(intent);
            }
            else {
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.build().launchUrl(context, Uri.parse(finalUrl));
            }
        }
        catch (ActivityNotFoundException e)
        {
            // If no activity can handle the launch, the URL falls back to WebUrlActivity. This
            // fallback start sits outside the try.
            Intent intent = new Intent(context, WebUrlActivity.class);
            intent.putExtra("url",finalUrl);
            context.startActivity(intent);
            e.getMessage();
        }
    }

    /**
     * Location messages go to openLocation. A received message that was cancelled or is not yet
     * downloaded does nothing. Otherwise, a file on disk opens in the image viewer or in an
     * external app. If there is no file on disk, a sent image, file or video opens from the URI
     * stored in the message text.
     */
    public void openAttachment(TTMessage message)
    {

        if (message.getMsgType().equals(TTMessage.MsgType.TYPE_LOCATION.name)) {
            openLocation(message);
            return;
        } else if (message.getMsgStatus() == TTMessage.MsgStatus.RECEIVED &&
                (message.isTransmissionCancelled() || !message.isDownloaded())) {
            return;
        }
        final DownloadableFile file = FileBackend.getInstance().getFile(message);
        if (file.exists()) {
            String mime = file.getMimeType();
            if (ApplicationUtils.isEmptyString(mime)) {
                mime = "*/*";
            }
            if (mime.contains("image")) {
                openImageViewer(Uri.fromFile(file));
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                try {
                    Uri uri = FileBackend.getUriForFile(context,file);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // Only the data is set. For a content URI, the type is resolved through the
                    // content provider when the intent is matched.
                    intent.setData(uri);
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    if (startActivitySafely(intent)) {
                        return;
                    }
                } catch (SecurityException e) {
                    // A SecurityException shows the file path in a toast and returns, which skips
                    // the "no application" toast below.
                    Toast.makeText(
                            context,
                            context.getString(
                                    R.string.no_permission_to_access_x,
                                    file.getAbsolutePath()),
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                // Reached only when startActivitySafely returned false.
                Toast.makeText(
                        context,
                        R.string.no_application_found_to_open_file,
                        Toast.LENGTH_SHORT).show();
            } else {
                Uri uri = Uri.fromFile(file);
                Intent openIntent = new Intent(Intent.ACTION_VIEW);
                openIntent.setDataAndType(uri, mime);
                // setFlags replaces all flags with NEW_TASK, and addFlags then adds the read grant
                // on top of it.
                openIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                openIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                if (startActivitySafely(openIntent)) {
                    return;
                }
                Toast.makeText(
                        context,
                        R.string.no_application_found_to_open_file,
                        Toast.LENGTH_SHORT).show();
            }
        } else {
            // No local file exists. Only SENT messages are handled, with the message text parsed
            // as the attachment URI. Any other status does nothing.
            if (message.getMsgStatus().equals(TTMessage.MsgStatus.SENT)) {
                Uri uri = Uri.parse(message.getMessage());
                if (message.getMsgType().equals(TTMessage.MsgType.TYPE_IMAGE.name)) {
                    openImageViewer(uri);
                } else if (message.getMsgType().equals(TTMessage.MsgType.TYPE_FILE.name) ||
                        message.getMsgType().equals(TTMessage.MsgType.TYPE_VIDEO.name)) {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(uri);
                            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            startActivitySafely(intent);
                            return;
                        } catch (SecurityException e) {
                            Toast.makeText(
                                    context,
                                    context.getString(R.string.no_permission_to_access_x, file.getAbsolutePath()),
                                    Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setDataAndType(uri, "*/*");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        startActivitySafely(intent);
                    }
                }
            }
        }
    }

    @Override
    public int getItemCount()
    {
        return messages.size();
    }

    @Override
    public int getItemViewType(int position)
    {
        TTMessage message = messages.get(position);
        // The factory picks the view type from the message, and it gets that same type back in
        // onCreateViewHolder.
        return MessageViewHolderFactory.getInstance().getViewType(message);
    }
    public void openImageUrl(String url)
    {
        Intent intent = new Intent(context, ImageViewerActivity.class);
        // The extra is the result of ApplicationUtils.isStringContainURL for the text, not the raw
        // text itself.
        intent.putExtra("imageUrl", ApplicationUtils.isStringContainURL(url));
        context.startActivity(intent);
    }
    /**
     * No-op hooks that subclasses may override.
     */
    public void onMessageLongPressed(TTMessage message) { }
    public void handleVCardAction(String vCard) { }
    public void setParentAdapter(BaseMessageAdapter parentAdapter)
    {
        this.parentAdapter = parentAdapter;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        // A full bind passes null payloads, plus the position for the factory's use.
        MessageViewHolderFactory.getInstance().bindViewHolder(holder, messages.get(position), this, messageRepository, null,position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // The inflater comes from the parent's context, while the factory receives the adapter's
        // own context.
        return MessageViewHolderFactory.getInstance().createViewHolder(viewType, layoutInflater, parent,context);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder)
    {
        super.onViewRecycled(holder);
        MessageViewHolderFactory.getInstance().onViewRecycled(holder);

    }

    public void openLocation(TTMessage message) {

        // Each geo intent is tried in order. The first one whose activity resolves is started, and
        // a toast appears only if none resolve.
        for (final Intent intent : GeoHelper.createGeoIntentsFromMessage(message, "")) {
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
                return;
            }
        }
        Toast.makeText(context, "No application found to display location", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback)
    {
        propertyChangeRegistry.remove(callback);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads)
    {
        // With no payloads, the default implementation calls the two-argument onBindViewHolder for
        // a full bind. Otherwise the payloads go to the factory for a partial update.
        if (payloads.isEmpty())
        {
            super.onBindViewHolder(holder, position, payloads);
        }
        else
        {
            MessageViewHolderFactory.getInstance().bindViewHolder(holder, messages.get(position), this, messageRepository, payloads,position);
        }
    }

    /**
     * Set while attached and null after detach. onReplyMessageClicked returns early while it is
     * null.
     */
    private RecyclerView recyclerView;

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView)
    {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView)
    {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    /**
     * Scrolls the list to the replied-to message when it is among the loaded messages.
     */
    public void onReplyMessageClicked(TTMessage replyMessage)
    {
        if (replyMessage == null || recyclerView == null)
        {
            return;
        }
        // A linear scan by message ID scrolls to the first match. The replied message's ID must be
        // non-null, because equals is called on it. If there is no match, nothing happens.
        for (int i = 0; i < messages.size(); i++)
        {
            if (replyMessage.getMessageId().equals(messages.get(i).getMessageId()))
            {
                recyclerView.scrollToPosition(i);
                return;
            }
        }
    }

    /**
     * Opens the phone's new-contact screen filled with the name and number of the shared vCard.
     */
    public void addContact(String vCard)
    {
        Intent intent = new Intent(android.provider.ContactsContract.Intents.Insert.ACTION);
        intent.setType(android.provider.ContactsContract.RawContacts.CONTENT_TYPE);
        intent.putExtra(android.provider.ContactsContract.Intents.Insert.NAME,
                com.evvotro.tellotalksdk.ui.bindingadapters.MessageBindingAdapter.VCard.field(vCard, "FN"));
        intent.putExtra(android.provider.ContactsContract.Intents.Insert.PHONE,
                com.evvotro.tellotalksdk.ui.bindingadapters.MessageBindingAdapter.VCard.field(vCard, "TEL"));
        try
        {
            context.startActivity(intent);
        }
        catch (ActivityNotFoundException e)
        {
            Toast.makeText(context, "No application found to add the contact", Toast.LENGTH_SHORT).show();
        }
    }
}
