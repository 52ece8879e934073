/*
 * Shows one scheduled trip to a courier and lets the courier expand the status and delivery
 * sections and confirm or cancel the trip. onCreate inflates the layout, binds the annotated
 * views, reads the trip from the intent and puts its trip number in the toolbar. Clicks from the
 * bound views arrive at onClick, which either toggles a section or, on confirm, switches the
 * screen to its scheduled layout. Two flags record which sections are open so their plus and minus
 * icons stay in step.
 */
package com.valsato.pk.screens.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valsato.pk.R;
import com.valsato.pk.models.data.TripHistoryData;
import com.valsato.pk.repositories.user.UserRepository;
import com.valsato.pk.screens.helpers.dialogs.DialogHelper;

public class ScheduleTripDetailsForCourierActivity extends BaseActivity {
    @BindView(R.id.ivAddStatus)
    ImageView ivAddStatus;

    @BindView(R.id.ivAddDelivery)
    ImageView ivAddDelivery;

    @BindView(R.id.loader)
    ProgressBar loader;

    @BindView(R.id.llDelivery)
    LinearLayout llDelivery;

    @BindView(R.id.llStatus)
    LinearLayout llStatus;

    @BindView(R.id.llConfirm)
    LinearLayout llConfirm;

    @BindView(R.id.rlTimeElapsed)
    RelativeLayout rlTimeElapsed;

    @BindView(R.id.rlPendingConfirmation)
    RelativeLayout rlPendingConfirmation;

    @BindView(R.id.rlOrder)
    RelativeLayout rlOrder;

    @BindView(R.id.rlAccepted)
    RelativeLayout rlAccepted;

    @BindView(R.id.rlScheduled)
    RelativeLayout rlScheduled;


    private UserRepository userRepository;
    /**
     * Whether llStatus is shown. It starts false, and the status icon reads minus when the section
     * is open and plus when it is closed.
     */
    private boolean statusVisible;
    /**
     * Starts true, so the first tap on ivAddDelivery hides the delivery section.
     */
    private boolean deliveryVisible = true;
    private TripHistoryData tripDetails;

    /**
     * This same activity, used as the Context for drawable lookups inside onClick and the other
     * click handlers.
     */
    private ScheduleTripDetailsForCourierActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because the binding looks views up in
        // the window.
        setContentView(R.layout.activity_schedule_details_courier);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        ButterKnife.bind(this);
        activity = this;
        if (getIntent() != null) {
            // The trip arrives as a Serializable extra under "TRIP_DETAILS". initViews reads its
            // trip number at once, so callers are expected to supply it.
            tripDetails = (TripHistoryData) getIntent().getSerializableExtra("TRIP_DETAILS");
        }
        initViews();
    }

    private void initViews() {

        setToolbarTitle(getTripDetails().getTripNo());

        userRepository = new UserRepository();
    }

    public TripHistoryData getTripDetails() {
        return tripDetails;
    }


    @OnClick({R.id.ivAddStatus, R.id.ivAddDelivery, R.id.llConfirm,
            R.id.llCancel})
    public void onClick(final View view) {
        // The ids match those wired in the view binding; any other id falls through with no
        // effect.
        switch (view.getId()) {
            case R.id.ivAddStatus:
                // The flag is flipped first, and both visibility and icon are derived from it. For
                // example, false becomes true, which makes the section VISIBLE and the icon a
                // minus.
                statusVisible = !statusVisible;
                llStatus.setVisibility(statusVisible ? View.VISIBLE : View.GONE);
                ivAddStatus.setImageDrawable(ContextCompat.getDrawable
                        (activity, statusVisible ? R.drawable.ic_minus_green : R.drawable.ic_plus_green));
                break;
            case R.id.ivAddDelivery:
                deliveryVisible = !deliveryVisible;
                llDelivery.setVisibility(deliveryVisible ? View.VISIBLE : View.GONE);
                ivAddDelivery.setImageDrawable(ContextCompat.getDrawable
                        (activity, deliveryVisible ? R.drawable.ic_minus_green : R.drawable.ic_plus_green));
                break;
            case R.id.llCancel:
                // Cancel only asks for confirmation. The dialog's listener just dismisses it, and
                // nothing else on screen changes.
                DialogHelper.INSTANCE.showConfirmationDialog(this, " کینسل؟ ", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DialogHelper.INSTANCE.dismissDialog();
                    }
                });
                break;
            case R.id.llConfirm:
                showScheduledState();
                break;
        }
    }

    /**
     * Hides the confirm button and the elapsed-time and pending-confirmation rows, then shows the
     * scheduled, accepted and order rows. It also collapses delivery and opens status, setting
     * each flag along with its visibility so the next toggle tap works from the state actually
     * shown.
     */
    private void showScheduledState() {
        llConfirm.setVisibility(View.GONE);
        rlTimeElapsed.setVisibility(View.GONE);
        rlPendingConfirmation.setVisibility(View.GONE);
        rlScheduled.setVisibility(View.VISIBLE);
        rlAccepted.setVisibility(View.VISIBLE);
        rlOrder.setVisibility(View.VISIBLE);
        deliveryVisible = false;
        llDelivery.setVisibility(View.GONE);
        ivAddDelivery.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_plus_green));
        statusVisible = true;
        llStatus.setVisibility(View.VISIBLE);
        ivAddStatus.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_minus_green));


    }

}
