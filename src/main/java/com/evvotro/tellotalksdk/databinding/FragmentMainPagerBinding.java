/*
 * Holds typed references to the views of the fragment_main_pager layout: a RelativeLayout root, a
 * ViewPager with a TabLayout and its LinearLayout container, an emoji container with an ImageView,
 * and a TableLayout with five rows of key views. Callers either inflate the layout through one of
 * the two inflate overloads or pass an existing root view to bind, and both inflate paths end in
 * bind. bind looks up each required view by id in a fixed order. It then either builds the binding
 * through the private constructor or throws with the name of the first id it could not find. Every
 * field is final and set once, so a binding keeps pointing at the view tree it was built from.
 */
package com.evvotro.tellotalksdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.evvotro.tellotalksdk.R;

/**
 * Implements ViewBinding only through getRoot; every other member is a public final field or a
 * static factory.
 */
public final class FragmentMainPagerBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind fills it by casting the passed view to RelativeLayout,
   * so the layout's root must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView emojiBackSpc;

  @NonNull
  public final RelativeLayout emojiContainer;

  /**
   * bind only requires this TableLayout to exist somewhere under the root; it does not check that
   * the key views below are its children.
   */
  @NonNull
  public final TableLayout keyboardLayout;

  /**
   * Nothing in this class links pager to tabLayout; each is found by its own lookup in bind.
   */
  @NonNull
  public final ViewPager pager;

  /**
   * Row 1 has ten TextView keys, row1Btn1 to row1Btn10, sorted as text so Btn10 follows Btn1; that
   * is also the order of the constructor parameters and of the lookups in bind.
   */
  @NonNull
  public final TextView row1Btn1;

  @NonNull
  public final TextView row1Btn10;

  @NonNull
  public final TextView row1Btn2;

  @NonNull
  public final TextView row1Btn3;

  @NonNull
  public final TextView row1Btn4;

  @NonNull
  public final TextView row1Btn5;

  @NonNull
  public final TextView row1Btn6;

  @NonNull
  public final TextView row1Btn7;

  @NonNull
  public final TextView row1Btn8;

  @NonNull
  public final TextView row1Btn9;

  /**
   * Row 2 has ten TextView keys in the same text-sorted order as row 1.
   */
  @NonNull
  public final TextView row2Btn1;

  @NonNull
  public final TextView row2Btn10;

  @NonNull
  public final TextView row2Btn2;

  @NonNull
  public final TextView row2Btn3;

  @NonNull
  public final TextView row2Btn4;

  @NonNull
  public final TextView row2Btn5;

  @NonNull
  public final TextView row2Btn6;

  @NonNull
  public final TextView row2Btn7;

  @NonNull
  public final TextView row2Btn8;

  @NonNull
  public final TextView row2Btn9;

  /**
   * Row 3 has nine TextView keys, row3Btn1 to row3Btn9, with no Btn10 entry.
   */
  @NonNull
  public final TextView row3Btn1;

  @NonNull
  public final TextView row3Btn2;

  @NonNull
  public final TextView row3Btn3;

  @NonNull
  public final TextView row3Btn4;

  @NonNull
  public final TextView row3Btn5;

  @NonNull
  public final TextView row3Btn6;

  @NonNull
  public final TextView row3Btn7;

  @NonNull
  public final TextView row3Btn8;

  @NonNull
  public final TextView row3Btn9;

  /**
   * Row 4 has nine keys; row4Btn1 and row4Btn9 are ImageButtons and the seven between them are
   * TextViews, so code that treats every key as a TextView must skip these two.
   */
  @NonNull
  public final ImageButton row4Btn1;

  @NonNull
  public final TextView row4Btn2;

  @NonNull
  public final TextView row4Btn3;

  @NonNull
  public final TextView row4Btn4;

  @NonNull
  public final TextView row4Btn5;

  @NonNull
  public final TextView row4Btn6;

  @NonNull
  public final TextView row4Btn7;

  @NonNull
  public final TextView row4Btn8;

  @NonNull
  public final ImageButton row4Btn9;

  /**
   * Row 5 has five keys: row5Btn3 and row5Btn5 are ImageButtons and the other three are TextViews.
   */
  @NonNull
  public final TextView row5Btn1;

  @NonNull
  public final TextView row5Btn2;

  @NonNull
  public final ImageButton row5Btn3;

  @NonNull
  public final TextView row5Btn4;

  @NonNull
  public final ImageButton row5Btn5;

  /**
   * tabContainer and tabLayout are looked up separately, so the binding does not check that the
   * TabLayout sits inside this container.
   */
  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Private, so instances come only from bind; the 49 view arguments after rootView must stay in
   * the same order as the call in bind, since many share the TextView type and a swap would still
   * compile.
   */
  private FragmentMainPagerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView emojiBackSpc, @NonNull RelativeLayout emojiContainer,
      @NonNull TableLayout keyboardLayout, @NonNull ViewPager pager, @NonNull TextView row1Btn1,
      @NonNull TextView row1Btn10, @NonNull TextView row1Btn2, @NonNull TextView row1Btn3,
      @NonNull TextView row1Btn4, @NonNull TextView row1Btn5, @NonNull TextView row1Btn6,
      @NonNull TextView row1Btn7, @NonNull TextView row1Btn8, @NonNull TextView row1Btn9,
      @NonNull TextView row2Btn1, @NonNull TextView row2Btn10, @NonNull TextView row2Btn2,
      @NonNull TextView row2Btn3, @NonNull TextView row2Btn4, @NonNull TextView row2Btn5,
      @NonNull TextView row2Btn6, @NonNull TextView row2Btn7, @NonNull TextView row2Btn8,
      @NonNull TextView row2Btn9, @NonNull TextView row3Btn1, @NonNull TextView row3Btn2,
      @NonNull TextView row3Btn3, @NonNull TextView row3Btn4, @NonNull TextView row3Btn5,
      @NonNull TextView row3Btn6, @NonNull TextView row3Btn7, @NonNull TextView row3Btn8,
      @NonNull TextView row3Btn9, @NonNull ImageButton row4Btn1, @NonNull TextView row4Btn2,
      @NonNull TextView row4Btn3, @NonNull TextView row4Btn4, @NonNull TextView row4Btn5,
      @NonNull TextView row4Btn6, @NonNull TextView row4Btn7, @NonNull TextView row4Btn8,
      @NonNull ImageButton row4Btn9, @NonNull TextView row5Btn1, @NonNull TextView row5Btn2,
      @NonNull ImageButton row5Btn3, @NonNull TextView row5Btn4, @NonNull ImageButton row5Btn5,
      @NonNull LinearLayout tabContainer, @NonNull TabLayout tabLayout) {
    // Assigns each argument to its field; the fields are final, so this is the only place they are
    // set.
    this.rootView = rootView;
    this.emojiBackSpc = emojiBackSpc;
    this.emojiContainer = emojiContainer;
    this.keyboardLayout = keyboardLayout;
    this.pager = pager;
    this.row1Btn1 = row1Btn1;
    this.row1Btn10 = row1Btn10;
    this.row1Btn2 = row1Btn2;
    this.row1Btn3 = row1Btn3;
    this.row1Btn4 = row1Btn4;
    this.row1Btn5 = row1Btn5;
    this.row1Btn6 = row1Btn6;
    this.row1Btn7 = row1Btn7;
    this.row1Btn8 = row1Btn8;
    this.row1Btn9 = row1Btn9;
    this.row2Btn1 = row2Btn1;
    this.row2Btn10 = row2Btn10;
    this.row2Btn2 = row2Btn2;
    this.row2Btn3 = row2Btn3;
    this.row2Btn4 = row2Btn4;
    this.row2Btn5 = row2Btn5;
    this.row2Btn6 = row2Btn6;
    this.row2Btn7 = row2Btn7;
    this.row2Btn8 = row2Btn8;
    this.row2Btn9 = row2Btn9;
    this.row3Btn1 = row3Btn1;
    this.row3Btn2 = row3Btn2;
    this.row3Btn3 = row3Btn3;
    this.row3Btn4 = row3Btn4;
    this.row3Btn5 = row3Btn5;
    this.row3Btn6 = row3Btn6;
    this.row3Btn7 = row3Btn7;
    this.row3Btn8 = row3Btn8;
    this.row3Btn9 = row3Btn9;
    this.row4Btn1 = row4Btn1;
    this.row4Btn2 = row4Btn2;
    this.row4Btn3 = row4Btn3;
    this.row4Btn4 = row4Btn4;
    this.row4Btn5 = row4Btn5;
    this.row4Btn6 = row4Btn6;
    this.row4Btn7 = row4Btn7;
    this.row4Btn8 = row4Btn8;
    this.row4Btn9 = row4Btn9;
    this.row5Btn1 = row5Btn1;
    this.row5Btn2 = row5Btn2;
    this.row5Btn3 = row5Btn3;
    this.row5Btn4 = row5Btn4;
    this.row5Btn5 = row5Btn5;
    this.tabContainer = tabContainer;
    this.tabLayout = tabLayout;
  }

  /**
   * Returns the same root that inflate created or that was passed to bind, typed as RelativeLayout
   * rather than plain View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent to build LayoutParams
   * from and the view is not attached; the caller must add it to a hierarchy.
   */
  @NonNull
  public static FragmentMainPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so parent is used only
    // to build layout params and the view is added by hand below; if attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_main_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so the lookups see the same root whether or not it was added
    // to parent.
    return bind(root);
  }

  /**
   * Accepts any view, but it must be a RelativeLayout holding all 49 ids: a missing id throws
   * NullPointerException naming it, and a root of another type fails with ClassCastException at
   * the final cast. Lookups stop at the first missing id, so if both row1_btn3 and tab_layout are
   * absent the message names row1_btn3.
   */
  @NonNull
  public static FragmentMainPagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores the id before its lookup, so after a break, id still holds the one that
      // failed.
      id = R.id.emoji_back_spc;
      ImageView emojiBackSpc = ViewBindings.findChildViewById(rootView, id);
      if (emojiBackSpc == null) {
        break missingId;
      }

      id = R.id.emoji_container;
      RelativeLayout emojiContainer = ViewBindings.findChildViewById(rootView, id);
      if (emojiContainer == null) {
        break missingId;
      }

      id = R.id.keyboard_layout;
      TableLayout keyboardLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyboardLayout == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.row1_btn1;
      TextView row1Btn1 = ViewBindings.findChildViewById(rootView, id);
      if (row1Btn1 == null) {
        break missingId;
      }

      id = R.id.row1_btn10;
      TextView row1Btn10 = ViewBindings.findChildViewById(rootView, id);
      if (row1Btn10 == null) {
        break missingId;
      }

      id = R.id.row1_btn2;
      TextView row1Btn2 = ViewBindings.findChildViewById(rootView, id);
      if (row1Btn2 == null) {
        break missingId;
      }

      id = R.id.row1_btn3;
      TextView row1Btn3 = ViewBindings.findChildViewById(rootView, id);
      if (row1Btn3 == null) {
        break missingId;
      }

      id = R.id.row1_btn4;
      TextView row1Btn4 = ViewBindings.findChildViewById(rootView, id);
      if (row1Btn4 == null) {
        break missingId;
      }

      id = R.id.row1_btn5;
      TextView row1Btn5 = ViewBindings.findChildViewById(rootView, id);
      if (row1Btn5 == null) {
        break missingId;
      }

      id = R.id.row1_btn6;
      TextView row1Btn6 = ViewBindings.findChildViewById(rootView, id);
      if (row1Btn6 == null) {
        break missingId;
      }

      id = R.id.row1_btn7;
      TextView row1Btn7 = ViewBindings.findChildViewById(rootView, id);
      if (row1Btn7 == null) {
        break missingId;
      }

      id = R.id.row1_btn8;
      TextView row1Btn8 = ViewBindings.findChildViewById(rootView, id);
      if (row1Btn8 == null) {
        break missingId;
      }

      id = R.id.row1_btn9;
      TextView row1Btn9 = ViewBindings.findChildViewById(rootView, id);
      if (row1Btn9 == null) {
        break missingId;
      }

      id = R.id.row2_btn1;
      TextView row2Btn1 = ViewBindings.findChildViewById(rootView, id);
      if (row2Btn1 == null) {
        break missingId;
      }

      id = R.id.row2_btn10;
      TextView row2Btn10 = ViewBindings.findChildViewById(rootView, id);
      if (row2Btn10 == null) {
        break missingId;
      }

      id = R.id.row2_btn2;
      TextView row2Btn2 = ViewBindings.findChildViewById(rootView, id);
      if (row2Btn2 == null) {
        break missingId;
      }

      id = R.id.row2_btn3;
      TextView row2Btn3 = ViewBindings.findChildViewById(rootView, id);
      if (row2Btn3 == null) {
        break missingId;
      }

      id = R.id.row2_btn4;
      TextView row2Btn4 = ViewBindings.findChildViewById(rootView, id);
      if (row2Btn4 == null) {
        break missingId;
      }

      id = R.id.row2_btn5;
      TextView row2Btn5 = ViewBindings.findChildViewById(rootView, id);
      if (row2Btn5 == null) {
        break missingId;
      }

      id = R.id.row2_btn6;
      TextView row2Btn6 = ViewBindings.findChildViewById(rootView, id);
      if (row2Btn6 == null) {
        break missingId;
      }

      id = R.id.row2_btn7;
      TextView row2Btn7 = ViewBindings.findChildViewById(rootView, id);
      if (row2Btn7 == null) {
        break missingId;
      }

      id = R.id.row2_btn8;
      TextView row2Btn8 = ViewBindings.findChildViewById(rootView, id);
      if (row2Btn8 == null) {
        break missingId;
      }

      id = R.id.row2_btn9;
      TextView row2Btn9 = ViewBindings.findChildViewById(rootView, id);
      if (row2Btn9 == null) {
        break missingId;
      }

      id = R.id.row3_btn1;
      TextView row3Btn1 = ViewBindings.findChildViewById(rootView, id);
      if (row3Btn1 == null) {
        break missingId;
      }

      id = R.id.row3_btn2;
      TextView row3Btn2 = ViewBindings.findChildViewById(rootView, id);
      if (row3Btn2 == null) {
        break missingId;
      }

      id = R.id.row3_btn3;
      TextView row3Btn3 = ViewBindings.findChildViewById(rootView, id);
      if (row3Btn3 == null) {
        break missingId;
      }

      id = R.id.row3_btn4;
      TextView row3Btn4 = ViewBindings.findChildViewById(rootView, id);
      if (row3Btn4 == null) {
        break missingId;
      }

      id = R.id.row3_btn5;
      TextView row3Btn5 = ViewBindings.findChildViewById(rootView, id);
      if (row3Btn5 == null) {
        break missingId;
      }

      id = R.id.row3_btn6;
      TextView row3Btn6 = ViewBindings.findChildViewById(rootView, id);
      if (row3Btn6 == null) {
        break missingId;
      }

      id = R.id.row3_btn7;
      TextView row3Btn7 = ViewBindings.findChildViewById(rootView, id);
      if (row3Btn7 == null) {
        break missingId;
      }

      id = R.id.row3_btn8;
      TextView row3Btn8 = ViewBindings.findChildViewById(rootView, id);
      if (row3Btn8 == null) {
        break missingId;
      }

      id = R.id.row3_btn9;
      TextView row3Btn9 = ViewBindings.findChildViewById(rootView, id);
      if (row3Btn9 == null) {
        break missingId;
      }

      id = R.id.row4_btn1;
      ImageButton row4Btn1 = ViewBindings.findChildViewById(rootView, id);
      if (row4Btn1 == null) {
        break missingId;
      }

      id = R.id.row4_btn2;
      TextView row4Btn2 = ViewBindings.findChildViewById(rootView, id);
      if (row4Btn2 == null) {
        break missingId;
      }

      id = R.id.row4_btn3;
      TextView row4Btn3 = ViewBindings.findChildViewById(rootView, id);
      if (row4Btn3 == null) {
        break missingId;
      }

      id = R.id.row4_btn4;
      TextView row4Btn4 = ViewBindings.findChildViewById(rootView, id);
      if (row4Btn4 == null) {
        break missingId;
      }

      id = R.id.row4_btn5;
      TextView row4Btn5 = ViewBindings.findChildViewById(rootView, id);
      if (row4Btn5 == null) {
        break missingId;
      }

      id = R.id.row4_btn6;
      TextView row4Btn6 = ViewBindings.findChildViewById(rootView, id);
      if (row4Btn6 == null) {
        break missingId;
      }

      id = R.id.row4_btn7;
      TextView row4Btn7 = ViewBindings.findChildViewById(rootView, id);
      if (row4Btn7 == null) {
        break missingId;
      }

      id = R.id.row4_btn8;
      TextView row4Btn8 = ViewBindings.findChildViewById(rootView, id);
      if (row4Btn8 == null) {
        break missingId;
      }

      id = R.id.row4_btn9;
      ImageButton row4Btn9 = ViewBindings.findChildViewById(rootView, id);
      if (row4Btn9 == null) {
        break missingId;
      }

      id = R.id.row5_btn1;
      TextView row5Btn1 = ViewBindings.findChildViewById(rootView, id);
      if (row5Btn1 == null) {
        break missingId;
      }

      id = R.id.row5_btn2;
      TextView row5Btn2 = ViewBindings.findChildViewById(rootView, id);
      if (row5Btn2 == null) {
        break missingId;
      }

      id = R.id.row5_btn3;
      ImageButton row5Btn3 = ViewBindings.findChildViewById(rootView, id);
      if (row5Btn3 == null) {
        break missingId;
      }

      id = R.id.row5_btn4;
      TextView row5Btn4 = ViewBindings.findChildViewById(rootView, id);
      if (row5Btn4 == null) {
        break missingId;
      }

      id = R.id.row5_btn5;
      ImageButton row5Btn5 = ViewBindings.findChildViewById(rootView, id);
      if (row5Btn5 == null) {
        break missingId;
      }

      id = R.id.tab_container;
      LinearLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Reached only when all 49 lookups found a view; the cast needs the root itself to be a
      // RelativeLayout, which none of the lookups check.
      return new FragmentMainPagerBinding((RelativeLayout) rootView, emojiBackSpc, emojiContainer,
          keyboardLayout, pager, row1Btn1, row1Btn10, row1Btn2, row1Btn3, row1Btn4, row1Btn5,
          row1Btn6, row1Btn7, row1Btn8, row1Btn9, row2Btn1, row2Btn10, row2Btn2, row2Btn3, row2Btn4,
          row2Btn5, row2Btn6, row2Btn7, row2Btn8, row2Btn9, row3Btn1, row3Btn2, row3Btn3, row3Btn4,
          row3Btn5, row3Btn6, row3Btn7, row3Btn8, row3Btn9, row4Btn1, row4Btn2, row4Btn3, row4Btn4,
          row4Btn5, row4Btn6, row4Btn7, row4Btn8, row4Btn9, row5Btn1, row5Btn2, row5Btn3, row5Btn4,
          row5Btn5, tabContainer, tabLayout);
    }
    // Turns the numeric id into its full resource name for the message, for example a name ending
    // in id/pager when the pager is missing; getResourceName itself throws if the id is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind and inflate never receive a
    // binding with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
