/*
 * View binding for the dialog_language_selection layout, exposing thirteen child views under a
 * ConstraintLayout root. For English and for Urdu there is a ConstraintLayout, a radio button and
 * a text view, plus change-message and select-language text views in both languages, a card,
 * ivLogo and ivPositive. inflate creates the view detached, attaches it to the parent if asked,
 * and hands it to bind. bind resolves every child by id in a fixed order inside a labelled block,
 * and the first missing view breaks out and is reported by its resource name. A binding object
 * therefore only exists when all thirteen views were found.
 */
package com.valsato.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valsato.pk.R;
import com.valsato.pk.screens.helpers.widgets.FontTextView;

/**
 * Identifiers for View Binding:
 *
 *  - clEnglish
 *  - clUrdu
 *  - cvLanguages
 *  - ivLogo
 *  - ivPositive
 *  - rbEnglish
 *  - rbUrdu
 *  - tvChangeMsgEn
 *  - tvChangeMsgUr
 *  - tvEnglish
 *  - tvSelectLanguageEn
 *  - tvSelectLanguageUr
 *  - tvUrdu
 */
public final class DialogLanguageSelectionBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot. It is the same object as the view passed to bind, cast
     * to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clEnglish;

    @NonNull
    public final ConstraintLayout clUrdu;

    @NonNull
    public final CardView cvLanguages;

    @NonNull
    public final AppCompatImageView ivLogo;

    @NonNull
    public final AppCompatImageView ivPositive;

    /**
     * The two radio buttons are separate fields; nothing in this class links them or keeps only
     * one of them checked.
     */
    @NonNull
    public final AppCompatRadioButton rbEnglish;

    @NonNull
    public final AppCompatRadioButton rbUrdu;

    @NonNull
    public final FontTextView tvChangeMsgEn;

    @NonNull
    public final FontTextView tvChangeMsgUr;

    @NonNull
    public final FontTextView tvEnglish;

    @NonNull
    public final FontTextView tvSelectLanguageEn;

    @NonNull
    public final FontTextView tvSelectLanguageUr;

    @NonNull
    public final FontTextView tvUrdu;

    /**
     * Private, so instances come only from bind, which supplies non-null views. The parameter
     * order must match the argument order in bind's return statement, since many parameters share
     * a type and a swap would still compile.
     */
    private DialogLanguageSelectionBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clEnglish, @NonNull ConstraintLayout clUrdu,
            @NonNull CardView cvLanguages, @NonNull AppCompatImageView ivLogo,
            @NonNull AppCompatImageView ivPositive, @NonNull AppCompatRadioButton rbEnglish,
            @NonNull AppCompatRadioButton rbUrdu, @NonNull FontTextView tvChangeMsgEn,
            @NonNull FontTextView tvChangeMsgUr, @NonNull FontTextView tvEnglish,
            @NonNull FontTextView tvSelectLanguageEn, @NonNull FontTextView tvSelectLanguageUr,
            @NonNull FontTextView tvUrdu) {
        this.rootView = rootView;
        this.clEnglish = clEnglish;
        this.clUrdu = clUrdu;
        this.cvLanguages = cvLanguages;
        this.ivLogo = ivLogo;
        this.ivPositive = ivPositive;
        this.rbEnglish = rbEnglish;
        this.rbUrdu = rbUrdu;
        this.tvChangeMsgEn = tvChangeMsgEn;
        this.tvChangeMsgUr = tvChangeMsgUr;
        this.tvEnglish = tvEnglish;
        this.tvSelectLanguageEn = tvSelectLanguageEn;
        this.tvSelectLanguageUr = tvSelectLanguageUr;
        this.tvUrdu = tvUrdu;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLanguageSelectionBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when the block is left early it still holds the
        // id of the view that was not found.
        int id;
        missingId: {
            id = R.id.clEnglish;
            // ViewBindings.findChildViewById searches the root's children and their descendants
            // but not the root itself, so each view may sit at any depth below the root.
            ConstraintLayout clEnglish = ViewBindings.findChildViewById(rootView, id);
            if (clEnglish == null) {
                break missingId;
            }

            id = R.id.clUrdu;
            ConstraintLayout clUrdu = ViewBindings.findChildViewById(rootView, id);
            if (clUrdu == null) {
                break missingId;
            }

            id = R.id.cvLanguages;
            CardView cvLanguages = ViewBindings.findChildViewById(rootView, id);
            if (cvLanguages == null) {
                break missingId;
            }

            id = R.id.ivLogo;
            AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.ivPositive;
            AppCompatImageView ivPositive = ViewBindings.findChildViewById(rootView, id);
            if (ivPositive == null) {
                break missingId;
            }

            id = R.id.rbEnglish;
            AppCompatRadioButton rbEnglish = ViewBindings.findChildViewById(rootView, id);
            if (rbEnglish == null) {
                break missingId;
            }

            id = R.id.rbUrdu;
            AppCompatRadioButton rbUrdu = ViewBindings.findChildViewById(rootView, id);
            if (rbUrdu == null) {
                break missingId;
            }

            id = R.id.tvChangeMsgEn;
            FontTextView tvChangeMsgEn = ViewBindings.findChildViewById(rootView, id);
            if (tvChangeMsgEn == null) {
                break missingId;
            }

            id = R.id.tvChangeMsgUr;
            FontTextView tvChangeMsgUr = ViewBindings.findChildViewById(rootView, id);
            if (tvChangeMsgUr == null) {
                break missingId;
            }

            id = R.id.tvEnglish;
            FontTextView tvEnglish = ViewBindings.findChildViewById(rootView, id);
            if (tvEnglish == null) {
                break missingId;
            }

            id = R.id.tvSelectLanguageEn;
            FontTextView tvSelectLanguageEn = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectLanguageEn == null) {
                break missingId;
            }

            id = R.id.tvSelectLanguageUr;
            FontTextView tvSelectLanguageUr = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectLanguageUr == null) {
                break missingId;
            }

            id = R.id.tvUrdu;
            FontTextView tvUrdu = ViewBindings.findChildViewById(rootView, id);
            if (tvUrdu == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null. The root is cast without a check,
            // so a root of another type throws ClassCastException.
            return new DialogLanguageSelectionBinding((ConstraintLayout) rootView, clEnglish,
                    clUrdu, cvLanguages, ivLogo, ivPositive, rbEnglish, rbUrdu, tvChangeMsgEn,
                    tvChangeMsgUr, tvEnglish, tvSelectLanguageEn, tvSelectLanguageUr, tvUrdu);
        }
        // getResourceName turns the numeric id into its full resource name so the message names
        // the view; for example, it ends in id/tvUrdu when only that last lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is an unchecked NullPointerException, so code that inflates or binds this
        // layout crashes on a missing view unless it catches the exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned root is the layout's own ConstraintLayout rather
        // than the parent. With attachToParent true, the parent must be non-null.
        View root = inflater.inflate(R.layout.dialog_language_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
