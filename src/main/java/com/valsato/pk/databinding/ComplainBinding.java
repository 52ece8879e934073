/*
 * Binds the two buttons of the complaint-submitted screen to a ComplainListener through data
 * binding. The constructor maps the views, creates two numbered ClickCallback objects and asks for
 * a first rebind, and executeBindings then attaches those callbacks to the buttons. Each click
 * comes back through _internalCallbackOnClick, which reads the current listener at the moment of
 * the click. mDirtyFlags is read and written under a lock on this and records whether a rebind is
 * still pending.
 */
package com.valsato.pk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.generated.callback.ClickCallback;
import com.valsato.pk.BR;

public class ComplainBinding extends FragmentComplainSubmittedBinding implements ClickCallback.Listener {
  @Nullable
  private static final IncludedLayouts INCLUDES;

  @Nullable
  private static final SparseIntArray VIEWS_WITH_IDS;

  static {
    INCLUDES = null;
    VIEWS_WITH_IDS = new SparseIntArray();
    // Slot 3 of the four-slot bindings array is filled by looking up this id; slots 0 to 2 come
    // from the layout's binding tags.
    VIEWS_WITH_IDS.put(com.valsato.pk.R.id.tVIssueNumber, 3);
  }

  @NonNull
  private final android.widget.FrameLayout rootLayout;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;

  public ComplainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
  }
  private ComplainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.valsato.pk.screens.helpers.widgets.FontButton) bindings[2]
        , (com.valsato.pk.screens.helpers.widgets.FontButton) bindings[1]
        , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[3]
        );
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    // Clears the binding tags on the tagged views, since those views are now held in fields.
    this.rootLayout.setTag(null);
    this.navigateHomeButton.setTag(null);
    this.submittedIssueDetailButton.setTag(null);
    setRootTag(root);
    // These numbers come back as sourceId in _internalCallbackOnClick: 1 leads to onSubmit and 2
    // leads to onCancel.
    mCallback1 = new ClickCallback(this, 1);
    mCallback2 = new ClickCallback(this, 2);
    // Replaces the all-ones starting value with only bit 0x2, so the first executeBindings
    // attaches the click listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
    if (BR.listener == variableId) {
      setComplain((com.valsato.pk.screens.complain.ComplainListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setComplain(@Nullable com.valsato.pk.screens.complain.ComplainListener Listener) {
    this.mComplain = Listener;
    synchronized(this) {
      // Only bit 0x1 is set, and executeBindings ignores it. The listeners already attached still
      // reach the new value because each click reads mComplain.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.listener);
    super.requestRebind();
  }

  /**
   * Always returns false because nothing observable is tracked; the superclass was given a local
   * field count of zero.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // Copying the field into a local means a concurrent setComplain cannot clear it between
        // the check and the call. With no listener set, the click does nothing.
        com.valsato.pk.screens.complain.ComplainListener complain = mComplain;

        // complain != null
        boolean complainJavaLangObjectNull = false;



        complainJavaLangObjectNull = (complain) != (null);
        if (complainJavaLangObjectNull) {


          complain.onSubmit();
        }
        break;
      }
      case 2: {
        com.valsato.pk.screens.complain.ComplainListener complain = mComplain;

        // complain != null
        boolean complainJavaLangObjectNull = false;



        complainJavaLangObjectNull = (complain) != (null);
        if (complainJavaLangObjectNull) {


          complain.onCancel();
        }
        break;
      }
    }
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Reading and clearing the flags in one locked step means bits set during this pass are kept
      // for the next pass.
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      this.navigateHomeButton.setOnClickListener(mCallback2);
      this.submittedIssueDetailButton.setOnClickListener(mCallback1);
    }
  }
  // bit 0x1: bound variable changed, bit 0x2: click listeners need to be set
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
