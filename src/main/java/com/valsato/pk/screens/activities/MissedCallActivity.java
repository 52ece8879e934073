/*
 * Shows the missed-call booking screen and switches it between an active and an inactive look,
 * depending on whether the current hour and minute fall inside a configured time window. onCreate
 * binds the views, sets the title and applies the state once. Tapping the booking button checks
 * the window again; if the time is still inside it, the screen logs an event, sends a repository
 * request and opens the dialer with the configured number. A 422/1016 reply to that request turns
 * the screen inactive through applyRangeState. The number and the windows both come from
 * PreferenceStore settings.
 */
package com.valsato.pk.screens.activities;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valsato.pk.R;
import com.valsato.pk.models.data.TimeRange;
import com.valsato.pk.models.response.AddMissedCallResponse;
import com.valsato.pk.repositories.user.NoOpApiCallback;
import com.valsato.pk.repositories.user.UserRepository;
import com.valsato.pk.screens.helpers.FontHelper;
import com.valsato.pk.screens.helpers.PhoneDialer;
import com.valsato.pk.screens.helpers.PreferenceStore;
import com.valsato.pk.screens.helpers.widgets.AutoFitFontTextView;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.utils.ValsatoUtils;

import analytics.AnalyticsManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class MissedCallActivity extends BaseActivity {

    @BindView(R.id.ivStatus)
    AppCompatImageView ivStatus;
    @BindView(R.id.tvPhoneNo)
    FontTextView tvPhoneNo;
    @BindView(R.id.tvMsg)
    FontTextView tvMsg;
    @BindView(R.id.tvCharges)
    AutoFitFontTextView tvCharges;
    @BindView(R.id.bookingBtn)
    FontTextView bookingBtn;

    /**
     * Set in onCreate and used as the Context for drawables and dialing; it is null before
     * onCreate runs.
     */
    private MissedCallActivity activity;
    /**
     * Read at construction. PreferenceStore.getSettings().getSettings() must be non-null before
     * this activity is created, or the field initializer throws.
     */
    private final String missedCallPhoneNo = PreferenceStore.getSettings().getSettings().getMissedCallPhoneNo();

    /**
     * Only onMissedCallAdded is overridden, and only code 422 together with sub code 1016 disables
     * booking; any other response leaves the screen unchanged.
     */
    private NoOpApiCallback callResponseCallback = new NoOpApiCallback(){
        @Override public void onMissedCallAdded(AddMissedCallResponse response) {
            if (response.getCode() == 422 && response.getSubCode() == 1016){
               applyRangeState(MissedCallActivity.this, false);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_missed_call);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        ButterKnife.bind(this);
        activity = this;
        SpannableStringBuilder ss = new SpannableStringBuilder();
        ss.append(FontHelper.applyFont(this, getString(R.string.mised_call_title), ValsatoUtils.getFontFileName()));
        setTitleSpannableWithBack(ss);
        // The views must be bound before this call, since updateViewsForRange writes straight into
        // them.
        updateViewsForRange(isWithinMissedCallRange(getCurrentTime()));
    }

    @Override
    protected void onStart() {
        super.onStart();
        AnalyticsManager.INSTANCE.logEvent2(this, "missed_call_screenview", null);
    }

    /**
     * Static entry point the callback uses to set the screen's state on a given instance.
     */
    static void applyRangeState(MissedCallActivity missedCallActivity, boolean inTimeRange) {
        missedCallActivity.updateViewsForRange(inTimeRange);
    }

    private String getCurrentTime() {
        final Calendar calendar = Calendar.getInstance();
        String hour = String.valueOf(calendar.get(Calendar.HOUR_OF_DAY));
        String min = String.valueOf(calendar.get(Calendar.MINUTE));
        // The hour and minute are passed as numbers into a string resource, and
        // isWithinMissedCallRange parses the result with pattern HH:mm; a result it cannot parse
        // makes the check return false.
        return getString(R.string.missed_call_time_format, Integer.valueOf(hour), Integer.valueOf(min));
    }

    private boolean isWithinMissedCallRange(String myTime){
        boolean isMissedCallInRange = false;
        try {
            final SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.US);
            // The current time and every range bound are parsed with this same formatter, so they
            // all land on the same day and zone and compare only by hour and minute.
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            final Date date = sdf.parse(myTime);

            final ArrayList<TimeRange> missedCallTimeRange = PreferenceStore.getSettings().getSettings().getMissedCallTimeRange();
            if (missedCallTimeRange != null && missedCallTimeRange.size() > 0) {
                for (TimeRange m : missedCallTimeRange) {
                    final Date start = sdf.parse(m.getStart());
                    final Date end = sdf.parse(m.getEnd());
                    // Both bounds are exclusive: with a range of 09:00 to 17:00, 09:00 gives
                    // false, 09:01 gives true and 17:00 gives false. The first matching range ends
                    // the loop.
                    if (end.after(date) && start.before(date)) {
                        isMissedCallInRange = true;
                        break;
                    }
                }
            } else {
                // No configured ranges: fall back to 7:00 - 23:00
                String defaultStartTime = "7:00";
                String defaultEndTime = "23:00";
                // Parsing with HH:mm accepts the one-digit hour of 7:00.
                final Date start = sdf.parse(defaultStartTime);
                final Date end = sdf.parse(defaultEndTime);
                if (end.after(date) && start.before(date)) {
                    isMissedCallInRange = true;
                }
            }
        } catch (final ParseException e) {
            // A parse failure in the current time or in any configured bound leaves the result
            // false, so the screen shows as out of range.
            e.printStackTrace();
        }

        return isMissedCallInRange;
    }

    private void updateViewsForRange(boolean inTimeRange) {
        if (inTimeRange) {
            tvPhoneNo.setVisibility(View.VISIBLE);
            // Only the active state writes the number and enables the button; the inactive branch
            // hides the number without clearing its text.
            tvPhoneNo.setText(missedCallPhoneNo);
            ivStatus.setImageDrawable(ContextCompat.getDrawable(activity,
                    R.drawable.missed_call_active));
            tvCharges.setVisibility(View.VISIBLE);
            tvCharges.setText(getString(R.string.missed_call_charges_msg_ur));
            bookingBtn.setEnabled(true);
            tvMsg.setText(getString(R.string.missed_call_msg_ur));
            bookingBtn
                    .setBackground(ContextCompat.getDrawable(activity, R.drawable.button_green));
        } else {
            tvPhoneNo.setVisibility(View.GONE);
            ivStatus.setImageDrawable(ContextCompat.getDrawable(activity,
                    R.drawable.missed_call_inactive));
            tvCharges.setVisibility(View.GONE);
            tvMsg.setText(getString(R.string.missed_call_no_service_msg_ur));
            bookingBtn.setEnabled(false);
            bookingBtn.setBackground(ContextCompat.getDrawable(activity,
                    R.drawable.button_grey_inactive));
        }
    }

    @OnClick(R.id.bookingBtn)
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.bookingBtn:

                // The window is checked again at tap time because the screen can stay open past a
                // range boundary after onCreate.
                if (isWithinMissedCallRange(getCurrentTime())) {

                    try {
                        final JSONObject jsonObject = new JSONObject();
                        jsonObject.put("Location", ValsatoUtils.getLatLngString());
                        // The replace builds the event name Eyeball-MissedCall-Submit, and the
                        // location string goes in as its Location property.
                        ValsatoUtils.logEvent("Eyeball-_R_-Submit".replace("_R_", "MissedCall"), jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Any reply is handled by callResponseCallback, which may switch the screen to
                    // inactive.
                    new UserRepository().getCities(callResponseCallback);
                    PhoneDialer.dial(activity, missedCallPhoneNo);
                }
                else {
                    // Out of range at tap time: nothing is logged or dialed, and the screen
                    // switches to its inactive look.
                    updateViewsForRange(false);
                }
                break;
        }
    }
}
