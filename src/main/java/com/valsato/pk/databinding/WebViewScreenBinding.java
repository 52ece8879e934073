/*
 * Concrete data binding for ReferralsWebViewBinding's ImageView and WebView under a LinearLayout
 * root, located through a two-entry id map. It holds no variables and observes nothing.
 * invalidateAll therefore only sets one dirty bit and requests a rebind, and executeBindings just
 * clears that bit.
 */
package com.valsato.pk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valsato.pk.R;

public class WebViewScreenBinding extends ReferralsWebViewBinding {
  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts includes;

  @androidx.annotation.Nullable
  private static final SparseIntArray viewIdMap;

  static {
    includes = null;
    // ivBackBtn goes to slot 1 and webview to slot 2. Slot 0 is the root, hence the three slots
    // passed to mapBindings.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.ivBackBtn, 1);
    viewIdMap.put(R.id.webview, 2);
  }

  @androidx.annotation.NonNull
  private final LinearLayout rootLayout;

  // dirty flag
  private long dirtyFlags = -1;

  public WebViewScreenBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdMap));
  }

  private WebViewScreenBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means nothing is observed. Slot 1 is cast to ImageView and slot 2
    // to WebView, so the mapped ids must name views of those types.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.webkit.WebView) bindings[2]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    // Schedules executeBindings rather than running it inline.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
    boolean variableSet = true;
    // Returns true for any id and discards the value.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
