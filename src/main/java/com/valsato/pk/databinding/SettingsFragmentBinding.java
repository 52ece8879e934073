/*
 * Holds typed references to the views of fragment_settings, rooted in a ScrollView. inflate
 * creates that layout and passes the root to bind, which looks up twenty required child views one
 * by one in declaration order and hands them to the private constructor. The first view not found
 * ends the lookup with an exception naming its id, so no binding is built with a view missing. The
 * fields are only references; this class sets no text, listeners or state on them.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontEditText;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SettingsFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView fragmentSettingBackButton;

  @NonNull
  public final RelativeLayout fragmentSettingsToolbar;

  @NonNull
  public final ImageView logoutIcon;

  @NonNull
  public final ImageView logoutIconUrdu;

  @NonNull
  public final RelativeLayout rlEmail;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlNumber;

  @NonNull
  public final RelativeLayout rlRTA;

  @NonNull
  public final RelativeLayout rlSendLogs;

  @NonNull
  public final RelativeLayout rlTOS;

  @NonNull
  public final RelativeLayout rlUpdateLanguage;

  /**
   * Typed as a plain View, like view2 and view3, so any view class with this id is accepted.
   */
  @NonNull
  public final View toolbarLine;

  /**
   * An editable view, unlike tvMobile; the lookup casts to FontEditText, so the layout must use
   * that class for this id.
   */
  @NonNull
  public final FontEditText tvEmail;

  @NonNull
  public final FontTextView tvMobile;

  @NonNull
  public final FontEditText tvName;

  @NonNull
  public final FontTextView tvTerms;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final FontTextView tvVersion;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Takes the root and the twenty views in the order bind finds them. bind is the only caller and
   * passes only views that passed the null checks.
   */
  private SettingsFragmentBinding(@NonNull ScrollView rootView,
      @NonNull ImageView fragmentSettingBackButton,
      @NonNull RelativeLayout fragmentSettingsToolbar, @NonNull ImageView logoutIcon,
      @NonNull ImageView logoutIconUrdu, @NonNull RelativeLayout rlEmail,
      @NonNull RelativeLayout rlName, @NonNull RelativeLayout rlNumber,
      @NonNull RelativeLayout rlRTA, @NonNull RelativeLayout rlSendLogs,
      @NonNull RelativeLayout rlTOS, @NonNull RelativeLayout rlUpdateLanguage,
      @NonNull View toolbarLine, @NonNull FontEditText tvEmail, @NonNull FontTextView tvMobile,
      @NonNull FontEditText tvName, @NonNull FontTextView tvTerms,
      @NonNull AppCompatTextView tvTitle, @NonNull FontTextView tvVersion, @NonNull View view2,
      @NonNull View view3) {
    this.rootView = rootView;
    this.fragmentSettingBackButton = fragmentSettingBackButton;
    this.fragmentSettingsToolbar = fragmentSettingsToolbar;
    this.logoutIcon = logoutIcon;
    this.logoutIconUrdu = logoutIconUrdu;
    this.rlEmail = rlEmail;
    this.rlName = rlName;
    this.rlNumber = rlNumber;
    this.rlRTA = rlRTA;
    this.rlSendLogs = rlSendLogs;
    this.rlTOS = rlTOS;
    this.rlUpdateLanguage = rlUpdateLanguage;
    this.toolbarLine = toolbarLine;
    this.tvEmail = tvEmail;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvTerms = tvTerms;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout parameters and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; the root is added afterwards, so the returned
    // view is the inflated root.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup leaves id at the view that was missing. With rlEmail and rlName both
    // absent, the block breaks at rlEmail, so only that id is reported.
    missingId: {
      id = R.id.fragmentSettingBackButton;
      // findChildViewById searches the views under rootView. A view of another class with this id
      // fails at the cast with ClassCastException rather than at the null check.
      ImageView fragmentSettingBackButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingBackButton == null) {
        break missingId;
      }

      id = R.id.fragmentSettingsToolbar;
      RelativeLayout fragmentSettingsToolbar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsToolbar == null) {
        break missingId;
      }

      id = R.id.logoutIcon;
      ImageView logoutIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoutIcon == null) {
        break missingId;
      }

      id = R.id.logoutIconUrdu;
      ImageView logoutIconUrdu = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoutIconUrdu == null) {
        break missingId;
      }

      id = R.id.rlEmail;
      RelativeLayout rlEmail = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlEmail == null) {
        break missingId;
      }

      id = R.id.rlName;
      RelativeLayout rlName = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rlNumber;
      RelativeLayout rlNumber = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlNumber == null) {
        break missingId;
      }

      id = R.id.rlRTA;
      RelativeLayout rlRTA = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlRTA == null) {
        break missingId;
      }

      id = R.id.rlSendLogs;
      RelativeLayout rlSendLogs = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSendLogs == null) {
        break missingId;
      }

      id = R.id.rlTOS;
      RelativeLayout rlTOS = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTOS == null) {
        break missingId;
      }

      id = R.id.rlUpdateLanguage;
      RelativeLayout rlUpdateLanguage = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlUpdateLanguage == null) {
        break missingId;
      }

      id = R.id.toolbarLine;
      // No cast: the field is a plain View, so only a missing view can fail here.
      View toolbarLine = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLine == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      // The cast must match the layout: a plain text view with this id would throw here rather
      // than break out.
      FontEditText tvEmail = (FontEditText) ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      FontTextView tvMobile = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvName;
      FontEditText tvName = (FontEditText) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      FontTextView tvTerms = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // An AppCompatTextView rather than a FontTextView, unlike the other text fields.
      AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      FontTextView tvVersion = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The root is cast to ScrollView; a layout with another root class fails here, after all
      // lookups have succeeded.
      return new SettingsFragmentBinding((ScrollView) rootView, fragmentSettingBackButton,
          fragmentSettingsToolbar, logoutIcon, logoutIconUrdu, rlEmail, rlName, rlNumber, rlRTA,
          rlSendLogs, rlTOS, rlUpdateLanguage, toolbarLine, tvEmail, tvMobile, tvName, tvTerms,
          tvTitle, tvVersion, view2, view3);
    }
    // Runs only after a break; it converts the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
