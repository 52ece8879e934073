/*
 * Supplies data binding adapters that show a contact's avatar as a circle with a default picture
 * and hide a text view when no contact is bound. Building an instance makes it the global default
 * binding component, which returns itself and one message adapter to generated binding code.
 */
package com.evvotro.tellotalksdk.ui.bindingadapters;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.evvotro.tellotalksdk.R;
import com.evvotro.tellotalksdk.entities.Contact;
import com.evvotro.tellotalksdk.utils.ApplicationUtils;

public class ContactBindingAdapter implements DataBindingComponent {

  private final MessageBindingAdapter messageBindingAdapter = new MessageBindingAdapter();

  public ContactBindingAdapter() {
    // Each new instance replaces the process-wide default, so the latest one built serves every
    // later binding.
    DataBindingUtil.setDefaultComponent(this);
  }

  @Override
  public ContactBindingAdapter getContactBindingAdapter() {
    return this;
  }

  @Override
  public MessageBindingAdapter getMessageBindingAdapter() {
    return messageBindingAdapter;
  }

  @BindingAdapter("app:setContactAvatar")
  public void setContactAvatar(SimpleDraweeView view, Contact contact) {
    // A null contact or an empty avatar path falls to the else branch; otherwise the avatar path
    // is appended to a fixed service base address.
    if(contact!=null  && !ApplicationUtils.isEmptyString(contact.getAvatar())){
      view.setImageURI("https://www.sdk-services.example/chatsdk" + contact.getAvatar());
    }else {
      view.setImageURI("");
    }
    // The placeholder and circular rounding are set on both branches, so an empty avatar still
    // shows the round default picture.
    view.getHierarchy().setPlaceholderImage(R.drawable.contact_default_pic);
    RoundingParams roundingParams = new RoundingParams().setRoundAsCircle(true);
    view.getHierarchy().setRoundingParams(roundingParams);
  }

  @BindingAdapter("app:setUpVisibility")
  public void setUpVisibility(TextView view, Contact contact) {
    // Only a null contact changes visibility; a non-null contact leaves the view as it was.
    if(contact==null){
      view.setVisibility(View.GONE);
    }
  }
}
