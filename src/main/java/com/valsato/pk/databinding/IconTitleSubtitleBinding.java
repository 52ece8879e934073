/*
 * Concrete data binding for a layout with an action button, a close image, an icon, a title and a
 * subtitle. Clicks on the button and the close image are reported to an IndexCallback. The
 * constructor maps the views, creates two click callbacks and schedules a full rebind.
 * executeBindings then attaches the callbacks. Each click runs through _internalCallbackOnClick to
 * whatever callback setViewModel last stored in mViewModel.
 */
package com.valsato.pk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.BR;
import com.valsato.pk.R;
import com.valsato.pk.generated.callback.ClickCallback;
import com.valsato.pk.screens.helpers.IndexCallback;
import com.valsato.pk.screens.helpers.widgets.FontButton;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

public class IconTitleSubtitleBinding extends EnableGpsBottomDialogBinding implements ClickCallback.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 0 to 2 hold the root, the close image and the action button, so the id-only views
    // start at slot 3.
    sViewsWithIds.put(R.id.iconImageView, 3);
    sViewsWithIds.put(R.id.titleTextView, 4);
    sViewsWithIds.put(R.id.subtitleTextView, 5);
  }

  @NonNull
  private final FrameLayout mboundView0;

  @Nullable
  private final View.OnClickListener mCallback1;

  @Nullable
  private final View.OnClickListener mCallback2;

  /**
   * Bit 0x1 marks a changed callback and bit 0x2 a full rebind. The initial -1 sets both until the
   * constructor's invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  public IconTitleSubtitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private IconTitleSubtitleBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (FontButton) bindings[2]
        , (AppCompatImageView) bindings[1]
        , (AppCompatImageView) bindings[3]
        , (FontTextView) bindings[5]
        , (FontTextView) bindings[4]
        );
    this.actionButton.setTag(null);
    this.closeImageView.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The number given to each ClickCallback is the sourceId that _internalCallbackOnClick
    // switches on. mCallback1, attached to actionButton, carries 2; mCallback2, attached to
    // closeImageView, carries 1.
    mCallback1 = new ClickCallback(this, 2);
    mCallback2 = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The BR.listener variable is the one that fills mViewModel. Any other id is reported as not
    // set.
    if (BR.listener == variableId) {
      setViewModel((IndexCallback) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable IndexCallback ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Only bit 0x1 is marked, and executeBindings ignores it. This works because the click
      // handlers read mViewModel when a click happens, not at bind time.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.listener);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Click listeners are attached only on a full rebind
    if ((dirtyFlags & 0x2L) != 0) {
      this.actionButton.setOnClickListener(mCallback1);
      this.closeImageView.setOnClickListener(mCallback2);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    switch(sourceId) {
      // Source 1 is the close image. A click sends -2 to the callback, or does nothing when no
      // callback is set.
      case 1: {
        IndexCallback viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.onIndexSelected(-2);
        }
        break;
      }
      // Source 2 is the action button, which sends -1 under the same null check.
      case 2: {
        IndexCallback viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.onIndexSelected(-1);
        }
        break;
      }
    }
  }
}
