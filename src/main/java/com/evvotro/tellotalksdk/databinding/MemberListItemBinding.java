/*
 * Binds the member list row: an inflated or existing view becomes a holder of the contact image,
 * name, number and selection icon. These are looked up in that order, and the first one that is
 * absent raises a NullPointerException naming its resource id. The root ConstraintLayout is
 * exposed both through getRoot and as upperLayout.
 */
package com.evvotro.tellotalksdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evvotro.tellotalksdk.R;

public final class MemberListItemBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView contactImage;

  @NonNull
  public final TextView contactName;

  @NonNull
  public final TextView contactNumber;

  @NonNull
  public final ImageView memberSelectedImg;

  @NonNull
  public final ConstraintLayout upperLayout;

  private MemberListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView contactImage, @NonNull TextView contactName,
      @NonNull TextView contactNumber, @NonNull ImageView memberSelectedImg,
      @NonNull ConstraintLayout upperLayout) {
    this.rootView = rootView;
    this.contactImage = contactImage;
    this.contactName = contactName;
    this.contactNumber = contactNumber;
    this.memberSelectedImg = memberSelectedImg;
    this.upperLayout = upperLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent supplies layout params, then added manually when
    // requested; a null parent with attachToParent true cannot be added to.
    View root = inflater.inflate(R.layout.member_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labeled block with id left on the missing view, so the
    // error names exactly that id.
    missingId: {
      id = R.id.contact_image;
      SimpleDraweeView contactImage = ViewBindings.findChildViewById(rootView, id);
      if (contactImage == null) {
        break missingId;
      }

      id = R.id.contact_name;
      TextView contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.contact_number;
      TextView contactNumber = ViewBindings.findChildViewById(rootView, id);
      if (contactNumber == null) {
        break missingId;
      }

      id = R.id.member_selected_img;
      ImageView memberSelectedImg = ViewBindings.findChildViewById(rootView, id);
      if (memberSelectedImg == null) {
        break missingId;
      }

      // upperLayout is the root view itself, not a child lookup, so it always exists and shares
      // the root's ConstraintLayout cast.
      ConstraintLayout upperLayout = (ConstraintLayout) rootView;

      return new MemberListItemBinding((ConstraintLayout) rootView, contactImage, contactName,
          contactNumber, memberSelectedImg, upperLayout);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
