/*
 * Shows job entries in a RecyclerView and turns taps on each row into actions. Binding copies a
 * job's name, details, title text and location into the row, and shows the button strip only for
 * jobs marked selected. Each holder handles three kinds of tap: one button may log an event, the
 * other logs an event and dials the job's number, and any other tap on the row reports the current
 * and previous positions to the listener.
 */
package com.valsato.pk.screens.helpers.adapters;

import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valsato.pk.R;
import com.valsato.pk.models.data.JobDetails;
import com.valsato.pk.screens.activities.ViewJobsActivity;
import com.valsato.pk.screens.helpers.PhoneDialer;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.utils.ValsatoUtils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ViewJobsAdapter extends RecyclerView.Adapter<ViewJobsAdapter.ViewHolder> {

    /**
     * Shared by every row's holder, so the one-second ivChalo guard applies across the whole list,
     * not per row; 0 means no tap has been accepted yet.
     */
    private long lastClickTime;
    private ViewJobsActivity activity;
    private ArrayList<JobDetails> jobs;
    private int initialZero = 0;
    /**
     * Last row passed to onItemSelected; it starts at 999, so the first row tap reports 999 as the
     * previous position.
     */
    private int previousPosition = 999;
    private ViewJobsAdapter.OnJobClickListener listener;

    public ViewJobsAdapter(ViewJobsActivity activity, ArrayList<JobDetails> jobs, OnJobClickListener listener) {
        this.jobs = jobs;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return jobs.size();
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        JobDetails jobDetails = jobs.get(position);
        holder.tvName.setText(jobDetails.getName());
        holder.tvDetails.setText(jobDetails.getDetails());
        holder.ivUrduText.setText(jobDetails.getTitle_id().getText());
        holder.tvLocation.setText(jobDetails.getOffice_home());


        if (jobs.get(position).isSelected()) {
            holder.llBtns.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the strip's space, so rows keep one height whether selected or not;
            // this branch also resets recycled holders.
            holder.llBtns.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.all_jobs_item, parent, false);

        return new ViewHolder(v);
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.tvName)
        FontTextView tvName;
        @BindView(R.id.tvDetails)
        FontTextView tvDetails;

        @BindView(R.id.ivChalo)
        ImageView ivChalo;
        @BindView(R.id.ivRabta)
        RelativeLayout ivRabta;
        @BindView(R.id.ivUrduText)
        FontTextView ivUrduText;

        @BindView(R.id.tvLocation)
        FontTextView tvLocation;
        @BindView(R.id.llBtns)
        LinearLayout llBtns;
        @BindView(R.id.layMain)
        RelativeLayout layMain;

        public ViewHolder(View itemView) {

            super(itemView);
            // Fills the bound fields; it must run before the setOnClickListener calls below, which
            // use those fields.
            ButterKnife.bind(this, itemView);

            ivChalo.setOnClickListener(this);
            ivRabta.setOnClickListener(this);
            // All three views share this holder as listener; onClick tells them apart by id, and
            // the item view falls to default.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            switch (v.getId()) {

                case R.id.ivChalo:

                    // Drops a tap within 1000 ms of the last accepted one: with lastClickTime
                    // 5000, a tap at 5600 returns and a tap at 6100 is stored and handled.
                    if (lastClickTime != 0 && (SystemClock.elapsedRealtime() - lastClickTime < 1000))
                        return;
                    else
                        lastClickTime = SystemClock.elapsedRealtime();


                    // Logs only for jobs with a drop-off; after the replace, the event name is
                    // Eyeball-Jobs-Ride-Clicked.
                    if (jobs.get(getLayoutPosition()).hasDropOff()) {
                        try {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("JobID", jobs.get(getLayoutPosition()).get_id());
                            jsonObject.put("Location", ValsatoUtils.getLatLngString());
                            ValsatoUtils.logEvent("Eyeball-_R_-Ride-Clicked".replace("_R_", "Jobs"), jsonObject);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }


                    break;

                case R.id.ivRabta:


                    // A JSON failure only prints the trace; the dial below still runs.
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("JobID", jobs.get(getLayoutPosition()).get_id());
                        jsonObject.put("Location", ValsatoUtils.getLatLngString());
                        ValsatoUtils.logEvent("Eyeball-_R_-Contact-Clicked".replace("_R_", "Jobs"), jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                    PhoneDialer.dial(activity, jobs.get(getLayoutPosition()).getContactNumber());

                    break;

                default:


                    // The position is read before previousPosition is overwritten, so tapping row
                    // 4 after row 2 calls onItemSelected(4, 2).
                    listener.onItemSelected(getLayoutPosition(), previousPosition);
                    previousPosition = getLayoutPosition();


                    break;
            }


        }
    }

    /**
     * Called for row taps outside the two buttons, with the tapped and previously tapped
     * positions.
     */
    public interface OnJobClickListener {
        public void onItemSelected(int currentposition, int prevposition);
    }
}
