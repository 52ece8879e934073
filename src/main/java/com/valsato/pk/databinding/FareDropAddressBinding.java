/*
 * Connects the drop-off address step of the purchase flow to a DropAddressFragment through data
 * binding. The constructor maps seventeen view slots, clears binding tags, creates six numbered
 * ClickCallback objects and calls invalidateAll, and the executeBindings pass that follows
 * attaches those callbacks to six views. On a click, _internalCallbackOnClick takes the fragment
 * stored by setDropAddress and calls it: five callbacks open the receiver dialog and the sixth
 * continues. mDirtyFlags is read and written under a lock on this and records whether a rebind is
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

public class FareDropAddressBinding extends PurchaseAddressDropoffBinding implements ClickCallback.Listener {
  @Nullable
  private static final IncludedLayouts INCLUDES;

  @Nullable
  private static final SparseIntArray VIEWS_WITH_IDS;

  static {
    INCLUDES = null;
    VIEWS_WITH_IDS = new SparseIntArray();
    // Ten views without binding expressions are found by id and placed in slots 7 to 16. Slots 0
    // to 6 come from the layout's binding tags, which is why seven views have their tags cleared
    // below.
    VIEWS_WITH_IDS.put(com.valsato.pk.R.id.promo_layout, 7);
    VIEWS_WITH_IDS.put(com.valsato.pk.R.id.purchaseFareLL, 8);
    VIEWS_WITH_IDS.put(com.valsato.pk.R.id.fareLoader, 9);
    VIEWS_WITH_IDS.put(com.valsato.pk.R.id.selectedAmountUrduTV, 10);
    VIEWS_WITH_IDS.put(com.valsato.pk.R.id.selectedAmountTV, 11);
    VIEWS_WITH_IDS.put(com.valsato.pk.R.id.promoLL, 12);
    VIEWS_WITH_IDS.put(com.valsato.pk.R.id.promoStatusIV, 13);
    VIEWS_WITH_IDS.put(com.valsato.pk.R.id.pasDropOffDetailCV, 14);
    VIEWS_WITH_IDS.put(com.valsato.pk.R.id.streetAddressET, 15);
    VIEWS_WITH_IDS.put(com.valsato.pk.R.id.pasNumberPickTitleTV, 16);
  }

  @NonNull
  private final android.widget.RelativeLayout rootLayout;
  @Nullable
  private final android.view.View.OnClickListener mCallback6;
  @Nullable
  private final android.view.View.OnClickListener mCallback4;
  @Nullable
  private final android.view.View.OnClickListener mCallback5;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  @Nullable
  private final android.view.View.OnClickListener mCallback3;

  public FareDropAddressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, INCLUDES, VIEWS_WITH_IDS));
  }
  private FareDropAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of zero matches onFieldChange always returning false, since nothing
    // observable is tracked.
    super(bindingComponent, root, 0
        , (android.widget.ProgressBar) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (com.valsato.pk.screens.helpers.widgets.AutoFitFontTextView) bindings[3]
        , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[4]
        , (androidx.cardview.widget.CardView) bindings[14]
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[1]
        , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[16]
        , (android.widget.LinearLayout) bindings[12]
        , (androidx.cardview.widget.CardView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
        , (android.widget.LinearLayout) bindings[8]
        , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[11]
        , (com.valsato.pk.screens.helpers.widgets.FontTextView) bindings[10]
        , (com.valsato.pk.screens.helpers.widgets.FontEditText) bindings[15]
        );
    this.ivContact.setTag(null);
    this.ivEdit.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.nameHintTV.setTag(null);
    this.numberHintTV.setTag(null);
    this.pasNextBtnFL.setTag(null);
    this.pasNumberPickLL.setTag(null);
    setRootTag(root);
    // Each number comes back as a case in _internalCallbackOnClick. The callbacks are matched by
    // number, so the order in which they are created does not matter.
    mCallback6 = new ClickCallback(this, 6);
    mCallback4 = new ClickCallback(this, 4);
    mCallback5 = new ClickCallback(this, 5);
    mCallback1 = new ClickCallback(this, 1);
    mCallback2 = new ClickCallback(this, 2);
    mCallback3 = new ClickCallback(this, 3);
    // Leaves only bit 0x2 set in place of the all-ones starting value, so the first pass attaches
    // the listeners.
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
    // Returns true from the moment any bit is set, for example after setDropAddress, until
    // executeBindings clears the flags.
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
    // For any other variable id the method returns false and leaves mDropAddress unchanged.
    if (BR.viewBuilder == variableId) {
      setDropAddress((com.valsato.pk.screens.fragments.purchase.dropaddress.DropAddressFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDropAddress(@Nullable com.valsato.pk.screens.fragments.purchase.dropaddress.DropAddressFragment ViewBuilder) {
    this.mDropAddress = ViewBuilder;
    synchronized(this) {
      // Bit 0x1 alone makes executeBindings do no view work. The callbacks already attached still
      // reach the new fragment because each click reads mDropAddress, and passing null makes every
      // click do nothing.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewBuilder);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // Copying the field into a local before the null check keeps a concurrent setDropAddress
        // from clearing it between the check and the call.
        com.valsato.pk.screens.fragments.purchase.dropaddress.DropAddressFragment dropAddress = mDropAddress;

        // dropAddress != null
        boolean dropAddressJavaLangObjectNull = false;



        dropAddressJavaLangObjectNull = (dropAddress) != (null);
        if (dropAddressJavaLangObjectNull) {


          // Cases 1 to 5 all end in this same call. For example, tapping ivEdit fires mCallback5,
          // which gives sourceId 5 and opens the receiver dialog.
          dropAddress.showReceiverDialog();
        }
        break;
      }
      case 2: {
        com.valsato.pk.screens.fragments.purchase.dropaddress.DropAddressFragment dropAddress = mDropAddress;

        // dropAddress != null
        boolean dropAddressJavaLangObjectNull = false;



        dropAddressJavaLangObjectNull = (dropAddress) != (null);
        if (dropAddressJavaLangObjectNull) {


          dropAddress.showReceiverDialog();
        }
        break;
      }
      case 3: {
        com.valsato.pk.screens.fragments.purchase.dropaddress.DropAddressFragment dropAddress = mDropAddress;

        // dropAddress != null
        boolean dropAddressJavaLangObjectNull = false;



        dropAddressJavaLangObjectNull = (dropAddress) != (null);
        if (dropAddressJavaLangObjectNull) {


          dropAddress.showReceiverDialog();
        }
        break;
      }
      case 4: {
        com.valsato.pk.screens.fragments.purchase.dropaddress.DropAddressFragment dropAddress = mDropAddress;

        // dropAddress != null
        boolean dropAddressJavaLangObjectNull = false;



        dropAddressJavaLangObjectNull = (dropAddress) != (null);
        if (dropAddressJavaLangObjectNull) {


          dropAddress.showReceiverDialog();
        }
        break;
      }
      case 5: {
        com.valsato.pk.screens.fragments.purchase.dropaddress.DropAddressFragment dropAddress = mDropAddress;

        // dropAddress != null
        boolean dropAddressJavaLangObjectNull = false;



        dropAddressJavaLangObjectNull = (dropAddress) != (null);
        if (dropAddressJavaLangObjectNull) {


          dropAddress.showReceiverDialog();
        }
        break;
      }
      case 6: {
        com.valsato.pk.screens.fragments.purchase.dropaddress.DropAddressFragment dropAddress = mDropAddress;

        // dropAddress != null
        boolean dropAddressJavaLangObjectNull = false;



        dropAddressJavaLangObjectNull = (dropAddress) != (null);
        if (dropAddressJavaLangObjectNull) {


          // Only sourceId 6, which comes from pasNextBtnFL, moves the flow on instead of opening
          // the dialog.
          dropAddress.onContinueClick();
        }
        break;
      }
    }
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and resetting the flags in one locked step keeps any bits set during this pass for
      // the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // After the first pass this block runs again only when invalidateAll sets bit 0x2 once more,
    // and it then attaches the same callback objects again.
    if ((dirtyFlags & 0x2L) != 0) {
      // Views map to case numbers as follows: pasNumberPickLL 1, ivContact 2, nameHintTV 3,
      // numberHintTV 4, ivEdit 5 and pasNextBtnFL 6.
      this.ivContact.setOnClickListener(mCallback2);
      this.ivEdit.setOnClickListener(mCallback5);
      this.nameHintTV.setOnClickListener(mCallback3);
      this.numberHintTV.setOnClickListener(mCallback4);
      this.pasNextBtnFL.setOnClickListener(mCallback6);
      this.pasNumberPickLL.setOnClickListener(mCallback1);
    }
  }
  // bit 0x1: bound variable changed, bit 0x2: click listeners need to be set
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
