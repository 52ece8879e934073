/*
 * Shows the wallet credit total and a paged transaction history in a RecyclerView. onResume clears
 * the list and requests the first page through loadMore, and walletCallback moves each reply onto
 * the UI thread with runOnUiThread, appends the rows, stores the next-page token and clears the
 * loading flag. The scroll listener calls loadMore again as the user nears the end, so nextPage,
 * loading and previousTotalCount are shared between the listener and the callback. setupViews runs
 * in onViewCreated, before onResume, and creates the repository, list and adapter that onResume
 * uses.
 */
package com.valsato.pk.screens.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valsato.pk.R;
import com.valsato.pk.models.data.User;
import com.valsato.pk.databinding.FragmentWalletBinding;
import com.valsato.pk.models.data.WalletData;
import com.valsato.pk.models.response.WalletHistoryResponse;
import com.valsato.pk.repositories.user.NoOpApiCallback;
import com.valsato.pk.repositories.user.UserCallback;
import com.valsato.pk.repositories.user.UserRepository;
import com.valsato.pk.screens.activities.home.MainActivity;
import com.valsato.pk.screens.helpers.PreferenceStore;
import com.valsato.pk.screens.helpers.ScreenNavigator;
import com.valsato.pk.screens.helpers.adapters.WalletHistoryAdapter;
import com.valsato.pk.utils.ValsatoUtils;

import analytics.AnalyticsManager;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import org.apache.commons.lang.StringUtils;

public class WalletHistoryFragment extends Fragment {

    /**
     * Scratch values refreshed on every scroll event; only the scroll listener reads them.
     */
    int visibleItemCount, totalItemCount, firstVisibleItem;
    FragmentWalletBinding binding;
    private MainActivity mainActivity;
    /**
     * Page token sent with the next request; a blank value or "0" stops further paging, and
     * onResume resets it before the first request.
     */
    private String nextPage = "";
    private RecyclerView recyclerView;
    private WalletHistoryAdapter adapter;
    private ArrayList<WalletData> walletItems;
    private LinearLayoutManager layoutManager;
    /**
     * Item count after the last page arrived; the scroll listener compares against it to notice
     * that a page has been appended.
     */
    private int previousTotalCount = 0;
    /**
     * True while a request is in flight, which blocks further loadMore calls from the scroll
     * listener; it starts true because onResume issues the first request.
     */
    private boolean loading = true;
    /**
     * How many rows before the end the first visible row may be when the next page is requested.
     */
    private int visibleThreshold = 10;
    private int pageCount;

    private UserRepository userRepository;

    /**
     * Shows the spinner and asks the repository for the page named by nextPage; the reply arrives
     * in walletCallback. The scroll listener sets loading right after calling this so scrolling
     * cannot start a second request.
     */
    private void loadMore() {
        binding.loader.setVisibility(View.VISIBLE);
        userRepository.getTripHistory(walletCallback, "" + nextPage);
    }

    private UserCallback walletCallback = new NoOpApiCallback() {

        // Treated as an expired session; the dialog is posted only while the fragment still has an
        // activity.
        @Override
        public void onNoData() {
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> ValsatoUtils.showSessionExpired(getActivity()));
            }

        }

        @Override
        public void onWalletHistory(WalletHistoryResponse response) {
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> {
                    // A reply can arrive after onDestroyView has nulled binding, so it is dropped
                    // once the view is gone.
                    if (getView() == null) {
                        return;
                    }
                    binding.loader.setVisibility(View.GONE);
                    if (response.isSuccess()) {
                        // Show total wallet credit
                        if (StringUtils.isNotBlank(response.getTotal_amount())) {
                            // parseInt needs a plain whole-number string; for example "12500" is
                            // shown as "Rs. 12,500" with US grouping, and the same total is saved
                            // as the stored user's credit.
                            binding.totalAmountTv.setText("Rs. " + NumberFormat.getNumberInstance(Locale.US).format(Integer.parseInt(response.getTotal_amount())));
                            User user = PreferenceStore.getUser();
                            user.setCredit(response.getTotal_amount());
                            PreferenceStore.setUser(user);
                        }

                        // A non-empty page is appended and unlocks paging; an empty page shows the
                        // empty view only when the list has no rows, so a history that simply ends
                        // keeps its rows.
                        if (response.getData().size() > 0) {
                            binding.llTitle.setVisibility(View.VISIBLE);
                            binding.rlTop.setVisibility(View.VISIBLE);
                            nextPage = response.getPage();
                            binding.llNoData.setVisibility(View.GONE);
                            walletItems.addAll(response.getData());
                            adapter.notifyDataSetChanged();
                            // Recording the new size here keeps the scroll listener's check from
                            // treating this page as newly arrived a second time.
                            previousTotalCount = walletItems.size();
                            loading = false;
                        } else {
                            if (layoutManager.getItemCount() == 0) {
                                showEmptyView();
                            }
                        }
                    } else {
                        // Code 401 means the session ended; any other failure unlocks paging and
                        // shows the empty view only when the list is empty.
                        if (response.getCode() == 401) {
                            ValsatoUtils.showSessionExpired(mainActivity);
                        } else {
                            loading = false;
                            if (layoutManager.getItemCount() == 0) {
                                showEmptyView();
                            }
                        }
                    }
                });
            }
        }

        @Override
        public void onError(String message) {
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> {
                    // Cleared before the view check so a later scroll can retry even if this reply
                    // is dropped.
                    loading = false;
                    if (getView() == null) {
                        return;
                    }
                    binding.loader.setVisibility(View.GONE);
                    ValsatoUtils.showToast(mainActivity, message);
                });

            }
        }
    };

    /**
     * Builds the repository, list, adapter and scroll-driven paging, shows the stored credit, and
     * wires the buttons. walletItems is the adapter's own list, so adding to it and calling
     * notifyDataSetChanged is how new rows appear.
     */
    private void setupViews(View view) {
        userRepository = new UserRepository();
        recyclerView = view.findViewById(R.id.walletHistoryRV);
        walletItems = new ArrayList<>();
        adapter = new WalletHistoryAdapter(walletItems);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                visibleItemCount = WalletHistoryFragment.this.recyclerView.getChildCount();
                totalItemCount = layoutManager.getItemCount();
                firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                if (loading) {
                    // A larger item count while loading means a page has landed, so paging is
                    // unlocked and the new count becomes the baseline.
                    if (totalItemCount > previousTotalCount) {
                        loading = false;
                        previousTotalCount = totalItemCount;
                    }
                }
                // Request the next page once the end of the list comes within the threshold
                if (!loading) {
                    // Fires when the rows past the visible window are within the threshold; for
                    // example 30 items, 8 visible, first visible at 12: 30 - 8 = 22 <= 12 + 10, so
                    // a load is requested.
                    if ((totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
                        // Paging stops once the server returns a blank or "0" page token.
                        if (StringUtils.isNotBlank(nextPage) && !nextPage.equalsIgnoreCase("0")) {
                            loadMore();
                            loading = true;
                        }
                    }
                }
            }
        });
        // Shows the locally stored credit until a reply supplies a fresh total.
        binding.totalAmountTv.setText("Rs. " + ValsatoUtils.getFormattedCredit());
        // The referral row appears only when both settings objects exist and the referral link
        // passes StringUtils.isNotEmpty.
        if (null != PreferenceStore.getSettings() && null != PreferenceStore.getSettings().getSettings() && StringUtils.isNotEmpty(PreferenceStore.getSettings().getSettings().getReferralsPortalCustomerLink())) {
            binding.rlTopRefferal.setVisibility(View.VISIBLE);
        }

        // Back goes through the activity's dispatcher so any registered back callbacks still run.
        binding.fragmentWalletBackButton.setOnClickListener(v ->
                requireActivity().getOnBackPressedDispatcher().onBackPressed()
        );
        binding.fragmentWalletButton.setOnClickListener(v -> ScreenNavigator.getInstance().openPaymentRequest(requireActivity()));
    }

    private void setupExtras() {

    }

    private void showEmptyView() {
        binding.llNoData.setVisibility(View.VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentWalletBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped with the view; the callbacks check getView before touching binding.
        binding = null;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast requires the host to be MainActivity; mainActivity is used for the toast and
        // the session-expired dialog.
        this.mainActivity = (MainActivity) getActivity();
        setupViews(view);
        setupExtras();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume restarts from the first page with an empty list, so returning to the screen
        // shows current data.
        nextPage = "";
        walletItems.clear();
        adapter.notifyDataSetChanged();
        loadMore();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Logs a screen-view event each time the fragment starts.
        AnalyticsManager.INSTANCE.logEvent(requireContext(), "wallet_screenview", null);
    }
}
