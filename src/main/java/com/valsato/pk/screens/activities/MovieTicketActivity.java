/*
 * Lets the user pick a cinema, a show date and a movie, then submits a ticket request through
 * UserRepository. On create it reads the selected vehicle from the launching intent, builds a
 * two-column movie grid and requests cities. The cinema reply fills the cinema spinner, whose
 * selection picks a date (today if none yet) and requests movies; tapping a grid item sets the
 * chosen movie. Every repository reply lands in one shared callback that updates the selection
 * fields, the movie list and the progress loader. The booking button copies the selections into a
 * reused request, logs an analytics event and posts it, and the confirmation dialog then closes
 * the screen.
 */
package com.valsato.pk.screens.activities;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valsato.pk.R;
import com.valsato.pk.extensions.UserExtKt;
import com.valsato.pk.models.data.CinemaData;
import com.valsato.pk.models.data.CitiesData;
import com.valsato.pk.models.data.MoviesData;
import com.valsato.pk.models.data.VehicleListData;
import com.valsato.pk.models.request.MovieTicketRequest;
import com.valsato.pk.models.response.GetCinemaResponse;
import com.valsato.pk.models.response.GetMoviesResponse;
import com.valsato.pk.models.response.MovieTicketPostResponse;
import com.valsato.pk.repositories.user.NoOpApiCallback;
import com.valsato.pk.repositories.user.UserCallback;
import com.valsato.pk.repositories.user.UserRepository;
import com.valsato.pk.screens.helpers.PreferenceStore;
import com.valsato.pk.screens.helpers.recyclerView.GridSpacingItemDecoration;
import com.valsato.pk.screens.helpers.IndexCallback;
import com.valsato.pk.screens.helpers.adapters.MoviesGridAdapter;
import com.valsato.pk.screens.helpers.dialogs.ConfirmationDialog;
import com.valsato.pk.screens.helpers.dialogs.ProgressDialogHelper;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.utils.AppUtils;
import com.wang.avi.AVLoadingIndicatorView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import org.apache.commons.lang.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class MovieTicketActivity extends BaseActivity {
    @BindView(R.id.cityTv1)
    Spinner cityTv1;
    /**
     * Despite its name this spinner lists cinema names, and its adapter is replaced on every
     * cinema reply, successful or not.
     */
    @BindView(R.id.cityTv2)
    Spinner cityTv2;
    /**
     * The three date tiles: selectDate gives the tile for the chosen date the accent colour and
     * the other two the secondary colour.
     */
    @BindView(R.id.rlToday)
    RelativeLayout rlToday;
    @BindView(R.id.rlTomorrow)
    RelativeLayout rlTomorrow;
    @BindView(R.id.rlDate)
    RelativeLayout rlDate;
    @BindView(R.id.rvMovies)
    RecyclerView mRecyclerView;
    @BindView(R.id.tvErrorMessage)
    FontTextView tvErrorMessage;
    @BindView(R.id.tvErrorMessageFence)
    FontTextView tvErrorMessageFence;
    @BindView(R.id.rlMain)
    RelativeLayout rlMain;
    /**
     * Shown again on each non-empty movies reply and hidden by the adapter's icon-count callback
     * in setupMoviesGrid.
     */
    @BindView(R.id.loaderClipRotate)
    AVLoadingIndicatorView loaderClipRotate;


    /**
     * Replaced as a whole by each successful cinema reply; spinner positions index into it in the
     * same order.
     */
    private ArrayList<CinemaData> cinemas = new ArrayList<>();
    /**
     * Cleared and refilled in place rather than reassigned, because this instance is the one
     * handed to MoviesGridAdapter in setupMoviesGrid.
     */
    private ArrayList<MoviesData> movies = new ArrayList<>();
    private MoviesGridAdapter moviesAdapter;
    /**
     * Self reference set in onCreate; the callbacks check it for null before touching the UI.
     */
    private MovieTicketActivity activity;
    /**
     * One request object reused for every booking attempt; fillTicketRequest overwrites its fields
     * each time.
     */
    private MovieTicketRequest ticketRequest;
    /**
     * Read from the launching intent; supplies the title, the ticket's name and status code, the
     * terms link and the analytics event name.
     */
    private VehicleListData vehicle;
    /**
     * Taken from the cinema reply, not from cityTv1.
     */
    private CitiesData selectedCity;
    private CinemaData selectedCinema;
    private MoviesData selectedMovie;
    /**
     * Date in yyyy-MM-dd form, null until a date is first chosen; selectDate compares against it
     * to skip repeated requests.
     */
    private String selectedDate;
    private UserRepository movieRepository;
    /**
     * Leaves the cinema spinner with a single blank entry so no cinema names from an earlier reply
     * stay on screen after a failed lookup.
     */
    private void resetCinemaSpinner() {
        ArrayList list = new ArrayList();
        list.add("");
        ArrayAdapter<String> dataAdapter = new ArrayAdapter(activity, android.R.layout.simple_spinner_item, list);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        cityTv2.setAdapter(dataAdapter);
    }

    /**
     * Drops the chosen movie and empties the grid before a new movies request, so a movie from an
     * earlier cinema or date cannot be booked.
     */
    private void clearSelectedMovie() {
        selectedMovie = null;
        movies.clear();
        moviesAdapter.notifyDataSetChanged();
    }

    /**
     * Shared by every repository call on this screen; the three data replies switch to the UI
     * thread before touching views.
     */
    private UserCallback movieCallback = new NoOpApiCallback() {

        @Override
        public void onCinema(final GetCinemaResponse response) {
            if (activity != null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Success needs a non-null, non-empty list and a success flag; the null
                        // test comes first so size() is never called on null. On success the
                        // loader is left up, because the spinner selection goes on to request
                        // movies and onMovies dismisses it.
                        if (response.getData() != null && response.getData().size() > 0 && response.isSuccess()) {
                            tvErrorMessageFence.setVisibility(View.GONE);
                            rlMain.setVisibility(View.VISIBLE);
                            selectedCity = response.getCity();
                            cinemas = response.getData();
                            setupCinemaSpinner();
                        } else {
                            resetCinemaSpinner();
                            // Code 800 hides the whole form and shows the server's message
                            // instead; other failures only blank the spinner and drop the loader.
                            if (response.getCode() == 800) {
                                rlMain.setVisibility(View.GONE);
                                tvErrorMessageFence.setVisibility(View.VISIBLE);
                                tvErrorMessageFence.setText(response.getMessage());
                            }
                            ProgressDialogHelper.INSTANCE.dismissDialog();
                        }
                    }
                });
            }
        }

        @Override
        public void onMovies(final GetMoviesResponse response) {
            if (activity != null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ProgressDialogHelper.INSTANCE.dismissDialog();
                        // The list is cleared before the success test, so a failed reply leaves an
                        // empty grid plus the error text rather than the previous movies.
                        movies.clear();
                        if (response.isSuccess() && response.getData() != null && response.getData().size() > 0) {
                            // The icon loader shown here is hidden by the adapter's IndexCallback
                            // once enough icons have loaded.
                            loaderClipRotate.setVisibility(View.VISIBLE);
                            tvErrorMessage.setVisibility(View.GONE);
                            movies.addAll(response.getData());
                        } else {
                            tvErrorMessage.setVisibility(View.VISIBLE);
                        }
                        // The adapter's selection is reset so no highlighted position carries over
                        // into the new list.
                        moviesAdapter.resetSelection();
                        moviesAdapter.notifyDataSetChanged();
                    }
                });
            }
        }

        @Override
        public void onMovieTicketPosted(final MovieTicketPostResponse response) {
            if (activity != null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ProgressDialogHelper.INSTANCE.dismissDialog();
                        // The dialog's button hides it and finishes the activity, ending the flow
                        // after the post reply.
                        ConfirmationDialog.INSTANCE.show(activity, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ConfirmationDialog.INSTANCE.hide();
                                activity.finish();
                            }
                        });
                    }
                });
            }
        }

        @Override
        public void onError(final String errorMessage) {
            if (activity != null) {
                // Shows the repository's message and dismisses the loader; the selection fields
                // are left as they were.
                AppUtils.showToast(activity, errorMessage);
                ProgressDialogHelper.INSTANCE.dismissDialog();
            }
        }
    };

    private void loadCities() {
        // Shown only if not already up, so a loader opened earlier is not stacked.
        if (!ProgressDialogHelper.INSTANCE.isShowing()) {
            ProgressDialogHelper.INSTANCE.showLoader(activity);
        }
        movieRepository.requestCities(movieCallback);
    }

    private void loadCinemas() {
        // Unlike loadCities, the loader is shown without checking whether one is already up.
        ProgressDialogHelper.INSTANCE.showLoader(activity);
        movieRepository.requestCinemas(movieCallback);
    }

    /**
     * Returns false and leaves the request untouched when no movie is chosen; otherwise fills
     * every field and returns true. selectedCity and selectedCinema are set by then, since the
     * grid only gets movies from a request made with both non-null.
     */
    private boolean fillTicketRequest() {
        if (selectedMovie == null) {
            AppUtils.showToast(activity, "Please select a movie");
            return false;
        }

        // User id, token and display phone all come from the stored user.
        ticketRequest.set_id(PreferenceStore.getUser().get_id());
        ticketRequest.setToken_id(PreferenceStore.getUser().getToken_id());
        ticketRequest.setUser_number(UserExtKt.getDisplayPhone(PreferenceStore.getUser()));
        ticketRequest.setName(vehicle.getName());
        ticketRequest.setStatus_code(vehicle.getStatusCode());
        // Seat count is fixed at one.
        ticketRequest.setPersons("1");
        ticketRequest.setCinema(selectedCinema.getName());
        ticketRequest.setCity(selectedCity.getName());
        // Falls back to today in the same yyyy-MM-dd pattern when no date was chosen.
        ticketRequest.setDate(StringUtils.isNotBlank(selectedDate) ? selectedDate :
                new SimpleDateFormat("yyyy-MM-dd")
                        .format(Calendar.getInstance().getTime()));
        ticketRequest.setCity_id(selectedCity.get_id());
        ticketRequest.setMovie_id(selectedMovie.get_id());
        ticketRequest.setMovie(selectedMovie.getName());
        return true;
    }


    /**
     * Names are added in the order of cinemas, so a spinner position is also an index into
     * cinemas.
     */
    private void setupCinemaSpinner() {
        ArrayList passengerList = new ArrayList();
        for (CinemaData item : cinemas) {
            passengerList.add(item.getName());
        }
        ArrayAdapter<String> dataAdapter = new ArrayAdapter(activity, R.layout.simple_text_view_size_12, passengerList);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        cityTv2.setAdapter(dataAdapter);
        cityTv2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Positions outside the current cinema list are ignored.
                if (position < cinemas.size()) {
                    selectedCinema = cinemas.get(position);
                    // With a date already chosen, switching cinema reloads movies for that date.
                    // Otherwise the date defaults to today and the Today tile is highlighted;
                    // since selectedDate is still null, selectDate treats today as new and
                    // requests movies.
                    if (StringUtils.isNotBlank(selectedDate)) {
                        loadMoviesForCinema();
                    } else {
                        selectDate(new SimpleDateFormat("yyyy-MM-dd")
                                .format(Calendar.getInstance().getTime()), rlToday, rlDate, rlTomorrow);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Runs only when date, city and cinema are all set; otherwise it does nothing.
     */
    private void loadMoviesForCinema() {
        if (StringUtils.isNotBlank(selectedDate) && selectedCity != null && selectedCinema != null) {
            clearSelectedMovie();
            if (!ProgressDialogHelper.INSTANCE.isShowing()) {
                ProgressDialogHelper.INSTANCE.showLoader(activity);
            }
            movieRepository.requestMovies(movieCallback, selectedCity.get_id(), selectedCinema.getName(), selectedDate);
        }
    }

    /**
     * layout1 is the tile for the chosen date; callers pass the three tiles in a different order
     * for Today, Tomorrow and a picked date so the right one gets the accent colour.
     */
    private void selectDate(String date, RelativeLayout layout1, RelativeLayout layout2, RelativeLayout layout3) {
        if (selectedCity != null && selectedCinema != null) {
            layout1.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorAccent));
            layout2.setBackgroundColor(ContextCompat.getColor(activity, R.color.secondaryColor));
            layout3.setBackgroundColor(ContextCompat.getColor(activity, R.color.secondaryColor));
            // equalsIgnoreCase returns false for a null argument, so the first call always
            // requests; picking the same date again only recolours the tiles. Here the loader is
            // shown without checking whether one is already up.
            if (!date.equalsIgnoreCase(selectedDate)) {
                selectedDate = date;
                clearSelectedMovie();
                ProgressDialogHelper.INSTANCE.showLoader(activity);
                movieRepository.requestMovies(movieCallback, selectedCity.get_id(), selectedCinema.getName(), date);
            }
        } else {
            AppUtils.showToast(activity, "Please select City and Cinema.");
        }
    }

    /**
     * Like loadMoviesForCinema but sends an empty date instead of selectedDate, so no date is
     * required.
     */
    private void loadAllMovies() {
        if (selectedCity != null && selectedCinema != null) {
            clearSelectedMovie();
            if (!ProgressDialogHelper.INSTANCE.isShowing()) {
                ProgressDialogHelper.INSTANCE.showLoader(activity);
            }
            movieRepository.requestMovies(movieCallback, selectedCity.get_id(), selectedCinema.getName(), "");
        }
    }

    private void setupMoviesGrid() {

        mRecyclerView.setHasFixedSize(true);

        // The same column count feeds the layout manager and the spacing decoration so the gutters
        // match the grid.
        int columns = 2;
        GridLayoutManager manager = new GridLayoutManager(activity, columns);
        mRecyclerView.setLayoutManager(manager);
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(getResources().getDimensionPixelSize(R.dimen._12sdp), columns);
        mRecyclerView.addItemDecoration(decoration);
        moviesAdapter = new MoviesGridAdapter(movies, new MoviesGridAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, int preSelectedPosition) {
                // Tapping toggles the item, so a second tap on the chosen movie deselects it.
                movies.get(position).setSelected(!movies.get(position).isSelected());
                moviesAdapter.notifyItemChanged(position);
                // 999 means no movie was selected before
                if (preSelectedPosition != 999) {
                    // Only a different, in-range earlier item is cleared. Example: earlier 1, tap
                    // 3, so item 3 is selected, item 1 is cleared and selectedMovie becomes item
                    // 3.
                    if (preSelectedPosition != position && preSelectedPosition < movies.size()) {
                        movies.get(preSelectedPosition).setSelected(false);
                        moviesAdapter.notifyItemChanged(preSelectedPosition);
                    }
                }
                // selectedMovie follows the tapped item's new state, so it is null after a
                // deselecting tap.
                if (movies.get(position).isSelected()) {
                    selectedMovie = movies.get(position);
                } else {
                    selectedMovie = null;
                }
            }
        }, new IndexCallback() {
            @Override
            public void onIndexSelected(int counterIconsLoaded) {
                // Hide the loader once enough movie icons have loaded
                if (counterIconsLoaded == mRecyclerView.getChildCount() || counterIconsLoaded == moviesAdapter.getItemCount() || counterIconsLoaded == 2) {
                    // Hidden as soon as the count equals the visible child count, the adapter's
                    // item count or 2, whichever comes first.
                    loaderClipRotate.setVisibility(View.GONE);
                }
            }
        });
        mRecyclerView.setAdapter(moviesAdapter);
    }

    private void showDatePicker() {
        // The picker opens on today's date.
        final Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int y, int m, int d) {
                // DatePicker months are zero-based, hence m + 1, so January's index 0 becomes 1;
                // the joined string has no zero padding and goes through AppUtils.formatDate with
                // yyyy-MM-dd as both patterns.
                String doDate = AppUtils.formatDate((y + "-" + (m + 1) + "-" + d), "yyyy-MM-dd", "yyyy-MM-dd");
                selectDate(doDate, rlDate, rlTomorrow, rlToday);
            }
        }, year, month, day);
        // Minimum is ten seconds before now, so earlier days are disabled while today stays
        // selectable.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 10000);
        datePickerDialog.setTitle(null);
        datePickerDialog.setCustomTitle(null);
        datePickerDialog.show();
    }

    @OnClick({R.id.bookingBtn, R.id.rlToday, R.id.rlTomorrow, R.id.rlDate, R.id.tvTerms})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvTerms:
                // The terms link comes from the vehicle; nothing happens when vehicle is null.
                if (vehicle != null) {
                    AppUtils.openLink(activity, vehicle.getLink());
                }
                break;
            case R.id.rlDate:
                showDatePicker();
                break;
            case R.id.rlTomorrow:
                Calendar cal = Calendar.getInstance();
                // Adding to DAY_OF_YEAR rolls over month and year ends, so the last day of a month
                // or year still gives the right next day.
                cal.add(Calendar.DAY_OF_YEAR, 1);
                selectDate(new SimpleDateFormat("yyyy-MM-dd")
                        .format(cal.getTime()), rlTomorrow, rlToday, rlDate);
                break;
            case R.id.rlToday:
                selectDate(new SimpleDateFormat("yyyy-MM-dd")
                        .format(Calendar.getInstance().getTime()), rlToday, rlDate, rlTomorrow);
                break;
            case R.id.bookingBtn:
                if (fillTicketRequest()) {
                    try {
                        // A JSON error only skips the analytics event; the ticket is still posted
                        // below.
                        JSONObject logData = new JSONObject();
                        logData.put("PassengerID", ticketRequest.get_id());
                        logData.put("Selected Movie", ticketRequest.getMovie());
                        logData.put("City", PreferenceStore.getSavedCity());
                        logData.put("timestamp", AppUtils.getTimestamp());
                        logData.put("Location", AppUtils.getCurrentLocation());
                        // The placeholder in the event name is replaced by the vehicle name.
                        AppUtils.logEvent("Eyeball-_R_-Submit".replace("_R_", vehicle.getName()), logData);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    ProgressDialogHelper.INSTANCE.showLoader(activity);
                    movieRepository.postMovieTicket(ticketRequest, movieCallback);
                }
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movie_ticket);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        // Views must be bound before anything below touches them.
        ButterKnife.bind(this);
        // Set before setupMoviesGrid and loadCities, which use it as their context and which the
        // callback null-checks.
        activity = this;
        ticketRequest = new MovieTicketRequest();
        movieRepository = new UserRepository();
        // The extra is required: vehicle.getName() is called on the next line, so a missing extra
        // throws a NullPointerException there.
        vehicle = activity.getIntent().getParcelableExtra("SELECTED_VEHICLE_DATA");
        setTitleLocalized(StringUtils.capitalize(vehicle.getName()), vehicle.getTitle_text(), vehicle.getTitle_text_urdu());
        // The grid and its adapter must exist before loadCities, because the replies call
        // moviesAdapter.
        setupMoviesGrid();
        loadCities();
    }

}
