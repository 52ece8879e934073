/*
 * Creates and tracks the app's modal dialogs through one enum-based singleton with two independent
 * slots: currentDialog for update, timer, message, loading and confirmation dialogs, and gpsDialog
 * for location prompts. Nearly every show method first clears its own slot, then builds a Dialog
 * from a layout, wires caller-supplied or internal click handlers, and shows it. The exception is
 * showLoadingDialog, which keeps whatever dialog is already open. The call timer dialog also owns
 * a CountDownTimer whose tick counters live in shared fields. dismissDialogs clears both that
 * dialog and its timer, while GPS buttons dismiss their dialog before opening location settings.
 */
package com.valsato.pk.screens.helpers.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.valsato.pk.R;
import com.valsato.pk.databinding.EnableGpsBottomDialogBinding;
import com.valsato.pk.databinding.EnableGpsDialogBinding;
import com.valsato.pk.screens.helpers.DonutProgress;
import com.valsato.pk.screens.helpers.SmsCodeListener;
import com.valsato.pk.screens.helpers.FontHelper;
import com.valsato.pk.screens.helpers.widgets.FontButton;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.utils.LocaleHelper;
import com.valsato.pk.utils.ValsatoUtils;
import com.valsato.pk.utils.PlayServicesUtil;

import location.LocationSettingsLauncher;

public enum AppDialogs {
    INSTANCE;

    /**
     * Kept apart from currentDialog so a GPS prompt can stay open while other dialogs come and go;
     * only dismissGpsDialog clears it.
     */
    private Dialog gpsDialog;

    /**
     * Holds at most one general dialog; each show method except showLoadingDialog replaces it only
     * after dismissDialogs has run.
     */
    private Dialog currentDialog;
    /**
     * Non-null only while a call timer dialog is active; dismissDialogs cancels it so no further
     * ticks or onFinish calls arrive.
     */
    private CountDownTimer timer;

    /**
     * Tick state for the call timer, reset to zero on each showCallTimerDialog; e.g. after 25
     * ticks progress is 25, secondsElapsed is 2 and tickCount is 5.
     */
    int tickCount = 0;
    int secondsElapsed = 0;
    private int progress = 0;

    private boolean isGpsDialogShowing() {
        return gpsDialog != null && gpsDialog.isShowing();
    }

    /**
     * The negative button always finishes the activity, while the positive button closes this
     * dialog and opens location settings only when the context is an Activity.
     */
    private void onGpsBottomDialogClick(final Context context, int which) {
        switch (which) {
            case DialogInterface.BUTTON_NEGATIVE:
                ((Activity) context).finish();
                break;
            case DialogInterface.BUTTON_POSITIVE:
                if (context instanceof Activity) {
                    dismissGpsDialog();
                    LocationSettingsLauncher.launch((Activity) context);
                }
                break;
            default:
                break;
        }
    }

    private void onGpsDialogClick(final Context context, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            if (context instanceof Activity) {
                dismissGpsDialog();
                LocationSettingsLauncher.launch((Activity) context);
            }
        }
    }

    /**
     * Exceptions thrown by show are printed and swallowed, so callers continue even if the dialog
     * cannot be attached to a window.
     */
    private void showCurrentDialog() {
        try {
            if (currentDialog != null) {
                currentDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showUpdateAppDialog(final Context context) {
        dismissDialogs();
        currentDialog = new Dialog(context, R.style.actionSheetTheme);
        currentDialog.setContentView(R.layout.loc_confirmation_dialog);
        // Picks the Google-worded message when isServiceDisabled returns true and the
        // Huawei-worded one otherwise.
        String msg = PlayServicesUtil.isServiceDisabled(context) ?
                context.getResources().getString(R.string.update_app_message_google)
                : context.getResources().getString(R.string.update_app_message_huawei);
        TextView tvTitle = currentDialog.findViewById(R.id.tvTitle);
        TextView tvMessage = currentDialog.findViewById(R.id.tvErrorMessage);
        tvTitle.setText("Update App");
        tvMessage.setText(msg);

        FontButton ivPositive = currentDialog.findViewById(R.id.ivPositive);
        FontButton ivNegative = currentDialog.findViewById(R.id.ivNegative);
        // Only one action is offered: the negative button is hidden and the positive button opens
        // the app store, then closes the dialog.
        ivNegative.setVisibility(View.GONE);
        ivPositive.setText("Update");
        ivPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ValsatoUtils.openAppStore(context);
                dismissDialogs();
            }
        });
        showCurrentDialog();
    }

    /**
     * The reference is cleared even when the dialog is not showing, so the next show method always
     * starts from an empty slot.
     */
    public void dismissDialogs() {
        try {
            if (currentDialog != null && isCurrentDialogShowing()) {
                currentDialog.dismiss();
            }
            currentDialog = null;

            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismissGpsDialog() {
        try {
            if (gpsDialog != null && isGpsDialogShowing()) {
                gpsDialog.dismiss();
            }
            gpsDialog = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isCurrentDialogShowing() {
        return currentDialog != null && currentDialog.isShowing();
    }

    /**
     * Shows a non-cancelable countdown that fills a donut over up to 200 seconds and shows elapsed
     * seconds; cancelTimeOut handles the cancel text, and smsCodeListener is notified when the
     * countdown finishes.
     */
    public void showCallTimerDialog(final Context context, View.OnClickListener cancelTimeOut, final SmsCodeListener smsCodeListener) {
        dismissDialogs();
        progress = 0;
        tickCount = 0;
        secondsElapsed = 0;
        currentDialog = new Dialog(context, R.style.actionSheetThemeTimer);
        currentDialog.setContentView(R.layout.call_timer_dialog);
        final DonutProgress donutProgress = currentDialog.findViewById(R.id.donut_progress);
        // Matches the timer below: 200000 ms at 100 ms intervals gives at most 2000 ticks, and
        // each tick advances progress by one step.
        donutProgress.setMax(2000);

        final FontTextView counterTextView = currentDialog.findViewById(R.id.counterTv);
        FontTextView cancelTextView = currentDialog.findViewById(R.id.cancelTv);
        cancelTextView.setOnClickListener(cancelTimeOut);
        timer = new CountDownTimer(200000L, 100L) {
            @Override
            public void onTick(long millisUntilFinished) {

                // Finish early once the progress has reached its maximum
                if (progress >= 2000)
                    timer.onFinish();

                // Post-increment sets the current value and then advances it, so the first tick
                // shows 0.
                donutProgress.setProgress(progress++);
                tickCount++;
                // Ten ticks of 100 ms make one second, so the counter text changes once per
                // second, e.g. to 3 after 30 ticks.
                if (tickCount == 10) {
                    tickCount = 0;
                    secondsElapsed++;
                    counterTextView.setText(secondsElapsed + "");
                }
            }

            @Override
            public void onFinish() {
                // Fills the donut completely even when finishing early, before notifying the
                // listener and clearing the dialog and timer.
                donutProgress.setProgress(2000);
                smsCodeListener.onCodeReceived("");
                dismissDialogs();
            }
        };

        timer.start();
        currentDialog.setCancelable(false);
        showCurrentDialog();
    }

    public void showGpsBottomDialog(final Context context) {
        // The language-wrapped context is used only to inflate the layout so its text follows the
        // selected language; the Dialog and click handling keep the original context so the
        // Activity checks and casts apply to it.
        final Context context1 = LocaleHelper.wrapWithSelectedLanguage(context);
        dismissGpsDialog();

        final EnableGpsBottomDialogBinding bind = DataBindingUtil.inflate(LayoutInflater.from(context1), R.layout.enable_gps_bottom_dialog, null, false);
        bind.setViewModel(which -> onGpsBottomDialogClick(context, which));
        gpsDialog = new Dialog(context, R.style.actionSheetThemeTimer);
        gpsDialog.setContentView(bind.getRoot());
        // Not cancelable, so the user must choose one of the two buttons.
        gpsDialog.setCancelable(false);
        try {
            if (gpsDialog != null) {
                gpsDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tapping OK runs only the caller's listener, and the dialog is not cancelable, so it stays
     * open until that listener or a later dismissDialogs closes it.
     */
    public void showThankYouDialog(Context context, View.OnClickListener listener) {
        dismissDialogs();
        currentDialog = new Dialog(context, R.style.actionSheetThemeTimer);
        currentDialog.setContentView(R.layout.counter_msg_forms_dialog);
        FontTextView tvTitle = currentDialog.findViewById(R.id.tvTitle);
        ValsatoUtils.setFontText(tvTitle, context.getString(R.string.thank_you));
        FontTextView tvMsg = currentDialog.findViewById(R.id.ivCounterMsg);
        ValsatoUtils.setFontText(tvMsg, context.getString(R.string.we_will_contact_you_ur));
        View tvOk = currentDialog.findViewById(R.id.tvOk);
        tvOk.setOnClickListener(listener);
        currentDialog.setCancelable(false);
        showCurrentDialog();
    }

    /**
     * Same layout and thank-you title as showThankYouDialog, but the body text is supplied by the
     * caller.
     */
    public void showMessageDialog(Context context,String massage, View.OnClickListener listener) {
        dismissDialogs();
        currentDialog = new Dialog(context, R.style.actionSheetThemeTimer);
        currentDialog.setContentView(R.layout.counter_msg_forms_dialog);
        FontTextView tvTitle = currentDialog.findViewById(R.id.tvTitle);
        ValsatoUtils.setFontText(tvTitle, context.getString(R.string.thank_you));
        FontTextView tvMsg = currentDialog.findViewById(R.id.ivCounterMsg);
        ValsatoUtils.setFontText(tvMsg, massage);
        View tvOk = currentDialog.findViewById(R.id.tvOk);
        tvOk.setOnClickListener(listener);
        currentDialog.setCancelable(false);
        showCurrentDialog();
    }

    public void showLoadingDialog(Context context) {
        // Returns early if any current dialog is showing, so a loading request never replaces an
        // open message, timer or confirmation dialog; otherwise the slot is overwritten without
        // calling dismissDialogs.
        if (currentDialog != null && currentDialog.isShowing()) {
            return;
        }

        currentDialog = new Dialog(context, R.style.actionSheetTheme);
        currentDialog.setContentView(R.layout.loading);
        currentDialog.setCancelable(false);
        showCurrentDialog();
    }

    /**
     * Reuses the update layout with its default texts; both buttons run only the caller's
     * listeners, so closing the dialog is left to them.
     */
    public void showConfirmationDialog(Context context, View.OnClickListener cancelClick, View.OnClickListener confirmClick) {
        dismissDialogs();
        currentDialog = new Dialog(context, R.style.actionSheetTheme);
        currentDialog.setContentView(R.layout.loc_confirmation_dialog);
        FontButton ivPositive = currentDialog.findViewById(R.id.ivPositive);
        FontButton ivNegative = currentDialog.findViewById(R.id.ivNegative);
        ivNegative.setOnClickListener(cancelClick);
        ivPositive.setOnClickListener(confirmClick);
        showCurrentDialog();
    }

    public void showEnableGpsDialog(final Context context) {
        dismissGpsDialog();

        EnableGpsDialogBinding bind = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.enable_gps_dialog, null, false);
        bind.setListener(which -> onGpsDialogClick(context, which));
        // For Urdu, the message is built from three resource strings: the outer two use the
        // Nastaliq font and the middle one uses Roboto, joined in order.
        if (ValsatoUtils.isUrduLanguage()) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(FontHelper.createFontSpannedResourceText(context, R.string.gps_enable_initial_message, "noto_nastaliq.ttf"));
            builder.append(FontHelper.createFontSpannedResourceText(context, R.string.gps_middle_message, "roboto_regular.ttf"));
            builder.append(FontHelper.createFontSpannedResourceText(context, R.string.gps_enable_ending_message, "noto_nastaliq.ttf"));
            bind.tvEnableGpsMsg.setText(builder);
        }

        gpsDialog = new Dialog(context, R.style.actionSheetThemeTimer);
        gpsDialog.setContentView(bind.getRoot());
        // The user can back out of the dialog only when checkLocationAvailable reports location as
        // available.
        gpsDialog.setCancelable(ValsatoUtils.checkLocationAvailable(context));

        try {
            // The dialog is built but never shown when isHmsOnlyAvailable returns true.
            if (gpsDialog != null && !PlayServicesUtil.isHmsOnlyAvailable(context)) {
                gpsDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
