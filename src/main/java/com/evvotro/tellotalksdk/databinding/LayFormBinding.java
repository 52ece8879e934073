/*
 * Declares the typed view fields of the form layout and the static entry points that produce a
 * binding for it. The fields cover a feedback edit field, two scroll areas with their content
 * containers, title and description text, an edit icon, and submit and go-back controls. Every
 * inflate and bind overload ends in the data binding library and passes the lay_form layout ID, so
 * the library can build the matching concrete binding. The overloads without a component fall back
 * to DataBindingUtil's default component.
 */
package com.evvotro.tellotalksdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvotro.tellotalksdk.R;
import com.evvotro.tellotalksdk.ui.customviews.bolditalictextview.WhatsAppEditText;
import com.evvotro.tellotalksdk.ui.customviews.bolditalictextview.WhatsAppTextView;

public abstract class LayFormBinding extends ViewDataBinding {
  @NonNull
  public final WhatsAppEditText edtFeedback;

  @NonNull
  public final ImageView imEditform;

  @NonNull
  public final LinearLayout layFormsData;

  @NonNull
  public final LinearLayout layFormsFillData;

  @NonNull
  public final ScrollView scFillForm;

  @NonNull
  public final ScrollView scForm;

  @NonNull
  public final WhatsAppTextView tvDes;

  @NonNull
  public final WhatsAppTextView tvGoBack;

  @NonNull
  public final WhatsAppTextView tvSubmit;

  @NonNull
  public final LinearLayout tvSubmitForm;

  @NonNull
  public final WhatsAppTextView tvTitle;

  /**
   * Subclasses pass the looked-up views in this exact order. The local field count tells the base
   * class how many observable fields it tracks.
   */
  protected LayFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WhatsAppEditText edtFeedback, ImageView imEditform, LinearLayout layFormsData,
      LinearLayout layFormsFillData, ScrollView scFillForm, ScrollView scForm, WhatsAppTextView tvDes,
      WhatsAppTextView tvGoBack, WhatsAppTextView tvSubmit, LinearLayout tvSubmitForm,
      WhatsAppTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtFeedback = edtFeedback;
    this.imEditform = imEditform;
    this.layFormsData = layFormsData;
    this.layFormsFillData = layFormsFillData;
    this.scFillForm = scFillForm;
    this.scForm = scForm;
    this.tvDes = tvDes;
    this.tvGoBack = tvGoBack;
    this.tvSubmit = tvSubmit;
    this.tvSubmitForm = tvSubmitForm;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the deprecated overload below, but with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. Otherwise root only
    // supplies layout params.
    return ViewDataBinding.<LayFormBinding>inflateInternal(inflater, R.layout.lay_form, root, attachToRoot, component);
  }

  @NonNull
  public static LayFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must place the returned root itself.
    return ViewDataBinding.<LayFormBinding>inflateInternal(inflater, R.layout.lay_form, null, false, component);
  }

  public static LayFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayFormBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a lay_form layout for the result to be this type.
    return (LayFormBinding)bind(component, view, R.layout.lay_form);
  }
}
