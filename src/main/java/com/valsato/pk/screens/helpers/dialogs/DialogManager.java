/*
 * Builds, shows and closes the passenger app's modal dialogs: passenger counters, cancellation
 * reason pickers, promo and voucher prompts, language choice, booking notices, settings prompts
 * and error or info boxes. Methods hang off the single enum instance, which owns one tracked slot,
 * currentDialog; most methods close whatever that slot holds, fill it with a new Dialog and show
 * it through showCurrentDialog, while others build a local Dialog that only its own buttons,
 * dismissDialog or the caller can close. Buttons either close and then call the caller's listener,
 * call the listener and then close, or call the listener alone and leave closing to the caller
 * through dismissCurrentDialog. Passenger counts live in shared fields that the two passenger
 * dialogs reset and edit, and message text, cancel reasons and trip state come from
 * PreferenceStore. The show and dismiss helpers print and swallow exceptions instead of throwing
 * them.
 */
package com.valsato.pk.screens.helpers.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.valsato.pk.PassengerApp;
import com.valsato.pk.R;
import com.valsato.pk.common.ItemBindingAdapter;
import com.valsato.pk.constants.ApiEndpoints;
import com.valsato.pk.dal.dataclass.response.CheckRideExistResponse;
import com.valsato.pk.dal.dataclass.response.cancel_fee.Message;
import com.valsato.pk.dal.dataclass.response.trip_status.TripDetails;
import com.valsato.pk.dal.dataclass.response.trip_status.TripStatusResponse;
import com.valsato.pk.dal.utils.ServiceLocator;
import com.valsato.pk.databinding.AlertDialogLangBinding;
import com.valsato.pk.databinding.CancelBookingBinding;
import com.valsato.pk.databinding.DeliveryCancellationPromptDialogBinding;
import com.valsato.pk.databinding.DeliveryPromoDialogBinding;
import com.valsato.pk.databinding.DialogDeleteExistingUserBinding;
import com.valsato.pk.databinding.DialogExistingRideOrNewBinding;
import com.valsato.pk.databinding.DialogInternetErrorBinding;
import com.valsato.pk.databinding.DialogPermissionRationalBinding;
import com.valsato.pk.databinding.DiscountDialogBinding;
import com.valsato.pk.databinding.MissedCallDialogBinding;
import com.valsato.pk.databinding.RebookingDialogBinding;
import com.valsato.pk.models.data.PlacesResult;
import com.valsato.pk.models.data.Predefine_messages;
import com.valsato.pk.models.data.ZoneData;
import com.valsato.pk.repositories.user.UserCallback;
import com.valsato.pk.repositories.user.UserRepository;
import com.valsato.pk.screens.activities.BaseActivity;
import com.valsato.pk.screens.activities.home.MainActivity;
import com.valsato.pk.screens.helpers.FontHelper;
import com.valsato.pk.screens.helpers.IndexCallback;
import com.valsato.pk.screens.helpers.IntTripleCallback;
import com.valsato.pk.screens.helpers.PhoneDialer;
import com.valsato.pk.screens.helpers.PreferenceStore;
import com.valsato.pk.screens.helpers.ScreenNavigator;
import com.valsato.pk.screens.helpers.SmsCodeListener;
import com.valsato.pk.screens.helpers.StringIntCallback;
import com.valsato.pk.screens.helpers.adapters.CancelReasonDialogAdapter;
import com.valsato.pk.screens.helpers.adapters.LunchTimeDialogAdapter;
import com.valsato.pk.screens.helpers.adapters.PurchaseCategoriesAdapter;
import com.valsato.pk.screens.helpers.adapters.PurchasePOIsTypeAdapter;
import com.valsato.pk.screens.helpers.adapters.ZoneAdapter;
import com.valsato.pk.screens.helpers.widgets.AutoFitFontTextView;
import com.valsato.pk.screens.helpers.widgets.FontButton;
import com.valsato.pk.screens.helpers.widgets.FontEditText;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.utils.CommonUtils;
import com.valsato.pk.utils.DialogActionListener;
import com.valsato.pk.utils.NotificationHelper2;
import com.valsato.pk.utils.ValsatoUtils;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.snackbar.Snackbar;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import analytics.EventTracker;

import clickListeners.CancelActionListener;
import clickListeners.TwoOptionListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * The single INSTANCE gives one shared set of fields for the whole process, so every caller works
 * on the same currentDialog and passenger counters; showing a tracked dialog from one screen
 * closes the tracked dialog another screen opened.
 */
public enum DialogManager {
    INSTANCE;

    /**
     * Tag for the android.util.Log debug lines written in the driver-cancel flow.
     */
    private static final String logTag = "DIALOGS";

    /**
     * Working counts for the two passenger dialogs. Each dialog copies its arguments in when it
     * opens and its plus and minus buttons change these fields, so the OK callback reports
     * whatever they hold at click time; opening either dialog overwrites the values left by the
     * other.
     */
    private int adultCount = 1, childCount = 0, infantCount = 0;
    private ProgressBar progressBar;
    /**
     * The one tracked dialog. Most methods that assign it call dismissCurrentDialog first; dialogs
     * kept in a local variable are never stored here, so dismissCurrentDialog,
     * isCurrentDialogShowing and the early return in showLoadingDialog cannot see them. The
     * reference is not cleared on dismissal, only replaced.
     */
    private Dialog currentDialog;
    /**
     * Holds the callback last passed to showServerIpDialog; the OK handler built there calls the
     * captured parameter directly rather than reading this field.
     */
    private UserCallback enterIpCallback;

    /**
     * Receives the button constant from the delivery promo binding. callPositive runs before the
     * entry is checked, so it fires even when the field is blank and no request is sent; any value
     * other than BUTTON_NEGATIVE or BUTTON_POSITIVE matches no case and does nothing.
     */
    private void onPromoDialogButtonClick(View.OnClickListener callPositive, DeliveryPromoDialogBinding bind, BaseActivity activity, String type, SmsCodeListener callBackPositive, StringIntCallback callBackNegative, View.OnClickListener callNegative, int value) {
        switch (value) {
            case AlertDialog.BUTTON_NEGATIVE:
                if (callNegative != null) {
                    callNegative.onClick(bind.ivNegative);
                }
                ValsatoUtils.hideKeyboardFor(activity, bind.etPromo);
                // Puts back a resize-and-hidden soft-input mode on the activity, replacing the
                // ADJUST_NOTHING mode that showDeliveryPromoDialog set before opening; in the code
                // shown, only this negative branch restores it.
                activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                dismissCurrentDialog();
                break;
            case AlertDialog.BUTTON_POSITIVE:
                if (callPositive != null) {
                    callPositive.onClick(bind.ivPositive);
                }
                // An entry failing StringUtils.isNotBlank only gets a toast, and the dialog stays open. A
                // passing entry is sent only when ValsatoUtils.isNetworkAvailable allows it. The progress
                // bar stays visible until PromoApplyCallback, which receives this binding, handles
                // the reply.
                if (StringUtils.isNotBlank(bind.etPromo.getText().toString())) {
                    if (ValsatoUtils.isInternetAvailable(activity, true)) {
                        ValsatoUtils.hideKeyboardFor(activity, bind.etPromo);
                        bind.progressBarPromo.setVisibility(View.VISIBLE);
                        // The typed text goes through ValsatoUtils.toPakistanNumber before checkPromo, so
                        // checkPromo receives that form and not the raw input.
                        new UserRepository().checkPromo(ValsatoUtils.toPakistanNumber(bind.etPromo.getText().toString()), type, new PromoApplyCallback(this, bind, activity, callBackPositive, callBackNegative));
                    }
                } else {
                    ValsatoUtils.showToast(activity, activity.getString(R.string.promo_empty_error));
                }
                break;
        }
    }

    /**
     * Returns null without building anything when the context is not an AppCompatActivity or is
     * finishing, so callers must null-check before show(). Both buttons share one listener, which
     * tells them apart by its which argument (BUTTON_POSITIVE or BUTTON_NEGATIVE). The dialog
     * cannot be cancelled by back, and it is returned unshown and untracked.
     */
    public static Dialog createAlertDialog(Context context, String title, String message, String positiveButtonText,
                                           String negativeButtonText, DialogInterface.OnClickListener onClickListener) {
        if (context instanceof AppCompatActivity && !((AppCompatActivity) context).isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(title);
            builder.setMessage(message);
            builder.setPositiveButton(positiveButtonText, onClickListener);
            builder.setNegativeButton(negativeButtonText, onClickListener);
            builder.setCancelable(false);
            return builder.create();
        }
        return null;
    }

    /**
     * Shows the caller's adapter as a vertical list in the tracked dialog. Nothing here dismisses
     * it when an item is picked, so the adapter's click handling or the caller must call
     * dismissCurrentDialog.
     */
    public void showPoiCategoriesDialog(Context context, PurchaseCategoriesAdapter adapter) {
        dismissCurrentDialog();
        currentDialog = new Dialog(context, R.style.actionSheetThemeTimer);
        currentDialog.setContentView(R.layout.poi_categories_dialog);
        RecyclerView rvItem = currentDialog.findViewById(R.id.rvItems);
        // The cast below relies on the RecyclerView's default animator, a DefaultItemAnimator,
        // which extends SimpleItemAnimator; turning off change animations stops rebinding an item
        // from cross-fading it.
        rvItem.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        ((SimpleItemAnimator) rvItem.getItemAnimator()).setSupportsChangeAnimations(false);
        rvItem.setNestedScrollingEnabled(false);
        rvItem.setAdapter(adapter);
        showCurrentDialog();
    }

    /**
     * This dialog has no infant controls, so infantCount is reset to 0 and the OK callback
     * reports 0 infants.
     */
    public void showBusPassengerDialog(Context context, int adults, int childs, boolean isBus, final IntTripleCallback callback) {
        dismissCurrentDialog();

        currentDialog = new Dialog(context, R.style.actionSheetThemeTimer);
        currentDialog.setContentView(R.layout.passenger_type_dialog_bt);
        currentDialog.setCancelable(true);

        // Starting values are taken from the caller without checks, so a value above 5 is shown as
        // given and only further increments are blocked.
        adultCount = adults;
        childCount = childs;
        infantCount = 0;

        ImageView btnMinusAdults = currentDialog.findViewById(R.id.btnMinusAdults);
        ImageView btnMinusChildren = currentDialog.findViewById(R.id.btnMinusChildren);
        FontTextView tvChildLabel = currentDialog.findViewById(R.id.tvChildLabel);

        if (isBus) {
            tvChildLabel.setText("(2 - 18)");
        }


        ImageView btnPlusAdults = currentDialog.findViewById(R.id.btnPlusAdults);
        ImageView btnPlusChildren = currentDialog.findViewById(R.id.btnPlusChildren);

        final FontButton btnOk = currentDialog.findViewById(R.id.btnOk);

        final FontTextView tvAdultNumber = currentDialog.findViewById(R.id.tvAdultNumber);
        final FontTextView tvChildrenNumber = currentDialog.findViewById(R.id.tvChildrenNumber);

        tvAdultNumber.setText(adultCount + "");
        tvChildrenNumber.setText(childCount + "");

        // OK reads the fields at click time, so it reports every change made while the dialog was
        // open, then closes the tracked dialog after the callback has run.
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onValues(adultCount, childCount, infantCount);
                dismissCurrentDialog();
            }
        });
        btnMinusAdults.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adults stay at 1 or more: from 1 the test 1 - 1 > 0 fails and the count is left
                // alone, while from 3 it drops to 2 and the label updates.
                if (adultCount - 1 > 0) {
                    adultCount--;
                    tvAdultNumber.setText(adultCount + "");
                }
            }
        });
        btnPlusAdults.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adults cap at 5: at 5 the test 5 + 1 <= 5 fails; at 4 the count rises to 5.
                if (adultCount + 1 <= 5) {
                    adultCount++;
                    tvAdultNumber.setText(adultCount + "");
                }
            }
        });
        btnMinusChildren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Children may reach 0 but go no lower: from 0 the test -1 >= 0 fails.
                if (childCount - 1 >= 0) {
                    childCount--;
                    tvChildrenNumber.setText(childCount + "");
                }
            }
        });
        btnPlusChildren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Children cap at 5 by the same rule as adults.
                if (childCount + 1 <= 5) {
                    childCount++;
                    tvChildrenNumber.setText(childCount + "");
                }
            }
        });

        showCurrentDialog();
    }

    /**
     * Same counter dialog as showBusPassengerDialog with an infant row added; the starting infant
     * count comes from the caller instead of being forced to 0, and the child label is left as the
     * layout sets it.
     */
    public void showPassengerCountDialog(Context context, int adults, int childs, int infants, final IntTripleCallback callback) {
        dismissCurrentDialog();

        this.currentDialog = new Dialog(context, R.style.actionSheetThemeTimer);
        this.currentDialog.setContentView(R.layout.passengers_type_dialog);
        this.currentDialog.setCancelable(true);

        this.adultCount = adults;
        this.childCount = childs;
        this.infantCount = infants;

        final ImageView btnMinusAdults = currentDialog.findViewById(R.id.btnMinusAdults);
        final ImageView btnMinusChildren = currentDialog.findViewById(R.id.btnMinusChildren);
        final ImageView btnMinusInfant = currentDialog.findViewById(R.id.btnMinusInfant);

        final ImageView btnPlusAdults = currentDialog.findViewById(R.id.btnPlusAdults);
        final ImageView btnPlusChildren = currentDialog.findViewById(R.id.btnPlusChildren);
        final ImageView btnPlusInfant = currentDialog.findViewById(R.id.btnPlusInfant);

        final FontButton btnOk = currentDialog.findViewById(R.id.btnOk);

        final FontTextView tvAdultNumber = currentDialog.findViewById(R.id.tvAdultNumber);
        final FontTextView tvChildrenNumber = currentDialog.findViewById(R.id.tvChildrenNumber);
        final FontTextView tvInfantNumber = currentDialog.findViewById(R.id.tvInfantNumber);

        tvAdultNumber.setText(adultCount + "");
        tvChildrenNumber.setText(childCount + "");
        tvInfantNumber.setText(infantCount + "");

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onValues(adultCount, childCount, infantCount);
                dismissCurrentDialog();
            }
        });
        btnMinusAdults.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adultCount - 1 > 0) {
                    adultCount--;
                    tvAdultNumber.setText(adultCount + "");
                }
            }
        });
        btnPlusAdults.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (adultCount + 1 <= 5) {
                    adultCount++;
                    tvAdultNumber.setText(adultCount + "");
                }
            }
        });
        btnMinusChildren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (childCount - 1 >= 0) {
                    childCount--;
                    tvChildrenNumber.setText(childCount + "");
                }
            }
        });
        btnPlusChildren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (childCount + 1 <= 5) {
                    childCount++;
                    tvChildrenNumber.setText(childCount + "");
                }
            }
        });
        btnMinusInfant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (infantCount - 1 >= 0) {
                    infantCount--;
                    tvInfantNumber.setText(infantCount + "");
                }
            }
        });
        btnPlusInfant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Infants cap at 1: from 0 the test 1 <= 1 passes and the count becomes 1; from 1
                // the test 2 <= 1 fails.
                if (infantCount + 1 <= 1) {
                    infantCount++;
                    tvInfantNumber.setText(infantCount + "");
                }
            }
        });

        showCurrentDialog();
    }

    /**
     * Shown only for a live AppCompatActivity. The tracked dialog is closed first, but this one is
     * kept in a local variable, cannot be cancelled, and closes only through its done button.
     */
    public void showVoucherSuccessDialog(Context context, String logo, DialogActionListener dialogActionListener) {
        if (context instanceof AppCompatActivity && !((AppCompatActivity) context).isFinishing()) {
            dismissCurrentDialog();
            final Dialog dialog = new Dialog(context, R.style.actionSheetThemeFull);
            dialog.setContentView(R.layout.dialog_voucher_success);
            dialog.setCancelable(false);
            AppCompatImageView ivDone = dialog.findViewById(R.id.ivDone);
            AppCompatImageView ivLogo = dialog.findViewById(R.id.ivVoucherSuccess);
            // The logo is loaded from the given address with ic_placeholder shown in its place
            // until it arrives.
            ValsatoUtils.loadImageWithPlaceholderId(ivLogo, R.drawable.ic_placeholder, logo);
            ivDone.setOnClickListener(view -> onVoucherSuccessDoneClick(dialog, dialogActionListener, view));
            dialog.show();
        }
    }

    /**
     * Dismisses before notifying, so onPositive runs with the dialog already gone and may open
     * another dialog freely.
     */
    private void onVoucherSuccessDoneClick(Dialog dialog, DialogActionListener dialogActionListener, View view) {
        dismissDialog(dialog);
        dialogActionListener.onPositive();
    }

    /**
     * The retry listener is attached as given and does not dismiss, so the caller must close the
     * tracked dialog itself. With showCross false the cross is hidden and, since cancelling is
     * off, retry is the only way out.
     */
    public void showLanguageAlertDialog(Context context, String message,
                                        View.OnClickListener retry, boolean showCross) {
        dismissCurrentDialog();
        AlertDialogLangBinding bind = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.alert_dialog_lang, null, false);
        bind.tvErrorMessage.setText(message);
        bind.ivPositive.setOnClickListener(retry);
        if (showCross) {
            bind.ivNegative.setOnClickListener(view -> onCrossClick(view));
        } else {
            bind.ivNegative.setVisibility(View.GONE);
        }
        currentDialog = new Dialog(context, R.style.actionSheetThemeTimer);
        currentDialog.setContentView(bind.getRoot());
        currentDialog.setCancelable(false);
        DialogManager.this.showCurrentDialog();
    }

    private void onCrossClick(View view) {
        dismissCurrentDialog();
    }

    /**
     * Hands the listener straight to ZoneAdapter; nothing here dismisses on selection, so the
     * listener or caller must close it. Back can cancel it because cancelling is on.
     */
    public void showZoneDialog(Context context, ArrayList<ZoneData> items, final ZoneAdapter.OnZoneSelectedListener listener) {
        dismissCurrentDialog();

        this.currentDialog = new Dialog(context, R.style.actionSheetThemeTimer);
        this.currentDialog.setContentView(R.layout.dialog_time);
        this.currentDialog.setCancelable(true);

        RecyclerView rvItem = this.currentDialog.findViewById(R.id.rvItems);
        ZoneAdapter adapter = new ZoneAdapter(items, listener, R.layout.item_area_from_lunch);
        rvItem.setLayoutManager(new LinearLayoutManager(context));
        rvItem.setItemAnimator(new DefaultItemAnimator());
        rvItem.setNestedScrollingEnabled(false);
        rvItem.setAdapter(adapter);

        showCurrentDialog();
    }

    /**
     * Cancelling is off, and the button only calls ValsatoUtils.handleAppClone; nothing here dismisses
     * the dialog.
     */
    public void showAppCloneDialog(Activity context) {
        if (context instanceof AppCompatActivity && !((AppCompatActivity) context).isFinishing()) {
            final Dialog dialog = new Dialog(context, R.style.actionSheetTheme);
            dialog.setContentView(R.layout.dialog_app_clone);
            dialog.setCancelable(false);
            View positiveBtn = dialog.findViewById(R.id.positiveBtn);
            positiveBtn.setOnClickListener(view -> onCloneClick(context, view));
            dialog.show();
        }
    }

    private static void onCloneClick(Activity activity, View view) {
        ValsatoUtils.handleAppClone(activity);
    }

    /**
     * The dialog is local, shown only for a live AppCompatActivity, and keeps the Dialog default
     * for cancelling, so back can close it without opening the booking.
     */
    public void showRideExistDialog(Context context, int serviceCode) {
        if (context instanceof AppCompatActivity && !((AppCompatActivity) context).isFinishing()) {
            dismissCurrentDialog();
            final Dialog dialog = new Dialog(context, R.style.actionSheetThemeTimer);
            dialog.setContentView(R.layout.dialog_ride_already_exist);
            AppCompatImageView ivIcon = dialog.findViewById(R.id.imgViewServiceCode);
            // The icon follows the service code: 70 gets ic_rickshaw and any other value gets
            // ic_rider_free.
            if (serviceCode == 70) {
                ivIcon.setImageResource(R.drawable.ic_rickshaw);
            } else {
                ivIcon.setImageResource(R.drawable.ic_rider_free);
            }
            AutoFitFontTextView tvMessage = dialog.findViewById(R.id.messageTv);
            SpannableStringBuilder spn = new SpannableStringBuilder();
            // The message comes from stored settings in the app language: English in Roboto,
            // otherwise Urdu in Noto Nastaliq. If the settings, their inner settings or the string
            // are missing or fail StringUtils.isNotEmpty, spn stays empty and the view is blank.
            if (ValsatoUtils.isEnglishLanguage()) {
                if (PreferenceStore.getSettings() != null) {
                    if (PreferenceStore.getSettings().getSettings() != null) {
                        if (StringUtils.isNotEmpty(PreferenceStore.getSettings().getSettings().getRideExistMsgEn())) {
                            spn.append(FontHelper.createFontSpannedText(PassengerApp.getAppContext(), PreferenceStore.getSettings().getSettings().getRideExistMsgEn(), "roboto_regular.ttf"));
                        }
                    }
                }
            } else {
                if (PreferenceStore.getSettings() != null) {
                    if (PreferenceStore.getSettings().getSettings() != null) {
                        if (StringUtils.isNotEmpty(PreferenceStore.getSettings().getSettings().getRideExistMsgUr())) {
                            spn.append(FontHelper.createFontSpannedText(PassengerApp.getAppContext(), PreferenceStore.getSettings().getSettings().getRideExistMsgUr(), "noto_nastaliq.ttf"));
                        }
                    }
                }
            }
            tvMessage.setText(spn);
            View positiveBtn = dialog.findViewById(R.id.positiveBtn);
            positiveBtn.setOnClickListener(view -> onRideExistOkClick(context, dialog, view));
            dialog.show();
        }
    }

    /**
     * Navigates to the active booking through ScreenNavigator first and only then dismisses this
     * local dialog.
     */
    private static void onRideExistOkClick(Context context, Dialog dialog, View view) {
        ScreenNavigator.getInstance().openActiveBooking(context, true);
        dialog.dismiss();
    }

    /**
     * The retry listener is attached without dismissal, so the caller decides whether the dialog
     * closes; the negative button only closes the tracked dialog and notifies no one.
     */
    public void showUrduRideCancelDialog(Context context, String message, View.OnClickListener retry) {
        dismissCurrentDialog();

        currentDialog = new Dialog(context, R.style.actionSheetTheme);
        currentDialog.setContentView(R.layout.alert_dialog_urdu_ride_cancel);
        FontTextView tvMessage = currentDialog.findViewById(R.id.tvErrorMessage);
        tvMessage.setText(message);
        currentDialog.findViewById(R.id.ivPositive).setOnClickListener(retry);
        currentDialog.findViewById(R.id.ivNegative).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissCurrentDialog();
            }
        });
        currentDialog.setCancelable(false);
        showCurrentDialog();
    }

    /**
     * A null context returns before anything changes. currentDialog must hold the
     * cancel_job_dialog_new layout before showCancelReasonList runs, because that helper looks up
     * rvItems and both buttons on currentDialog rather than taking a dialog argument.
     */
    public void showCancelDialogNew(final Context context, final SmsCodeListener callback) {
        if (context == null) {
            return;
        }

        dismissCurrentDialog();

        currentDialog = new Dialog(context, R.style.actionSheetThemeTimer);
        currentDialog.setContentView(R.layout.cancel_job_dialog_new);

        // Precondition: the stored settings and their Predefine_messages must be present, since
        // both are dereferenced here; the general cancel list supplies the reasons.
        Predefine_messages predefineMessages = PreferenceStore.getSettings().getPredefine_messages();
        final String cancelOptions[] = predefineMessages.getCancel();
        showCancelReasonList(context, cancelOptions, callback);
    }

    /**
     * specificReason picks the cancel_reason list. Otherwise the stored trip status code chooses:
     * codes passing isStatusCode41, isTripStatusCode25 or isStatusCode33 get the vertical-specific
     * list for that code, any other gets the general cancel list. Unlike showCancelReasonList, the
     * negative button here only closes the dialog and sends no callback.
     */
    public void showCancelReasonDialog(final Context context, boolean specificReason, final SmsCodeListener callback) {
        if (context == null) {
            return;
        }

        dismissCurrentDialog();

        currentDialog = new Dialog(context, R.style.actionSheetThemeTimer);
        currentDialog.setContentView(R.layout.cancel_job_dialog_new);

        Predefine_messages predefineMessages = PreferenceStore.getSettings().getPredefine_messages();
        int tripStatusCode = PreferenceStore.getTripStatusCode();
        String cancelOptions[];
        if (specificReason) {
            cancelOptions = predefineMessages.getCancel_reason();
        } else {
            cancelOptions =
                    ValsatoUtils.isStatusCode41(tripStatusCode) || ValsatoUtils.isTripStatusCode25(tripStatusCode) ||
                            ValsatoUtils.isStatusCode33(tripStatusCode)
                            ? predefineMessages.getVertical_specific_cancel(tripStatusCode) : predefineMessages.getCancel();
        }
        // The reasons are copied into a list for CancelReasonDialogAdapter while the array itself
        // is kept as finalCancelOptions, so the adapter's selected index maps back to the same
        // text.
        RecyclerView rvItem = currentDialog.findViewById(R.id.rvItems);
        ArrayList<String> items = new ArrayList<>();
        Collections.addAll(items, cancelOptions);
        final CancelReasonDialogAdapter adapter = new CancelReasonDialogAdapter(items);
        rvItem.setLayoutManager(new LinearLayoutManager(context));
        rvItem.setItemAnimator(new DefaultItemAnimator());
        rvItem.setNestedScrollingEnabled(false);
        rvItem.setAdapter(adapter);

        final String finalCancelOptions[] = cancelOptions;
        currentDialog.findViewById(R.id.ivPositive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A selected index of 999 gets the error toast and the dialog stays open; any
                // other index is read from the array. With index 2 chosen, the dialog closes and
                // the callback receives the third reason's text.
                if (adapter.getSelectedIndex() != 999) {
                    dismissCurrentDialog();
                    callback.onCodeReceived(finalCancelOptions[adapter.getSelectedIndex()] + "");
                } else {
                    ValsatoUtils.showToast(context, context.getString(R.string.cancel_reason_error_msg));
                }
            }
        });
        currentDialog.findViewById(R.id.ivNegative).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissCurrentDialog();
            }
        });
        showCurrentDialog();
    }

    /**
     * Returns only when the context is an AppCompatActivity that is finishing; any other context
     * carries on. The full-screen hint can be cancelled by back, and its next arrow closes it.
     */
    public void showOtpHintDialog(Context context) {
        if (context instanceof AppCompatActivity && ((AppCompatActivity) context).isFinishing()) {
            return;
        }
        currentDialog = new Dialog(context, R.style.actionSheetThemeFullScreen);
        currentDialog.setContentView(R.layout.layout_otp_hint);
        currentDialog.setCancelable(true);
        currentDialog.findViewById(R.id.nextImageView).setOnClickListener(view -> onOtpNextClick(view));
        showCurrentDialog();
    }

    private void onOtpNextClick(View view) {
        dismissCurrentDialog();
    }

    /**
     * Shows whatever currentDialog holds, dismissing and reshowing it when it is already up; an
     * empty slot does nothing. Exceptions from show() are printed and swallowed, so callers get no
     * signal when nothing appeared.
     */
    private void showCurrentDialog() {
        try {
            if (currentDialog != null) {
                if (currentDialog.isShowing()) {
                    currentDialog.dismiss();
                }
                currentDialog.show();
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs a non-null, non-finishing activity. The dialog is local and cannot be cancelled, so
     * its done button is the only way to close it.
     */
    public void showRideExpireDialog(BaseActivity activity, String bookingId, String bookingNo) {
        if (activity != null && !activity.isFinishing()) {
            dismissCurrentDialog();
            final Dialog dialog = new Dialog(activity, R.style.actionSheetThemeFullScreen);
            dialog.setContentView(R.layout.dialog_ride_expire);
            dialog.setCancelable(false);
            AutoFitFontTextView bookingNumber = dialog.findViewById(R.id.tvBookingNumber);
            bookingNumber.setText(bookingNo);
            AppCompatImageView done = dialog.findViewById(R.id.doneBtn);
            done.setOnClickListener(view -> onBookingExpireDoneClick(bookingId, activity, dialog, view));
            dialog.show();
        }
    }

    /**
     * The notification tag is "cbnid" followed by the booking id, so booking 123 cancels the one
     * tagged "cbnid123". MainActivity is opened only from other screens, then the local dialog is
     * dismissed.
     */
    private void onBookingExpireDoneClick(String bookingId, BaseActivity activity, Dialog dialog, View view) {
        NotificationHelper2.cancelNotification("cbnid" + bookingId, PassengerApp.getAppContext());
        if (!(activity instanceof MainActivity)) {
            ScreenNavigator.getInstance().openMainActivity(activity);
        }
        dismissDialog(dialog);
    }

    /**
     * Returns null for a context that is not a live AppCompatActivity. Otherwise the dialog is
     * shown through showDialog and also returned so the caller can close it later. value must be
     * non-null because it is trimmed.
     */
    public Dialog createCodMaximumDialog(Context context, String value, String limit) {
        if (context instanceof AppCompatActivity && !((AppCompatActivity) context).isFinishing()) {
            dismissCurrentDialog();
            final Dialog dialog = new Dialog(context, R.style.actionSheetThemeTimer);
            dialog.setContentView(R.layout.dialog_valsato_drs_cod_maximum);
            dialog.setCancelable(false);
            // The amount line is amount_label followed by ValsatoUtils.formatLongAmount of the
            // trimmed value, so an input of " 2500 " is formatted from "2500".
            String text = PassengerApp.getAppContext().getString(R.string.amount_label).concat(ValsatoUtils.formatLongAmount(value.trim()));
            AutoFitFontTextView messageTv = dialog.findViewById(R.id.messageTv);
            AutoFitFontTextView messageEngTv = dialog.findViewById(R.id.messageEngTv);
            AutoFitFontTextView messageTwoTv = dialog.findViewById(R.id.messageTwoTv);
            FontTextView messageThreeTv = dialog.findViewById(R.id.messageThreeTv);
            // English puts the limit sentence (limit filled into drs_cod_maximum_limit_en) plus
            // the amount into messageEngTv and hides the other three views. Otherwise messageEngTv
            // is hidden and the text is spread over three views, with limit_1 and limit_3 in Noto
            // Nastaliq and the amount, limit_4 and limit_2 in Roboto Medium.
            if (ValsatoUtils.isEnglishLanguage()) {
                messageEngTv.setText(new SpannableStringBuilder("")
                        .append(FontHelper.createFontSpannedText(context, String.format(PassengerApp.getAppContext().getString(R.string.drs_cod_maximum_limit_en), limit), "roboto_regular.ttf")).append(" ")
                        .append(FontHelper.createFontSpannedText(context, text, "roboto_medium.ttf")));

                messageTv.setVisibility(View.GONE);
                messageTwoTv.setVisibility(View.GONE);
                messageThreeTv.setVisibility(View.GONE);
            } else {
                messageEngTv.setVisibility(View.GONE);
                messageTv.setText(new SpannableStringBuilder("")
                        .append(FontHelper.createFontSpannedText(context, PassengerApp.getAppContext().getString(R.string.drs_cod_maximum_limit_1), "noto_nastaliq.ttf")));
                messageTwoTv.setText(new SpannableStringBuilder("")
                        .append(FontHelper.createFontSpannedText(context, PassengerApp.getAppContext().getString(R.string.drs_cod_maximum_limit_3), "noto_nastaliq.ttf")).append(" ")
                        .append(FontHelper.createFontSpannedText(context, text, "roboto_medium.ttf")).append(" ")
                        .append(FontHelper.createFontSpannedText(context, PassengerApp.getAppContext().getString(R.string.drs_cod_maximum_limit_4), "roboto_medium.ttf")));
                messageThreeTv.setText(FontHelper.createFontSpannedText(context, PassengerApp.getAppContext().getString(R.string.drs_cod_maximum_limit_2), "roboto_medium.ttf"));
            }
            View positiveBtn = dialog.findViewById(R.id.positiveBtn);
            positiveBtn.setOnClickListener(view -> onCodDismissClick(dialog, view));
            showDialog(dialog);
            return dialog;
        }
        return null;
    }

    private void onCodDismissClick(Dialog dialog, View view) {
        dismissDialog(dialog);
    }

    /**
     * Single-button tracked notice with cancelling off; its button only closes the tracked dialog.
     */
    public void showForgotPasswordDialog(Context context) {
        dismissCurrentDialog();

        currentDialog = new Dialog(context, R.style.actionSheetTheme);
        currentDialog.setContentView(R.layout.forgot_password_success_dialog);

        FontButton button = currentDialog.findViewById(R.id.ivPositive);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissCurrentDialog();
            }
        });

        currentDialog.setCancelable(false);
        showCurrentDialog();
    }

    /**
     * With no bitmap, the voucher panel is hidden behind a running shimmer until the logo loads
     * through Picasso; a load failure dismisses the dialog without calling the listener. With a
     * bitmap the panel shows at once. Either way ivClose is hidden once the logo is in place, and
     * the tracked dialog is not touched.
     */
    public void showVoucherConfirmDialog(final Context context, String logo, Bitmap bitmap, DialogActionListener dialogActionListener) {
        if (context instanceof AppCompatActivity && !((AppCompatActivity) context).isFinishing()) {
            final Dialog dialog = new Dialog(context, R.style.actionSheetThemeFull);
            dialog.setContentView(R.layout.dialog_voucher_confirmation);
            dialog.setCancelable(false);
            AppCompatTextView yesBtn = dialog.findViewById(R.id.tvConfirm);
            AppCompatTextView noBtn = dialog.findViewById(R.id.tvCancel);
            ShimmerFrameLayout shimmerFrameLayout = dialog.findViewById(R.id.shimmerLayout);
            ConstraintLayout clVoucher = dialog.findViewById(R.id.voucherConfirmation);
            AppCompatImageView ivLogo = dialog.findViewById(R.id.img_voucher_logo);
            AppCompatImageView ivClose = dialog.findViewById(R.id.ivClose);
            if (bitmap == null) {
                shimmerFrameLayout.setVisibility(View.VISIBLE);
                shimmerFrameLayout.startShimmer();
                clVoucher.setVisibility(View.GONE);
                ValsatoUtils.loadImageIntoTarget(logo, new Target() {
                    @Override
                    public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom from) {
                        ivLogo.setImageBitmap(bitmap);
                        shimmerFrameLayout.stopShimmer();
                        shimmerFrameLayout.setVisibility(View.GONE);
                        clVoucher.setVisibility(View.VISIBLE);
                        ivClose.setVisibility(View.GONE);
                    }

                    @Override
                    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                        dismissDialog(dialog);
                    }

                    @Override
                    public void onPrepareLoad(Drawable placeHolderDrawable) {
                    }
                });
            } else {
                ivLogo.setImageBitmap(bitmap);
                shimmerFrameLayout.stopShimmer();
                shimmerFrameLayout.setVisibility(View.GONE);
                clVoucher.setVisibility(View.VISIBLE);
                ivClose.setVisibility(View.GONE);
            }
            // Yes reports onPositive; No and the close icon both report onNegative. Each handler
            // dismisses before notifying.
            yesBtn.setOnClickListener(view -> onVoucherConfirmClick(dialog, dialogActionListener, view));
            ivClose.setOnClickListener(view -> onVoucherCrossClick(dialog, dialogActionListener, view));
            noBtn.setOnClickListener(view -> onVoucherNegativeClick(dialog, dialogActionListener, view));
            dialog.show();
        }
    }

    private void onVoucherConfirmClick(Dialog dialog, DialogActionListener dialogActionListener, View view) {
        dismissDialog(dialog);
        dialogActionListener.onPositive();
    }

    private void onVoucherNegativeClick(Dialog dialog, DialogActionListener dialogActionListener, View view) {
        dismissDialog(dialog);
        dialogActionListener.onNegative();
    }

    private void onVoucherCrossClick(Dialog dialog, DialogActionListener dialogActionListener, View view) {
        dismissDialog(dialog);
        dialogActionListener.onNegative();
    }

    /**
     * Reuses the permission-rationale layout with its title hidden. The POST_ACCEPTED_MSG_SHOWN
     * flag is written only after show() returns, so a finishing or non-AppCompat context leaves it
     * unset.
     */
    public void showPostAcceptedDialog(Context context, String message) {
        if (context instanceof AppCompatActivity) {
            AppCompatActivity appCompatActivity = (AppCompatActivity) context;
            if (!appCompatActivity.isFinishing()) {
                final Dialog dialog = new Dialog(context, R.style.actionSheetThemeFull);
                DialogPermissionRationalBinding bind = DialogPermissionRationalBinding.inflate(appCompatActivity.getLayoutInflater());
                bind.title.setVisibility(View.GONE);
                bind.description.setText(message);
                // getDimension already returns pixels, so the size is applied in COMPLEX_UNIT_PX
                // and not scaled a second time.
                bind.description.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen._15sdp));
                bind.tickButton.setOnClickListener(view -> onDialogDismissClick(dialog, view));
                dialog.setContentView(bind.getRoot());
                dialog.show();
                PreferenceStore.setBooleanValue("POST_ACCEPTED_MSG_SHOWN", true);
            }
        }
    }

    /**
     * yesListener is attached as given and does not dismiss this local dialog, and
     * dismissCurrentDialog cannot reach it; No and back close it.
     */
    public void showPartnerCancelDialog(BaseActivity activity, View.OnClickListener yesListener) {
        if (activity instanceof AppCompatActivity && !activity.isFinishing()) {
            dismissCurrentDialog();
            final Dialog dialog = new Dialog(activity, R.style.actionSheetThemeFullScreen);
            dialog.setContentView(R.layout.dialog_ride_cancel_from_partners_offers_list);
            dialog.setCancelable(true);
            FontTextView btnYes = dialog.findViewById(R.id.btnYes);
            btnYes.setOnClickListener(yesListener);
            FontTextView btnNo = dialog.findViewById(R.id.btnNo);
            btnNo.setOnClickListener(view -> onPartnersCancelNoClick(dialog, view));
            dialog.show();
        }
    }

    private void onPartnersCancelNoClick(Dialog dialog, View view) {
        dismissDialog(dialog);
    }

    /**
     * When the model, its data, pickup or drop-off is missing, the location group is hidden and
     * the title and button texts keep the layout's text; otherwise every text comes from the model
     * in the app language. The font is chosen by language and applied in both cases, with no check
     * on the context.
     */
    public void showCheckRideExistDialog(Context context, CheckRideExistResponse model,
                                         View.OnClickListener onCurrentBookingClicked,
                                         View.OnClickListener onNewBookingClicked) {
        Dialog dialog = new Dialog(context, R.style.actionSheetThemeFullScreen);
        DialogExistingRideOrNewBinding bind = DialogExistingRideOrNewBinding.inflate(dialog.getLayoutInflater());
        Typeface fontRegular = FontHelper.getTypeface(context, ValsatoUtils.isEnglishLanguage() ? "roboto_regular.ttf" : "noto_nastaliq.ttf");
        if (model == null || model.getCheckRideExistData() == null || model.getCheckRideExistData().getPickUp() == null || model.getCheckRideExistData().getDropOff() == null) {
            bind.groupLocations.setVisibility(View.GONE);
        } else {
            bind.groupLocations.setVisibility(View.VISIBLE);
            bind.tvPickup.setText(model.getCheckRideExistData().getPickUp());
            bind.dropOffTv.setText(model.getCheckRideExistData().getDropOff());
            bind.tvTitle.setText(ValsatoUtils.isEnglishLanguage() ? model.getCheckRideExistData().getTitleEn() : model.getCheckRideExistData().getTitleUr());
            bind.btnCurrentBooking.setText(ValsatoUtils.isEnglishLanguage() ? model.getCheckRideExistData().getCurrentBookingBtnEn() : model.getCheckRideExistData().getCurrentBookingBtnUr());
            bind.btnNewBooking.setText(ValsatoUtils.isEnglishLanguage() ? model.getCheckRideExistData().getNewBookingBtnEn() : model.getCheckRideExistData().getNewBookingBtnUr());
        }
        bind.tvTitle.setTypeface(fontRegular);
        bind.btnCurrentBooking.setTypeface(fontRegular);
        bind.btnNewBooking.setTypeface(fontRegular);
        // Each booking button runs the caller's listener before dismissing, so the listener runs
        // while the dialog is still on screen.
        bind.btnCurrentBooking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCurrentBookingClicked.onClick(view);
                dialog.dismiss();
            }
        });
        bind.btnNewBooking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onNewBookingClicked.onClick(view);
                dialog.dismiss();
            }
        });
        bind.ivClose.setOnClickListener(view -> onProposalDismissClick(dialog, view));
        dialog.setContentView(bind.getRoot());
        dialog.show();
        // Called after show(), this still stops back from closing the dialog; the close icon still
        // can.
        dialog.setCancelable(false);
    }

    private static void onProposalDismissClick(Dialog dialog, View view) {
        dialog.dismiss();
    }

    private static void onDialogDismissClick(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * A trip passing isStatusCode23 shows no dialog: it logs a rebook event, stamps the job accept
     * time, toasts, clears LAST_TRIP_ID, the stored active trip and the discount-shown flag, then
     * reopens booking. Any other trip, or a null one, gets a non-cancelable tracked dialog with
     * the negative button hidden.
     */
    public void showBookingCancelByDriverDialog(final Activity context, final TripDetails tripDetails, View.OnClickListener onClickListener) {
        dismissCurrentDialog();

        Log.d(logTag, "showBookingCancelByDriverDialog: ");

        Log.d(logTag, "showBookingCancelByDriverDialog: (tripDetails != null && ValsatoUtils.isRideService(tripDetails.getTripStatusCode())) = " + (tripDetails != null && ValsatoUtils.isStatusCode23(tripDetails.getTripStatusCode())));
        if (tripDetails != null && (ValsatoUtils.isStatusCode23(tripDetails.getTripStatusCode()))) {
            EventTracker.logRideRebook(context, tripDetails);
            PreferenceStore.setJobAcceptTimeNow(tripDetails.getTrip_id());
            ValsatoUtils.showToast(context, context.getString(R.string.expire_booking_msg));
            ServiceLocator.INSTANCE.getInstance(PassengerApp.getAppContext()).putString("LAST_TRIP_ID", null);
            // The stored trip is read before the next line clears it; swapping the two would lose
            // the addresses needed to prefill the new booking.
            TripStatusResponse activeTrip = PreferenceStore.getActiveTripData();
            PreferenceStore.setActiveTripData(null);
            PreferenceStore.setDiscountDialogShown(false);
            // Only a stored trip with the same id, compared ignoring case, prefills the booking
            // screen: pickup from the start address and coordinates, which must parse as doubles,
            // plus the first available vehicle. Otherwise main opens for a booking task.
            if (activeTrip != null && activeTrip.getData() != null && tripDetails.getTrip_id().equalsIgnoreCase(activeTrip.getData().getTrip_id())) {
                PlacesResult source = new PlacesResult(activeTrip.getData().getStart_address(), activeTrip.getData().getStart_address(), Double.parseDouble(activeTrip.getData().getStartLat()), Double.parseDouble(activeTrip.getData().getStartLng()));
                PlacesResult dest = null;
                // A drop-off is built only when address, latitude and longitude all pass
                // StringUtils.isNotBlank. Otherwise dest stays null and the booking screen opens without
                // one.
                if (StringUtils.isNotBlank(activeTrip.getData().getEnd_address()) && StringUtils.isNotBlank(activeTrip.getData().getEndlatitude()) && StringUtils.isNotBlank(activeTrip.getData().getEndlongitude())) {
                    dest = new PlacesResult(activeTrip.getData().getEnd_address(), activeTrip.getData().getEnd_address(), Double.parseDouble(activeTrip.getData().getEndlatitude()), Double.parseDouble(activeTrip.getData().getEndlongitude()));
                }
                ScreenNavigator.getInstance().openCreateRideBooking(context, ValsatoUtils.getFirstAvailableVehicle(), source, dest);
            } else {
                ScreenNavigator.getInstance().openMainForBookingTask(context, true, true);
            }
        } else {
            final TripStatusResponse activeTrip = PreferenceStore.getActiveTripData();
            currentDialog = new Dialog(context, R.style.actionSheetThemeFullScreen);
            currentDialog.setContentView(R.layout.dialog_driver_cancel);
            // The special form applies when the stored trip matches the incoming id and its status
            // passes isDriverCancelStatus, isTripStatusCode25, isStatusCode39 or isStatusCode41.
            // Then the title is hidden, the message gets 8sdp top and 6sdp bottom margins, and OK
            // opens the scheduled booking detail; in any other case OK runs the caller's
            // onClickListener.
            if (activeTrip != null && activeTrip.getData() != null && tripDetails != null && tripDetails.getTrip_id().equalsIgnoreCase(activeTrip.getData().getTrip_id())
                    && ((ValsatoUtils.isDriverCancelStatus(activeTrip.getData().getTripStatusCode())) || ValsatoUtils.isTripStatusCode25(activeTrip.getData().getTripStatusCode()) || ValsatoUtils.isStatusCode39(activeTrip.getData().getTripStatusCode()) ||
                    ValsatoUtils.isStatusCode41(activeTrip.getData().getTripStatusCode()))) {
                currentDialog.findViewById(R.id.tvTitle).setVisibility(View.GONE);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                FontTextView tvMessage = currentDialog.findViewById(R.id.tvErrorMessage);
                params.setMargins(0, (int) context.getResources().getDimension(R.dimen._8sdp), 0, (int) context.getResources().getDimension(R.dimen._6sdp));
                tvMessage.setLayoutParams(params);
                // A status passing isStatusCode41 shows dMsg from the incoming trip details; the
                // others show the fixed driver_cancel_msg_for_delivery_service_ur text.
                if (ValsatoUtils.isStatusCode41(activeTrip.getData().getTripStatusCode())) {
                    tvMessage.setText(tripDetails.getdMsg());
                } else {
                    tvMessage.setText(context.getText(R.string.driver_cancel_msg_for_delivery_service_ur));
                }
                currentDialog.findViewById(R.id.ivNegative).setVisibility(View.GONE);
                currentDialog.findViewById(R.id.ivPositive).setOnClickListener((View view) -> onDriverBookingCancelOkClick(activeTrip, tripDetails, context, view));
            } else {
                currentDialog.findViewById(R.id.ivNegative).setVisibility(View.GONE);
                currentDialog.findViewById(R.id.ivPositive).setOnClickListener(onClickListener);
            }

            currentDialog.setCancelable(false);
            showCurrentDialog();
        }
    }

    /**
     * Static, so it reaches the tracked dialog through INSTANCE. The activity is finished after
     * the detail screen is opened, which removes it from the back stack.
     */
    private static void onDriverBookingCancelOkClick(TripStatusResponse activeTrip, TripDetails tripDetails, Activity context, View view) {
        Log.d(logTag, "showBookingCancelByDriverDialog: activeTrip.getData().getTrip_id() = " + activeTrip.getData().getTrip_id());
        INSTANCE.dismissCurrentDialog();
        PreferenceStore.setJobAcceptTimeNow(tripDetails.getTrip_id());
        ScreenNavigator.getInstance().openScheduledBookingDetail(context, activeTrip.getData().getTrip_id(), false);
        context.finish();
    }

    private void onCancelButtonClick(View view) {
        dismissCurrentDialog();
    }

    /**
     * The message is new_cart_msg with the current restaurant then the new one filled in, in that
     * order. OK runs the caller's listener without dismissing; cancel closes the tracked dialog.
     */
    public void showNewCartDialog(final Context context, View.OnClickListener onOkOnlick, String currentRestaurant, String newRestaurnt) {
        if (context == null) {
            return;
        }

        dismissCurrentDialog();

        currentDialog = new Dialog(context, R.style.actionSheetThemeTimer);
        currentDialog.setContentView(R.layout.dialog_new_cart);
        currentDialog.findViewById(R.id.tvOk).setOnClickListener(onOkOnlick);
        currentDialog.findViewById(R.id.tvCancel).setOnClickListener(view -> onCancelButtonClick(view));

        ((FontTextView) currentDialog.findViewById(R.id.tvMessage)).setText(context.getString(R.string.new_cart_msg, currentRestaurant, newRestaurnt));

        currentDialog.setCancelable(false);
        showCurrentDialog();
    }

    /**
     * Local, non-cancelable notice; the tracked dialog is closed first, and only this dialog's own
     * button dismisses it.
     */
    public void showNegativeBalanceDialog(Context context) {
        if (context instanceof AppCompatActivity && !((AppCompatActivity) context).isFinishing()) {
            dismissCurrentDialog();
            final Dialog dialog = new Dialog(context, R.style.actionSheetThemeTimer);
            dialog.setContentView(R.layout.dialog_general_passenger_negative_balance);
            dialog.setCancelable(false);
            View positiveBtn = dialog.findViewById(R.id.positiveBtn);
            positiveBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            dialog.show();
        }
    }

    /**
     * The amount is shown as given after "Rs. ", with no formatting, so "500" shows "Rs. 500".
     */
    public void showTopUpDialog(Context context, String amount) {
        dismissCurrentDialog();

        currentDialog = new Dialog(context, R.style.actionSheetTheme);
        currentDialog.setContentView(R.layout.top_up_dialog);

        FontButton button = currentDialog.findViewById(R.id.ivPositive);
        FontTextView message = currentDialog.findViewById(R.id.tvMessage);
        message.setText("Rs. " + amount);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissCurrentDialog();
            }
        });

        currentDialog.setCancelable(false);
        showCurrentDialog();
    }

    /**
     * The tracked dialog is dismissed before currentDialog is replaced. show() is called directly,
     * so a failure to show is not caught here.
     */
    public void showLoadingBindingDialog(Context context, boolean isCancelable) {
        dismissCurrentDialog();
        currentDialog = new Dialog(context, R.style.actionSheetTheme);

        DialogInternetErrorBinding bind = DialogInternetErrorBinding.inflate(currentDialog.getLayoutInflater());
        currentDialog.setContentView(bind.getRoot());

        currentDialog.setCancelable(isCancelable);
        currentDialog.show();
    }

    /**
     * confirmListener does not dismiss, so the tracked dialog stays up until the caller closes it;
     * the negative button only closes it.
     */
    public void showCourierCancellationDialog(Context context, String message, View.OnClickListener confirmListener) {
        dismissCurrentDialog();

        this.currentDialog = new Dialog(context, R.style.actionSheetTheme);
        this.currentDialog.setContentView(R.layout.dialog_cancellation_order_courier);
        FontTextView tvErrorMessage = this.currentDialog.findViewById(R.id.tvErrorMessage);
        tvErrorMessage.setText(message);

        View btnOk = this.currentDialog.findViewById(R.id.ivPositive);
        btnOk.setOnClickListener(confirmListener);

        View btnCancel = this.currentDialog.findViewById(R.id.ivNegative);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissCurrentDialog();
            }
        });

        this.currentDialog.setCancelable(false);
        showCurrentDialog();

    }

    /**
     * Same wiring as showCourierCancellationDialog over the dialog_cancellation_order layout.
     */
    public void showCancellationOrderDialog(Context context, String message, View.OnClickListener confirmListener) {
        dismissCurrentDialog();

        this.currentDialog = new Dialog(context, R.style.actionSheetTheme);
        this.currentDialog.setContentView(R.layout.dialog_cancellation_order);
        FontTextView tvErrorMessage = this.currentDialog.findViewById(R.id.tvErrorMessage);
        tvErrorMessage.setText(message);

        View btnOk = this.currentDialog.findViewById(R.id.ivPositive);
        btnOk.setOnClickListener(confirmListener);

        View btnCancel = this.currentDialog.findViewById(R.id.ivNegative);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissCurrentDialog();
            }
        });

        this.currentDialog.setCancelable(false);
        showCurrentDialog();

    }

    /**
     * The negative button closes the dialog first and then calls callBackNegative. The positive
     * path leaves the dialog open with its spinner running, so whoever handles callBackPositive
     * must hide it or close the dialog.
     */
    public void showPromoDialog(Context context,
                                final SmsCodeListener callBackPositive,
                                final View.OnClickListener callBackNegative) {
        dismissCurrentDialog();
        currentDialog = new Dialog(context, R.style.actionSheetTheme);
        currentDialog.setContentView(R.layout.enter_promo_dialog);
        ProgressBar progressBar = (ProgressBar) currentDialog.findViewById(R.id.progressBarPromo);

        currentDialog.findViewById(R.id.ivNegative).setOnClickListener(view -> onPromoNegativeClick(callBackNegative, view));
        FontEditText promo = (FontEditText) currentDialog.findViewById(R.id.etPromo);
        currentDialog.findViewById(R.id.ivPositive).setOnClickListener(view -> onPromoPositiveClick(promo, context, progressBar, callBackPositive, view));

        currentDialog.setCancelable(false);
        showCurrentDialog();
        // The promo event is logged after showCurrentDialog, even when showing failed and its
        // exception was swallowed.
        EventTracker.logPromoEvent(context, "Eyeball-_R__clicked", "");
    }

    private void onPromoNegativeClick(View.OnClickListener callBackNegative, View view) {
        dismissCurrentDialog();
        callBackNegative.onClick(view);
    }

    /**
     * Static, so every view it needs arrives as an argument. A blank entry toasts
     * promo_code_empty_error; a non-blank one goes on only when isInternetAvailable(context, true)
     * passes, and then the raw text, not converted, reaches the callback.
     */
    private static void onPromoPositiveClick(FontEditText promo, Context context, ProgressBar progressBar, SmsCodeListener callBackPositive, View view) {
        if (StringUtils.isNotBlank(promo.getText().toString())) {
            if (ValsatoUtils.isInternetAvailable(context, true)) {
                ValsatoUtils.hideKeyboardFor(context, promo);
                progressBar.setVisibility(View.VISIBLE);
                callBackPositive.onCodeReceived(promo.getText().toString());
            }
        } else {
            ValsatoUtils.showToast(context, context.getString(R.string.promo_code_empty_error));
        }
    }

    /**
     * A null activity returns before anything changes. The activity is switched to ADJUST_NOTHING
     * before the dialog opens and the dialog window asks for an always-visible keyboard;
     * cancelling is off, so the binding's buttons are the only way out.
     */
    public void showDeliveryPromoDialog(BaseActivity activity, String service,
                                        SmsCodeListener callBackPositive,
                                        StringIntCallback callBackNegative,
                                        View.OnClickListener callPositive,
                                        View.OnClickListener callNegative) {
        if (activity == null) {
            return;
        }
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        dismissCurrentDialog();
        final DeliveryPromoDialogBinding bind = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.delivery_promo_dialog, null, false);
        // The binding's promo handler receives the clicked button constant and forwards it, with
        // every argument, to onPromoDialogButtonClick; service becomes the type passed to
        // checkPromo.
        bind.setPromo(value -> onPromoDialogButtonClick(callPositive, bind, activity, service, callBackPositive,
                callBackNegative, callNegative, value));
        currentDialog = new Dialog(activity, R.style.actionSheetTheme);
        currentDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        currentDialog.setContentView(bind.getRoot());
        currentDialog.setCancelable(false);
        showCurrentDialog();
    }

    /**
     * Tracked success notice whose button only closes it.
     */
    public void showPromoSuccessDialog(Context context) {
        dismissCurrentDialog();
        currentDialog = new Dialog(context, R.style.actionSheetTheme);
        currentDialog.setContentView(R.layout.promo_success_dialog);
        View button = currentDialog.findViewById(R.id.ivPositive);
        button.setOnClickListener(DialogManager.this::onPromoSuccessClick);
        currentDialog.setCancelable(false);
        showCurrentDialog();
    }

    private void onPromoSuccessClick(View view) {
        dismissCurrentDialog();
    }

    /**
     * The adapter's click reports the position first and dismisses after, so a callback that opens
     * another tracked dialog would have it closed at once by that dismiss.
     */
    public void showLunchTimeDialog(Context context, ArrayList<String> items, final IndexCallback indexCallback) {
        dismissCurrentDialog();

        this.currentDialog = new Dialog(context, R.style.actionSheetThemeTimer);
        this.currentDialog.setContentView(R.layout.dialog_time);
        RecyclerView rvItem = this.currentDialog.findViewById(R.id.rvItems);
        LunchTimeDialogAdapter adapter = new LunchTimeDialogAdapter(items, position -> {
            indexCallback.onIndexSelected(position);
            dismissCurrentDialog();
        });
        rvItem.setLayoutManager(new LinearLayoutManager(context));
        rvItem.setItemAnimator(new DefaultItemAnimator());
        rvItem.setNestedScrollingEnabled(false);
        rvItem.setAdapter(adapter);
        currentDialog.setCancelable(true);
        showCurrentDialog();
    }

    /**
     * Built but not shown: the caller must show the result, and null comes back for a
     * non-AppCompatActivity or finishing context. The tracked dialog is closed first, one of two
     * message views is made visible by language, and the positive button runs the caller's
     * listener without dismissing.
     */
    public Dialog createFakeGpsDialog(Context context, View.OnClickListener onClickListener) {
        if (context instanceof AppCompatActivity && !((AppCompatActivity) context).isFinishing()) {
            dismissCurrentDialog();
            final Dialog dialog = new Dialog(context, R.style.actionSheetThemeFullScreen);
            dialog.setContentView(R.layout.dialog_fake_gps_layout);
            dialog.setCancelable(false);
            if (ValsatoUtils.isEnglishLanguage()) {
                dialog.findViewById(R.id.messageEngTv).setVisibility(View.VISIBLE);
            } else {
                dialog.findViewById(R.id.messageUrduTv).setVisibility(View.VISIBLE);
            }
            View positiveBtn = dialog.findViewById(R.id.positiveBtn);
            positiveBtn.setOnClickListener(onClickListener);
            dialog.setCancelable(false);
            return dialog;
        }
        return null;
    }

    /**
     * Tracked notice with cancelling off; its button only closes it.
     */
    public void showInvalidMobileDialog(Context context) {
        dismissCurrentDialog();

        currentDialog = new Dialog(context, R.style.actionSheetTheme);
        currentDialog.setContentView(R.layout.invalid_mobile_number_dialog);

        FontButton button = (FontButton) currentDialog.findViewById(R.id.ivPositive);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissCurrentDialog();
            }
        });

        currentDialog.setCancelable(false);
        showCurrentDialog();
    }

    /**
     * Same shape as showUrduRideCancelDialog over the alert_dialog_urdu layout.
     */
    public void showUrduAlertDialog(Context context, String message, View.OnClickListener retry) {
        dismissCurrentDialog();

        currentDialog = new Dialog(context, R.style.actionSheetTheme);
        currentDialog.setContentView(R.layout.alert_dialog_urdu);
        FontTextView tvMessage = currentDialog.findViewById(R.id.tvErrorMessage);
        tvMessage.setText(message);
        currentDialog.findViewById(R.id.ivPositive).setOnClickListener(retry);
        currentDialog.findViewById(R.id.ivNegative).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissCurrentDialog();
            }
        });
        currentDialog.setCancelable(false);
        showCurrentDialog();
    }

    /**
     * Tracked notice with cancelling off; its button only closes it.
     */
    public void showInvalidCodeDialog(Context context) {
        dismissCurrentDialog();

        currentDialog = new Dialog(context, R.style.actionSheetTheme);
        currentDialog.setContentView(R.layout.invalid_code_dialog);

        FontButton button = currentDialog.findViewById(R.id.ivPositive);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissCurrentDialog();
            }
        });

        currentDialog.setCancelable(false);
        showCurrentDialog();
    }

    /**
     * Picks reasons like showCancelReasonDialog without specificReason, but the status comes from
     * the argument instead of the stored trip status code; showCancelReasonList then wires the
     * list and both buttons.
     */
    public void showServiceCancelDialog(final Context context, final int status, final SmsCodeListener callback) {
        if (context == null) {
            return;
        }
        dismissCurrentDialog();
        currentDialog = new Dialog(context, R.style.actionSheetThemeTimer);
        currentDialog.setContentView(R.layout.cancel_job_dialog_new);

        Predefine_messages predefineMessages = PreferenceStore.getSettings().getPredefine_messages();
        String cancelOptions[] = ValsatoUtils.isStatusCode41(status) || ValsatoUtils.isTripStatusCode25(status) || ValsatoUtils.isStatusCode33(status)
                ? predefineMessages.getVertical_specific_cancel(status) : predefineMessages.getCancel();

        showCancelReasonList(context, cancelOptions, callback);
    }

    /**
     * Builds one radio button per Message in the given list. Confirm maps the checked button back
     * to its Message; the negative button closes without calling back.
     */
    public void showCancelReasonsDialog(final Context context, List<Message> cancelReasons, final SmsCodeListener callback) {
        if (context == null) {
            return;
        }
        dismissCurrentDialog();

        currentDialog = new Dialog(context, R.style.actionSheetThemeTimer);
        currentDialog.setContentView(R.layout.dialog_cancellation_reasons);
        RadioGroup rgReasons = currentDialog.findViewById(R.id.radioGroupCancel);
        addCancelReasonButtons(context, rgReasons, cancelReasons);

        currentDialog.findViewById(R.id.ivPositive).setOnClickListener(view -> onRadioReasonConfirmClick(rgReasons, cancelReasons, callback, context, view));

        currentDialog.findViewById(R.id.ivNegative).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissCurrentDialog();
            }
        });
        showCurrentDialog();
    }

    /**
     * Padding is 25 raw pixels on each side while setTextSize(16) is in scaled pixels; text is
     * aligned to the end of each row.
     */
    private RadioButton createReasonRadioButton(final Context context) {
        RadioButton rb = new RadioButton(context);
        rb.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        rb.setButtonDrawable(R.drawable.radio_button);
        rb.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
        rb.setTextColor(ContextCompat.getColor(context, R.color.black_transparent_1));
        rb.setPadding(25, 25, 25, 25);
        rb.setTextSize(16);
        return rb;
    }

    /**
     * Each button's id is its list index, 0 to size - 1, so getCheckedRadioButtonId can be used
     * directly as an index. An empty list adds no buttons; calling this twice on one group would
     * add a second button with each id.
     */
    public void addCancelReasonButtons(Context context, RadioGroup radioGroup, List<Message> cancelReasons) {
        RadioButton rb[] = new RadioButton[cancelReasons.size()];
        for (int i = 0; i < rb.length; i++) {
            rb[i] = createReasonRadioButton(context);
            rb[i].setText(cancelReasons.get(i).getMessage());
            rb[i].setId(i);
            radioGroup.addView(rb[i]);
        }
    }

    private void onRadioReasonConfirmClick(RadioGroup radioGroup, List cancelReasons, SmsCodeListener callback, Context context, View view) {
        // getCheckedRadioButtonId gives -1 when nothing is checked, which fails the range test and
        // toasts. With three reasons and the second checked, the id is 1 and cancelReasons.get(1)
        // supplies the text.
        int radioButtonID = radioGroup.getCheckedRadioButtonId();
        if (radioButtonID >= 0 && radioButtonID < cancelReasons.size()) {
            dismissCurrentDialog();
            Message reason = (Message) cancelReasons.get(radioButtonID);
            callback.onCodeReceived(reason.getMessage() + "");
        } else {
            ValsatoUtils.showToast(context, context.getString(R.string.cancel_reason_error_msg));
        }
    }

    /**
     * Local and non-cancelable; the tracked dialog is not closed. Yes and No each dismiss before
     * calling onPositive or onNegative.
     */
    public void showVoucherCancelDialog(Context context, String imgUrl,
                                        DialogActionListener dialogActionListener) {
        if (context instanceof AppCompatActivity && !((AppCompatActivity) context).isFinishing()) {
            final Dialog dialog = new Dialog(context, R.style.actionSheetThemeFull);
            dialog.setContentView(R.layout.dialog_voucher_cancel);
            dialog.setCancelable(false);
            ValsatoUtils.loadImageWithPlaceholderId((AppCompatImageView) dialog.findViewById(R.id.ivVoucherCancel),
                    R.drawable.ic_placeholder, imgUrl);
            dialog.findViewById(R.id.btnYes).setOnClickListener(
                    view -> onVoucherCancelYesClick(dialog, dialogActionListener, view));
            dialog.findViewById(R.id.btnNo).setOnClickListener(
                    view -> onVoucherCancelNoClick(dialog, dialogActionListener, view));
            dialog.show();
        }
    }

    private static void onVoucherCancelNoClick(Dialog dialog,
                                               DialogActionListener dialogActionListener, View view) {
        dialog.dismiss();
        dialogActionListener.onNegative();
    }

    private static void onVoucherCancelYesClick(Dialog dialog,
                                                DialogActionListener dialogActionListener, View view) {
        dialog.dismiss();
        dialogActionListener.onPositive();
    }

    /**
     * Uses cancel_job_dialog with the negative button hidden. confirmListener does not dismiss and
     * cancelling is off, so the caller must close it with dismissCurrentDialog.
     */
    public void showTitleErrorDialog(Context context, String title, String message,
                                     View.OnClickListener confirmListener) {
        dismissCurrentDialog();

        this.currentDialog = new Dialog(context, R.style.actionSheetTheme);
        this.currentDialog.setContentView(R.layout.cancel_job_dialog);
        ImageView btnOk = this.currentDialog.findViewById(R.id.ivPositive);
        ((ImageView) this.currentDialog.findViewById(R.id.ivNegative)).setVisibility(View.GONE);

        FontTextView tvTitle = this.currentDialog.findViewById(R.id.cancelTitle);
        FontTextView tvMessage = this.currentDialog.findViewById(R.id.tvErrorMessage);

        tvTitle.setText(title);
        tvMessage.setText(message);
        btnOk.setOnClickListener(confirmListener);

        this.currentDialog.setCancelable(false);
        showCurrentDialog();
    }

    /**
     * Local and non-cancelable, with no check on the context; OK runs the caller's listener and
     * then dismisses.
     */
    public void showDiscountDialog(Context context, String fareAmount, String discounts, final View.OnClickListener onOkClickListener) {
        final Dialog dialog = new Dialog(context, R.style.actionSheetThemeFull);
        DiscountDialogBinding bind = DiscountDialogBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(bind.getRoot());
        bind.discountTitle.setText(fareAmount);
        bind.discountLimit.setText(discounts);
        bind.discountButton.setOnClickListener(view -> onDiscountOkClick(onOkClickListener, dialog, view));
        dialog.setCancelable(false);
        // Show dialog
        dialog.show();
    }

    private static void onDiscountOkClick(View.OnClickListener onOkClickListener, Dialog dialog, View view) {
        onOkClickListener.onClick(view);
        dialog.dismiss();
    }

    /**
     * Tracked message box with cancelling off; its button only closes it.
     */
    public void showAdminNotificationDialog(Context context, String msgToShow) {
        dismissCurrentDialog();

        currentDialog = new Dialog(context, R.style.actionSheetTheme);
        currentDialog.setContentView(R.layout.admin_notification_dialog);

        FontTextView button = currentDialog.findViewById(R.id.ivPositive);
        FontTextView textView = currentDialog.findViewById(R.id.tvMessage);
        textView.setText(msgToShow);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissCurrentDialog();
            }
        });

        currentDialog.setCancelable(false);
        showCurrentDialog();
    }

    /**
     * Returns early while any tracked dialog is showing, not only an earlier loading dialog, so a
     * request made while an error dialog is up shows nothing. Close the loader with
     * dismissCurrentDialog.
     */
    public void showLoadingDialog(Context context) {
        if (currentDialog != null && currentDialog.isShowing()) {
            return;
        }

        dismissCurrentDialog();

        currentDialog = new Dialog(context, R.style.actionSheetTheme);
        currentDialog.setContentView(R.layout.loading);

        currentDialog.setCancelable(false);
        showCurrentDialog();
    }


    /**
     * The tracked dialog is dismissed before currentDialog is replaced, and show() runs outside the
     * try/catch of showCurrentDialog. isMissedCall swaps the two counters and picks the
     * "verifying" or "complete" text.
     */
    public void showProgressDialog(Context context, boolean isMissedCall) {
        dismissCurrentDialog();
        currentDialog = new Dialog(context, R.style.actionSheetThemeFull);
        MissedCallDialogBinding bind = MissedCallDialogBinding.inflate(currentDialog.getLayoutInflater());
        currentDialog.setContentView(bind.getRoot());

        // With isMissedCall, missedCallCount is 0 and verifiedCount 8; otherwise verifiedCount is
        // 0 and missedCallCount 8. What the layout does with these numbers is decided by its
        // binding.
        if(isMissedCall) {
            bind.setMissedCallCount(0);
            bind.setVerifiedCount(8);
            bind.setPhoneNumber(context.getString(R.string.verifying_your_number));
        } else {
            bind.setVerifiedCount(0);
            bind.setMissedCallCount(8);
            bind.setPhoneNumber(context.getString(R.string.verification_complete));
        }

        currentDialog.setCancelable(false);
        currentDialog.show();
    }


    /**
     * Can be called with nothing showing: a null or hidden slot does nothing, and dismissal errors
     * are printed instead of thrown. currentDialog still points at the closed dialog until a later
     * method replaces it.
     */
    public void dismissCurrentDialog() {
        try {
            if (currentDialog != null) {
                if (isCurrentDialogShowing()) {
                    currentDialog.dismiss();
                }
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as showTitleErrorDialog with the title fixed to "Error".
     */
    public void showErrorDialog(Context context, String message, View.OnClickListener confirmListener) {
        dismissCurrentDialog();

        this.currentDialog = new Dialog(context, R.style.actionSheetTheme);
        this.currentDialog.setContentView(R.layout.cancel_job_dialog);
        ImageView btnOk = this.currentDialog.findViewById(R.id.ivPositive);
        ((ImageView) this.currentDialog.findViewById(R.id.ivNegative)).setVisibility(View.GONE);

        FontTextView tvTitle = this.currentDialog.findViewById(R.id.cancelTitle);
        FontTextView tvMessage = this.currentDialog.findViewById(R.id.tvErrorMessage);

        tvTitle.setText("Error");
        tvMessage.setText(message);
        btnOk.setOnClickListener(confirmListener);

        this.currentDialog.setCancelable(false);
        showCurrentDialog();
    }

    /**
     * parentLayout decides where the long-duration snackbar attaches; context is used only to
     * resolve the snackbar_red background color.
     */
    public void showErrorSnackbar(Context context, View parentLayout, String message) {
        final Snackbar snackbar = Snackbar.make(parentLayout, message, Snackbar.LENGTH_LONG);
        View view = snackbar.getView();
        view.setBackgroundColor(ContextCompat.getColor(context,
                R.color.snackbar_red));
        snackbar.show();
    }

    /**
     * Counterpart of showCurrentDialog for a dialog the caller holds: null is ignored, an
     * already-showing dialog is dismissed and shown again, and exceptions are printed and
     * swallowed.
     */
    public void showDialog(Dialog dialog) {
        try {
            if (dialog != null) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                dialog.show();
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any exception, including the NullPointerException from a null dialog, is printed and
     * reported as false.
     */
    public boolean isDialogShowing(Dialog dialog) {
        try {
            return dialog.isShowing();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Null and hidden dialogs are ignored and dismissal errors are printed. It does not clear
     * currentDialog even when handed that same dialog.
     */
    public void dismissDialog(Dialog dialog) {
        try {
            if (dialog != null) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * False both for an empty slot and for a tracked dialog that was created but is not on screen.
     */
    public boolean isCurrentDialogShowing() {
        return currentDialog != null && currentDialog.isShowing();
    }

    /**
     * Neither listener dismisses, and cancelling is left at the Dialog default, so the caller
     * closes it through dismissCurrentDialog on either choice.
     */
    public void showLocConfirmDialog(Context context, View.OnClickListener cancelListener,
                                     View.OnClickListener confirmListener) {
        dismissCurrentDialog();

        this.currentDialog = new Dialog(context, R.style.actionSheetTheme);
        this.currentDialog.setContentView(R.layout.loc_confirmation_dialog);
        FontButton btnOk = this.currentDialog.findViewById(R.id.ivPositive);
        FontButton btnCancel = this.currentDialog.findViewById(R.id.ivNegative);

        btnCancel.setOnClickListener(cancelListener);
        btnOk.setOnClickListener(confirmListener);
        showCurrentDialog();
    }

    /**
     * Reuses the location-confirmation layout with fixed English title, message and button text
     * and the cancel button hidden. Update opens the store listing and then closes the dialog.
     */
    public void showUpdateAppDialog(final Context context) {
        dismissCurrentDialog();

        this.currentDialog = new Dialog(context, R.style.actionSheetTheme);
        this.currentDialog.setContentView(R.layout.loc_confirmation_dialog);
        TextView tvTitle = this.currentDialog.findViewById(R.id.tvTitle);
        tvTitle.setText("Update App");
        TextView tvMessage = this.currentDialog.findViewById(R.id.tvErrorMessage);
        tvMessage.setText("Latest version of Zylo is available on Play Store." +
                " Please update the App for better service. Thank you !");

        FontButton btnOk = this.currentDialog.findViewById(R.id.ivPositive);
        FontButton btnCancel = this.currentDialog.findViewById(R.id.ivNegative);
        btnCancel.setVisibility(View.GONE);
        btnOk.setText("Update");

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ValsatoUtils.openAppStore(context);
                dismissCurrentDialog();
            }
        });
        showCurrentDialog();
    }

    /**
     * Cancel runs cancelListener then closes; logout runs positiveOnClickListener alone, so that
     * listener must close the dialog if it should go away.
     */
    public void showLogoutConfirmDialog(Context context,
                                        final View.OnClickListener cancelListener, final View.OnClickListener positiveOnClickListener) {
        dismissCurrentDialog();

        this.currentDialog = new Dialog(context, R.style.actionSheetTheme);
        this.currentDialog.setContentView(R.layout.logout_dialog);
        FrameLayout btnLogout = this.currentDialog.findViewById(R.id.frameLayout_logout);

        FrameLayout btnCancel = this.currentDialog.findViewById(R.id.frameLayout_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancelListener.onClick(view);
                dismissCurrentDialog();
            }
        });

        btnLogout.setOnClickListener(positiveOnClickListener);

        showCurrentDialog();
    }

    /**
     * Reports AlertDialog.BUTTON_NEGATIVE (-2) or BUTTON_POSITIVE (-1) to the IndexCallback and
     * dismisses on neither; with cancelling off, the caller closes it with dismissCurrentDialog.
     * These are the constants onPromoDialogButtonClick switches on.
     */
    public void showTwoButtonDialog(BaseActivity activity, IndexCallback callback) {
        if (activity == null) {
            return;
        }
        dismissCurrentDialog();

        DeliveryCancellationPromptDialogBinding bind = DeliveryCancellationPromptDialogBinding.inflate(LayoutInflater.from(activity), null, false);

        currentDialog = new Dialog(activity, R.style.actionSheetTheme);
        currentDialog.setContentView(bind.getRoot());

        currentDialog.setCancelable(false);

        bind.negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onIndexSelected(AlertDialog.BUTTON_NEGATIVE);
            }
        });

        bind.positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onIndexSelected(AlertDialog.BUTTON_POSITIVE);
            }
        });

        showCurrentDialog();
    }

    /**
     * Local dialog with back disabled; each of the three buttons calls its matching listener
     * method before dismissing.
     */
    public void showThreeOptionDialog(Context context, final CancelActionListener listener) {
        final Dialog dialog = new Dialog(context, R.style.actionSheetThemeFull);
        RebookingDialogBinding cab = RebookingDialogBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(cab.getRoot());
        cab.cancelYes.setOnClickListener(view -> onChoiceOneClick(listener, dialog, view));
        cab.cancelNo.setOnClickListener(view -> onChoiceTwoClick(listener, dialog, view));
        cab.cancelRebooking.setOnClickListener(view -> onChoiceThreeClick(listener, dialog, view));
        dialog.setCancelable(false);
        dialog.show();
    }

    private static void onChoiceOneClick(CancelActionListener listener, Dialog dialog, View view) {
        listener.onFirstChoice();
        dialog.dismiss();
    }

    private static void onChoiceTwoClick(CancelActionListener listener, Dialog dialog, View view) {
        listener.onSecondChoice();
        dialog.dismiss();
    }

    private static void onChoiceThreeClick(CancelActionListener listener, Dialog dialog, View view) {
        listener.onThirdChoice();
        dialog.dismiss();
    }

    /**
     * Prompt that allows users to change their language preference in the application .
     *
     * @param context Activity that is recreated after the language changes.
     */
    public void showLanguageSelectionDialog(final BaseActivity context) {
        dismissCurrentDialog();
        final Dialog languageDialog = new Dialog(context, R.style.actionSheetThemeTimer);
        languageDialog.setContentView(R.layout.dialog_language_selection);

        final AppCompatRadioButton rbEnglish = languageDialog.findViewById(R.id.rbEnglish);
        final AppCompatRadioButton rbUrdu = languageDialog.findViewById(R.id.rbUrdu);
        // The two check listeners keep the buttons exclusive: checking English sets Urdu to false,
        // whose listener then sets English to true, already its state, so no further change event
        // fires and the chain stops.
        rbEnglish.setOnCheckedChangeListener((compoundButton, b) -> syncEnglishChecked(rbUrdu, compoundButton, b));
        rbUrdu.setOnCheckedChangeListener((compoundButton, b) -> syncUrduChecked(rbEnglish, compoundButton, b));

        // One listener serves both rows and the confirm button; onLanguageOptionClick tells them
        // apart by view id.
        View.OnClickListener clickListener = view -> onLanguageOptionClick(rbEnglish, rbUrdu, context, languageDialog, view);

        languageDialog.findViewById(R.id.clEnglish).setOnClickListener(clickListener);
        languageDialog.findViewById(R.id.clUrdu).setOnClickListener(clickListener);
        languageDialog.findViewById(R.id.ivPositive).setOnClickListener(clickListener);

        languageDialog.setCancelable(false);

        showDialog(languageDialog);
    }

    private static void syncUrduChecked(AppCompatRadioButton rbEnglish, CompoundButton compoundButton, boolean checked) {
        rbEnglish.setChecked(!checked);
    }

    private static void syncEnglishChecked(AppCompatRadioButton rbUrdu, CompoundButton compoundButton, boolean checked) {
        rbUrdu.setChecked(!checked);
    }

    /**
     * Row taps only move the check. Confirm applies "en" or "ur" from whichever button is checked;
     * with neither checked it does nothing and the dialog stays open.
     */
    private void onLanguageOptionClick(AppCompatRadioButton rbEnglish, AppCompatRadioButton rbUrdu, BaseActivity context, Dialog languageDialog, View view) {
        switch (view.getId()) {

            /* Change to english */
            case R.id.clEnglish:
                rbEnglish.setChecked(true);
                rbUrdu.setChecked(false);
                break;

            /* Change to urdu */
            case R.id.clUrdu:
                rbEnglish.setChecked(false);
                rbUrdu.setChecked(true);
                break;

            /* change the activity's language */
            case R.id.ivPositive:
                if (rbEnglish.isChecked()) {
                    changeLanguage(context, languageDialog, "en");
                } else if (rbUrdu.isChecked()) {
                    changeLanguage(context, languageDialog, "ur");
                }
                break;
        }
    }

    /**
     * Order matters: the language is saved and applied, the dialog is closed while its activity
     * still exists, and only then is the activity recreated with the change in place.
     */
    private void changeLanguage(BaseActivity context, Dialog languageDialog, String language) {
        CommonUtils.changeLanguage(context, language);
        DialogManager.this.dismissDialog(languageDialog);
        context.recreate();
    }

    /**
     * Precondition: currentDialog already holds a layout with rvItems, ivPositive and ivNegative,
     * as showCancelDialogNew and showServiceCancelDialog set up. The tracked dialog is shown at
     * the end.
     */
    private void showCancelReasonList(final Context context, final String reasonList[], final SmsCodeListener smsCallback) {
        RecyclerView rvItems = currentDialog.findViewById(R.id.rvItems);
        ArrayList<String> items = new ArrayList<>();
        Collections.addAll(items, reasonList);
        final CancelReasonDialogAdapter adapter = new CancelReasonDialogAdapter(items);
        rvItems.setLayoutManager(new LinearLayoutManager(context));
        rvItems.setItemAnimator(new DefaultItemAnimator());
        rvItems.setNestedScrollingEnabled(false);
        rvItems.setAdapter(adapter);

        currentDialog.findViewById(R.id.ivPositive).setOnClickListener(view -> onCancelReasonPositiveClick(adapter, smsCallback,
                reasonList, context, view));
        currentDialog.findViewById(R.id.ivNegative).setOnClickListener(view -> onReasonEmptyCancelClick(smsCallback, view));

        showCurrentDialog();
    }

    /**
     * The negative button closes the list and calls back with an empty string, so the caller
     * receives "" when no reason is chosen.
     */
    private void onReasonEmptyCancelClick(SmsCodeListener smsCallback, View view) {
        dismissCurrentDialog();
        smsCallback.onCodeReceived("");
    }

    /**
     * Same 999 rule as showCancelReasonDialog: that value toasts and keeps the list open, while
     * any other index picks its text from the array.
     */
    private void onCancelReasonPositiveClick(CancelReasonDialogAdapter adapter, SmsCodeListener callback, String[] finalCancelOptions, Context context, View view) {
        if (adapter.getSelectedIndex() != 999) {
            dismissCurrentDialog();
            callback.onCodeReceived(finalCancelOptions[adapter.getSelectedIndex()] + "");
        } else {
            ValsatoUtils.showToast(context, context.getString(R.string.cancel_reason_error_msg));
        }
    }

    /**
     * Non-cancellable form of showGoToSettingsDialog.
     */
    public void showSettingsPromptDialog(final Context context,
                                         final int requestCode, String title,
                                         String message) {
        showGoToSettingsDialog(context, requestCode, title, message, false);
    }

    /**
     * Has only a positive button. It opens this app's details page in system settings through
     * startActivityForResult with requestCode, so the result returns to that activity; the context
     * must be an AppCompatActivity for the cast. The builder's dialog is not tracked.
     */
    public void showGoToSettingsDialog(final Context context,
                                       final int requestCode,
                                       String title,
                                       String message,
                                       boolean isCancellable) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setCancelable(isCancellable);
        builder.setPositiveButton("Go to Settings", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                final Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                final Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                intent.setData(uri);
                ((AppCompatActivity) context).startActivityForResult(intent, requestCode);
            }
        });
        builder.show();
    }

    /**
     * Only for a live AppCompatActivity; the tick runs the caller's listener before dismissing,
     * and cancelling is left at the default.
     */
    public void showDescriptionDialog(final Context context, String title, String description,
                                      final View.OnClickListener onClickListener) {
        if (context instanceof AppCompatActivity) {
            AppCompatActivity appCompatActivity = (AppCompatActivity) context;
            if (!appCompatActivity.isFinishing()) {
                final Dialog dialog = new Dialog(context, R.style.actionSheetThemeFull);
                DialogPermissionRationalBinding bind = DialogPermissionRationalBinding.inflate(appCompatActivity.getLayoutInflater());
                bind.title.setText(title);
                bind.description.setText(description);
                bind.tickButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onClickListener.onClick(view);
                        dialog.dismiss();
                    }
                });
                dialog.setContentView(bind.getRoot());
                dialog.show();
            }
        }
    }


    /**
     * Non-cancellable form of showCancelJobDialog.
     */
    public void showTitledDialog(Context context, String title, String message, View.OnClickListener confirmListener) {
        showCancelJobDialog(context, title, message, confirmListener, false);
    }

    /**
     * Confirm runs the caller's listener without dismissing; the negative button closes the
     * tracked dialog; isCancellable decides whether back can close it.
     */
    public void showCancelJobDialog(Context context, String title, String message, View.OnClickListener confirmListener, boolean isCancellable) {
        dismissCurrentDialog();

        this.currentDialog = new Dialog(context, R.style.actionSheetTheme);
        this.currentDialog.setContentView(R.layout.cancel_job_dialog);
        ImageView btnOk = this.currentDialog.findViewById(R.id.ivPositive);
        ImageView btnCancel = this.currentDialog.findViewById(R.id.ivNegative);
        FontTextView tvTitle = this.currentDialog.findViewById(R.id.cancelTitle);
        FontTextView tvMessage = this.currentDialog.findViewById(R.id.tvErrorMessage);

        tvTitle.setText(title);
        tvMessage.setText(message);

        btnOk.setOnClickListener(confirmListener);
        btnCancel.setOnClickListener(view -> onNegativeClick(view));

        this.currentDialog.setCancelable(isCancellable);
        showCurrentDialog();

    }

    private void onNegativeClick(View view) {
        dismissCurrentDialog();
    }

    /**
     * A local dialog with the negative button hidden and cancelling off. The tick dismisses inside
     * a try and then calls back with an empty string even if dismissal failed; show failures are
     * printed, not thrown.
     */
    public void showInfoDialog(Context context, final SmsCodeListener callback, String title, String message) {
        if (context == null) {
            return;
        }
        dismissCurrentDialog();
        final Dialog dialog = new Dialog(context, R.style.actionSheetTheme);
        dialog.setContentView(R.layout.cancel_job_dialog);
        dialog.setCancelable(false);
        ((ImageView) dialog.findViewById(R.id.ivNegative)).setVisibility(View.GONE);
        dialog.findViewById(R.id.ivPositive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                callback.onCodeReceived("");
            }
        });
        ((FontTextView) dialog.findViewById(R.id.tvErrorMessage)).setText(message);
        ((FontTextView) dialog.findViewById(R.id.cancelTitle)).setText(title);
        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The list card is pushed down by marginTop pixels; its layout params must be
     * MarginLayoutParams for the cast. Back and a touch outside both cancel the dialog.
     */
    public void showPurchaseTypesDialog(Context context, int marginTop, PurchasePOIsTypeAdapter adapter) {
        dismissCurrentDialog();
        currentDialog = new TouchDismissDialog(context, R.style.actionSheetNoDimLight);
        currentDialog.setContentView(R.layout.poi_types_dialog);
        currentDialog.setCancelable(true);
        currentDialog.setCanceledOnTouchOutside(true);
        RecyclerView rvItem = currentDialog.findViewById(R.id.rvItems);
        CardView card = currentDialog.findViewById(R.id.cvItem);
        ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) card.getLayoutParams();
        p.setMargins(0, marginTop, 0, 0);
        card.setLayoutParams(p);

        rvItem.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        ((SimpleItemAnimator) rvItem.getItemAnimator()).setSupportsChangeAnimations(false);
        rvItem.setNestedScrollingEnabled(false);
        rvItem.setAdapter(adapter);
        showCurrentDialog();
    }

    /**
     * Like showCancelJobDialog with cancelling off and the negative button hidden, its dismiss
     * listener still attached; confirmListener is the only visible action and does not dismiss.
     */
    public void showJobCancelDialog(Context context, String title, String message, View.OnClickListener confirmListener) {
        dismissCurrentDialog();

        this.currentDialog = new Dialog(context, R.style.actionSheetTheme);
        this.currentDialog.setContentView(R.layout.cancel_job_dialog);
        ImageView btnOk = this.currentDialog.findViewById(R.id.ivPositive);
        ImageView btnCancel = this.currentDialog.findViewById(R.id.ivNegative);
        btnCancel.setVisibility(View.GONE);
        FontTextView tvTitle = this.currentDialog.findViewById(R.id.cancelTitle);
        FontTextView tvMessage = this.currentDialog.findViewById(R.id.tvErrorMessage);

        tvTitle.setText(title);
        tvMessage.setText(message);

        btnOk.setOnClickListener(confirmListener);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissCurrentDialog();
            }
        });

        this.currentDialog.setCancelable(false);
        showCurrentDialog();
    }

    /**
     * Same layout as showPromoSuccessDialog, but the button runs the caller's listener instead of
     * dismissing.
     */
    public void showPromoSuccessDialogWithListener(Context context, View.OnClickListener listener) {
        dismissCurrentDialog();

        currentDialog = new Dialog(context, R.style.actionSheetTheme);
        currentDialog.setContentView(R.layout.promo_success_dialog);

        View button = currentDialog.findViewById(R.id.ivPositive);
        button.setOnClickListener(listener);

        currentDialog.setCancelable(false);
        showCurrentDialog();
    }

    /**
     * A null activity returns first. Positive closes and then reports index 0; negative and the
     * cross only close. Cancelling is left at the Dialog default.
     */
    public void showCancellationPenaltyDialog(BaseActivity activity, String msg,
                                              IndexCallback callback) {
        if (activity == null) {
            return;
        }
        dismissCurrentDialog();
        currentDialog = new Dialog(activity, R.style.actionSheetThemeFullScreen);
        currentDialog.setContentView(R.layout.cancellation_penalty_dialog);
        ((FontTextView) currentDialog.findViewById(R.id.tvPenaltyMsg)).setText(msg);
        currentDialog.findViewById(R.id.ivPositive).setOnClickListener(view -> onPenaltyPositiveClick(callback, view));
        currentDialog.findViewById(R.id.ivNegative).setOnClickListener(view -> onPenaltyNegativeClick(view));
        currentDialog.findViewById(R.id.ivCross).setOnClickListener(view -> onPenaltyCrossClick(view));
        showCurrentDialog();
    }

    private void onPenaltyCrossClick(View view) {
        dismissCurrentDialog();
    }

    private void onPenaltyNegativeClick(View view) {
        dismissCurrentDialog();
    }

    private void onPenaltyPositiveClick(IndexCallback callback, View view) {
        dismissCurrentDialog();
        callback.onIndexSelected(0);
    }

    /**
     * Same button rules as showCancellationPenaltyDialog: positive closes and reports 0, negative
     * only closes.
     */
    public void showCancelBookingDialog(BaseActivity activity, String msg, int penalty, IndexCallback callback) {
        if (activity == null) {
            return;
        }
        dismissCurrentDialog();
        currentDialog = new Dialog(activity, R.style.actionSheetThemeFullScreen);
        currentDialog.setContentView(R.layout.dialog_cancel_booking);
        FontTextView tvMsg = currentDialog.findViewById(R.id.tvDetails);
        FontTextView tvPenalty = currentDialog.findViewById(R.id.tvPenaltyMsg);
        tvMsg.setText(msg);
        // The penalty line appears only for a positive amount; 0 or less hides it. For 150 the
        // text is rs_format filled with ValsatoUtils.formatAmount("150").
        if (penalty > 0) {
            tvPenalty.setVisibility(View.VISIBLE);
            tvPenalty.setText(activity.getString(R.string.rs_format, ValsatoUtils.formatAmount(penalty + "")));
        } else {
            tvPenalty.setVisibility(View.GONE);
        }
        currentDialog.findViewById(R.id.ivPositive).setOnClickListener(view -> onChargePositiveClick(callback, view));
        currentDialog.findViewById(R.id.ivNegative).setOnClickListener(view -> onChargeNegativeClick(view));
        showCurrentDialog();
    }

    private void onChargeNegativeClick(View view) {
        dismissCurrentDialog();
    }

    private void onChargePositiveClick(IndexCallback callback, View view) {
        dismissCurrentDialog();
        callback.onIndexSelected(0);
    }

    /**
     * The window fills the screen, and the dialog is shown before the adapter is attached, so the
     * list fills in after it appears. A tap dismisses first, then passes the string at that
     * adapter index to the listener.
     */
    public void showListDialog(Activity activity, List<String> itemList, final ItemBindingAdapter.ItemClickListener<String> selectionListener) {
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setCancelable(true);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_list_item);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.show();
        ListView titleLV = dialog.findViewById(R.id.list_view);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1);

        adapter.addAll(itemList);
        titleLV.setAdapter(adapter);
        titleLV.setOnItemClickListener((adapterView, view, index, l) -> onListItemSelected(dialog, selectionListener, adapter, adapterView, view, index, l));

    }

    private static void onListItemSelected(Dialog dialog, ItemBindingAdapter.ItemClickListener<String> selectionListener, ArrayAdapter<String> adapter, AdapterView<?> adapterView, View view, int index, long l) {
        dialog.dismiss();
        selectionListener.onItemClicked(adapter.getItem(index));
    }


    /**
     * The message is delete_user_from_this_device with userName filled in; each button runs its
     * listener before dismissing this local, non-cancelable dialog.
     */
    public void showDeleteUserDialog(Context context, String userName, final View.OnClickListener noView, final View.OnClickListener yesView) {
        final Dialog dialog = new Dialog(context, R.style.actionSheetThemeFull);

        DialogDeleteExistingUserBinding bind = DialogDeleteExistingUserBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(bind.getRoot());
        bind.messageText.setText(context.getString(R.string.delete_user_from_this_device, userName));
        bind.yesButton.setOnClickListener(view -> onDeleteConfirmClick(yesView, dialog, view));
        bind.noButton.setOnClickListener(view -> onDeleteCancelClick(noView, dialog, view));
        dialog.setCancelable(false);
        dialog.show();
    }

    private static void onDeleteCancelClick(View.OnClickListener noView, Dialog dialog, View view) {
        noView.onClick(view);
        dialog.dismiss();
    }

    private static void onDeleteConfirmClick(View.OnClickListener yesView, Dialog dialog, View view) {
        yesView.onClick(view);
        dialog.dismiss();
    }

    /**
     * The OK button starts with a null listener and gets its real one in onShow, because a
     * listener set through getButton replaces the builder's automatic dismiss; the dialog then
     * closes only when the handler calls dismissCurrentDialog.
     */
    public void showServerIpDialog(final Activity activity, final UserCallback callback) {
        this.enterIpCallback = callback;
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(activity.getString(R.string.enter_ip));

            // The field is made from the application context and its text is set twice; the later
            // setText decides what it shows when the dialog opens.
            final EditText urlEditText = new EditText(PassengerApp.getAppContext());
            urlEditText.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            urlEditText.setTextColor(activity.getResources().getColor(R.color.black));
            urlEditText.setText(ApiEndpoints.talosUrl);
            urlEditText.setGravity(Gravity.LEFT);
            urlEditText.setText("https://server.example");
            builder.setView(urlEditText);

            builder.setPositiveButton(activity.getString(R.string.ok), null);

            currentDialog = builder.create();
            currentDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(final DialogInterface dialog) {

                    Button b = ((AlertDialog) currentDialog).getButton(AlertDialog.BUTTON_POSITIVE);
                    b.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view) {
                            // The typed address becomes ApiEndpoints.talosUrl in memory, is saved
                            // with setBaseUrlLocal, and then onToggle(true) informs the caller
                            // before the dialog closes.
                            ApiEndpoints.talosUrl = urlEditText.getText().toString();
                            PreferenceStore.setBaseUrlLocal(ApiEndpoints.talosUrl);
                            callback.onToggle(true);
                            dismissCurrentDialog();
                        }
                    });
                }
            });

            currentDialog.setCancelable(false);
            currentDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The message joins three spans: wallet_deduction_ur in Noto Nastaliq, the price as given in
     * Roboto Regular, then rs_ur in Noto Nastaliq. Pay runs the caller's listener without
     * dismissing; cancel closes the tracked dialog.
     */
    public void showLunchPaymentDialog(final Context context, final String price, final View.OnClickListener listener) {
        dismissCurrentDialog();
        this.currentDialog = new Dialog(context, R.style.actionSheetThemeTimer);
        this.currentDialog.setContentView(R.layout.counter_msg_lunch_order_dialog);
        this.currentDialog.findViewById(R.id.llPay).setOnClickListener(listener);
        this.currentDialog.findViewById(R.id.llCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissCurrentDialog();
            }
        });
        FontTextView tvPay = currentDialog.findViewById(R.id.tvMsg);
        SpannableStringBuilder spn = new SpannableStringBuilder();
        spn.append(FontHelper.createFontSpannedResourceText(context, R.string.wallet_deduction_ur, "noto_nastaliq.ttf"));
        spn.append(FontHelper.createFontSpannedText(context, price, "roboto_regular.ttf"));
        spn.append(FontHelper.createFontSpannedResourceText(context, R.string.rs_ur, "noto_nastaliq.ttf"));
        tvPay.setText(spn);

        this.currentDialog.setCancelable(false);
        showCurrentDialog();
    }


    /**
     * A null context returns first. The call button closes the tracked dialog before dialing;
     * cancelling is left at the Dialog default, so back closes it without a call.
     */
    public void showInactiveAccountDialog(final Context context, final String phone) {
        if (context == null) {
            return;
        }

        dismissCurrentDialog();

        currentDialog = new Dialog(context, R.style.actionSheetTheme);
        currentDialog.setContentView(R.layout.dialog_inactive_account);

        View btnCall = currentDialog.findViewById(R.id.positiveBtn);
        btnCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissCurrentDialog();
                PhoneDialer.dial(context, phone);
            }
        });

        showCurrentDialog();
    }

    /**
     * Title and subtitle appear only for non-null, non-empty text and otherwise keep the layout's
     * visibility. Each button calls its listener before dismissing this local, non-cancelable
     * dialog.
     */
    public void showTwoOptionDialog(Context context, final TwoOptionListener listener, String firstOptionText, String secondOptionText) {
        final Dialog dialog = new Dialog(context, R.style.actionSheetThemeFull);
        CancelBookingBinding cab = CancelBookingBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(cab.getRoot());
        if (firstOptionText != null && !firstOptionText.isEmpty()) {
            cab.tvTitle.setText(firstOptionText);
            cab.tvTitle.setVisibility(View.VISIBLE);
        }

        if (secondOptionText != null && !secondOptionText.isEmpty()) {
            cab.tvSubTitle.setText(secondOptionText);
            cab.tvSubTitle.setVisibility(View.VISIBLE);
        }
        cab.cancelYes.setOnClickListener(view -> onFirstOptionClick(listener, dialog, view));
        cab.cancelNo.setOnClickListener(view -> onSecondOptionClick(listener, dialog, view));
        dialog.setCancelable(false);
        dialog.show();
    }

    private static void onFirstOptionClick(TwoOptionListener listener, Dialog dialog, View view) {
        listener.onFirstOption();
        dialog.dismiss();
    }

    private static void onSecondOptionClick(TwoOptionListener listener, Dialog dialog, View view) {
        listener.onSecondOption();
        dialog.dismiss();
    }

    /**
     * Both buttons close the tracked dialog before notifying, so onConfirm or onContinue can open
     * another tracked dialog without this one closing it.
     */
    public void showCancelConfirmation(Context context, final listeners.CancelDialogListener listener, String title, String message) {
        dismissCurrentDialog();
        this.currentDialog = new Dialog(context, R.style.actionSheetTheme);
        this.currentDialog.setContentView(R.layout.cancel_job_dialog);
        ((FontTextView) this.currentDialog.findViewById(R.id.cancelTitle)).setText(title);
        ((FontTextView) this.currentDialog.findViewById(R.id.tvErrorMessage)).setText(message);
        this.currentDialog.findViewById(R.id.ivPositive).setOnClickListener(view -> {
            dismissCurrentDialog();
            listener.onConfirm();
        });
        this.currentDialog.findViewById(R.id.ivNegative).setOnClickListener(view -> {
            dismissCurrentDialog();
            listener.onContinue();
        });
        this.currentDialog.setCancelable(false);
        showCurrentDialog();
    }
}
