/*
 * Loads the department named in the extras, finds or creates its conversation, zeroes its unread
 * count and stores it, then lists the department's stored messages. sendMessage stores a sent text
 * message, records it as the conversation's last message, appends it to the list and clears the
 * field. The current action mode is tracked through the support callbacks, and data-binding
 * listeners are kept in a registry.
 */
package com.evvotro.tellotalksdk.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotro.tellotalksdk.R;
import com.evvotro.tellotalksdk.databinding.ActivityConversationBinding;
import com.evvotro.tellotalksdk.entities.Department;
import com.evvotro.tellotalksdk.entities.DepartmentConversations;
import com.evvotro.tellotalksdk.entities.TTConversation;
import com.evvotro.tellotalksdk.entities.TTMessage;
import com.evvotro.tellotalksdk.entities.repository.DaoManager;
import com.evvotro.tellotalksdk.entities.repository.TTMessageRepository;
import com.evvotro.tellotalksdk.ui.adapters.ConversationMessageAdapter;
import com.evvotro.tellotalksdk.ui.bindingadapters.MessageBindingAdapter;
import com.evvotro.tellotalksdk.ui.customviews.WrapContentLinearLayoutManager;
import com.evvotro.tellotalksdk.utils.ApplicationUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The chat with one support department. Its messages come from the SDK's local database; a message
 * written here is stored there under the department's conversation and added to the list. The
 * conversation is created on first opening, and opening it marks its messages read. Text passed by
 * the caller is put into the message field, ready to send.
 */
public class ConversationActivity extends AppCompatActivity implements Observable {
    /**
     * newIntent writes these extra keys and onCreate reads them; the department id is the only one
     * whose absence closes the screen.
     */
    public static final String EXTRA_DEPARTMENT_ID = "departmentId";
    public static final String EXTRA_DEPARTMENT_NAME = "departmentName";
    public static final String EXTRA_TEXT = "text";
    public static final String EXTRA_ATTRIBUTES = "attributes";

    private final PropertyChangeRegistry callbacks = new PropertyChangeRegistry();
    /**
     * The adapter is given this list, and sendMessage appends to it before reporting the new last
     * index, so every change to the shown messages should go through here.
     */
    private final List<TTMessage> messages = new ArrayList<>();
    private ActivityConversationBinding binding;
    private ConversationMessageAdapter adapter;
    /**
     * Holds the action mode in progress and is null when none is open; only the support
     * action-mode callbacks below set and clear it.
     */
    private ActionMode actionMode;
    private TTConversation conversation;

    /**
     * The intent that opens the chat of the department, with text ready to send when given.
     */
    public static Intent newIntent(Context context, DepartmentConversations departmentConversations, String text, String attributes) {
        Department department = departmentConversations.getDepartment();
        Intent intent = new Intent(context, ConversationActivity.class);
        intent.putExtra(EXTRA_DEPARTMENT_ID, department.getDptId());
        intent.putExtra(EXTRA_DEPARTMENT_NAME, department.getDptName());
        intent.putExtra(EXTRA_TEXT, text);
        intent.putExtra(EXTRA_ATTRIBUTES, attributes);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String departmentId = getIntent().getStringExtra(EXTRA_DEPARTMENT_ID);
        // Without a department there is nothing to show, so the activity closes before any layout
        // is set and binding stays null.
        if (departmentId == null) {
            finish();
            return;
        }
        String departmentName = getIntent().getStringExtra(EXTRA_DEPARTMENT_NAME);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_conversation);
        binding.setActivity(this);

        // The conversation is looked up by the department id. When none is stored, a new one is
        // built from the department name and id, the current date and the attributes extra.
        conversation = DaoManager.getInstance().getConversationDao().getConversationForJid(departmentId);
        if (conversation == null) {
            conversation = new TTConversation(departmentName, departmentId, 0, new Date(), 0, false,
                    getIntent().getStringExtra(EXTRA_ATTRIBUTES));
        }
        // The unread count is zeroed before the store, which is what marks the conversation read.
        // The same insert call also saves a newly built conversation.
        conversation.setUnreadCount(0);
        DaoManager.getInstance().getConversationDao().insertConversation(conversation);

        // Both views are found by id and may be missing from the layout, hence the null checks.
        TextView title = findViewById(R.id.action_bar_title);
        if (title != null) {
            title.setText(departmentName);
        }
        View back = findViewById(R.id.back_action_button);
        if (back != null) {
            back.setOnClickListener(v -> finish());
        }

        // The list is filled from the repository before the adapter is built, and the view then
        // jumps to the newest message.
        messages.addAll(TTMessageRepository.getInstance().getMessages(departmentId));
        adapter = new ConversationMessageAdapter(this, messages, new MessageBindingAdapter());
        binding.messagesView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        binding.messagesView.setAdapter(adapter);
        scrollToLastMessage();

        String text = getIntent().getStringExtra(EXTRA_TEXT);
        // Only non-empty passed text goes into the field, with the cursor placed after its last
        // character.
        if (!ApplicationUtils.isEmptyString(text)) {
            binding.editMessage.setText(text);
            binding.editMessage.setSelection(binding.editMessage.length());
        }
        binding.sendMessageBtn.setOnClickListener(v -> sendMessage());
    }

    /**
     * Stores the written text as a sent message of this conversation, shows it and empties the field.
     */
    public void sendMessage() {
        // A null editable counts as empty, and surrounding spaces are trimmed, so blank input such
        // as three spaces is never stored.
        String text = binding.editMessage.getText() == null ? "" : binding.editMessage.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        TTMessage message = new TTMessage();
        message.setMessage(text);
        message.setMsgType(TTMessage.MsgType.TYPE_TEXT.name);
        message.setMsgStatus(TTMessage.MsgStatus.SENT);
        message.setMsgDate(new Date());
        message.setSystemDate(new Date());
        message.setConversationId(conversation.getContactJid());
        message.setDepartmentid(conversation.getContactJid());
        message.setDisplayStatus(TTMessage.MsgDisplayStatus.READ.ordinal());
        // The message is stored before the conversation is updated, so the last-message id is read
        // only after insertMessage has handled the message.
        TTMessageRepository.getInstance().insertMessage(message);

        conversation.setLastMessageId(message.getMessageId());
        conversation.setLastMessage(message);
        conversation.setHasMessage(true);
        DaoManager.getInstance().getConversationDao().insertConversation(conversation);

        messages.add(message);
        // The new row is reported at the last index: with two messages shown, the third makes the
        // size 3 and is reported at index 2.
        adapter.notifyItemInserted(messages.size() - 1);
        scrollToLastMessage();
        binding.editMessage.setText("");
    }

    private void scrollToLastMessage() {
        // An empty list would give position -1, so the scroll is skipped.
        if (!messages.isEmpty()) {
            binding.messagesView.scrollToPosition(messages.size() - 1);
        }
    }

    /**
     * Closes the language list and opens the device keyboard on the message field, whichever
     * language (0 English, 1 Urdu, 2 Punjabi, 3 Sindhi, 4 Pashto, 5 Siraiki, 6 Balochi) was picked.
     */
    public void openKeyboard(int language) {
        // The field is focused before the keyboard is requested, because showSoftInput acts on the
        // focused view. The service lookup may return null, hence the check.
        binding.languagesContainer.setVisibility(View.GONE);
        binding.editMessage.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(binding.editMessage, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public ActionMode getActionMode() {
        return actionMode;
    }

    public RecyclerView getMessagesView() {
        return binding.messagesView;
    }

    @Override
    public void onSupportActionModeStarted(@NonNull ActionMode mode) {
        super.onSupportActionModeStarted(mode);
        // The base class handles the mode first and the mode is then recorded. Finishing clears
        // it, so getActionMode reports that no mode is open.
        actionMode = mode;
    }

    @Override
    public void onSupportActionModeFinished(@NonNull ActionMode mode) {
        super.onSupportActionModeFinished(mode);
        actionMode = null;
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        callbacks.remove(callback);
    }
}
