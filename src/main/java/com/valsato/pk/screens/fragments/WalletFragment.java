/*
 * Shows the wallet balance and a paged transaction history, and loads more pages as the user
 * scrolls. Each resume clears the list and page token and calls fetchHistory. Its callback appends
 * the returned page, keeps the next page token in nextPage, and writes the balance to the screen
 * and to the stored User. A scroll listener asks for the next page when isLoading is false and
 * nextPage is neither blank nor "0". Views are bound in onCreateView, and onViewCreated builds the
 * repository, adapter and list, so onResume depends on both having run first.
 */
package com.valsato.pk.screens.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.valsato.pk.R;
import com.valsato.pk.models.data.User;
import com.valsato.pk.dal.utils.ToastUtils;
import com.valsato.pk.models.data.WalletData;
import com.valsato.pk.models.response.WalletHistoryResponse;
import com.valsato.pk.repositories.user.NoOpApiCallback;
import com.valsato.pk.repositories.user.UserRepository;
import com.valsato.pk.repositories.user.UserCallback;
import com.valsato.pk.screens.activities.MainActivity;
import com.valsato.pk.screens.helpers.ScreenNavigator;
import com.valsato.pk.screens.helpers.PreferenceStore;
import com.valsato.pk.screens.helpers.UnitCallback;
import com.valsato.pk.screens.helpers.adapters.WalletHistoryAdapter;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.utils.DeepLinks;
import com.valsato.pk.utils.AppUtils;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import org.apache.commons.lang.StringUtils;

import analytics.AnalyticsManager;

public class WalletFragment extends Fragment {
    @BindView(R.id.llNoData)
    LinearLayout llNoData;
    @BindView(R.id.loader)
    ProgressBar loader;
    @BindView(R.id.totalAmountTv)
    TextView totalAmountTv;
    @BindView(R.id.llTitle)
    LinearLayout llTitle;
    @BindView(R.id.rlTop)
    ConstraintLayout rlTop;
    @BindView(R.id.rlTopRefferal)
    RelativeLayout rlTopRefferal;
    @BindView(R.id.btnAddBalance)
    FontTextView btnAddBalance;
    @BindView(R.id.btnKhataRepay)
    FontTextView btnKhataRepay;

    private UserRepository walletRepository;
    private WalletHistoryAdapter walletAdapter;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    /**
     * Token sent with each history request; onResume resets it to empty, and a blank value or "0"
     * from a response stops the scroll listener from asking for more.
     */
    private String nextPage = "";
    private Unbinder viewUnbinder;
    /**
     * Largest item count seen while a request was pending; the scroll listener clears isLoading
     * once the adapter grows past it.
     */
    private int maxLoadedPosition = 0;
    /**
     * Starts true so no page is requested by scrolling before the first response arrives.
     */
    private boolean isLoading = true;
    private int visibleThreshold = 10;
    int firstVisibleItem, visibleItemCount, totalItemCount;
    /**
     * Shared with the adapter, so appending here and then calling notifyDataSetChanged is how new
     * rows reach the list.
     */
    private ArrayList<WalletData> walletItems;
    private MainActivity mainActivity;

    /**
     * Every handler posts to the UI thread and checks the activity and view first, because results
     * can arrive after the fragment has detached or its bound views were cleared.
     */
    private UserCallback historyCallback = new NoOpApiCallback() {
        @Override
        public void onNoData() {
            // No data from the repository is handled as a lost session and forces a logout.
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> AppUtils.forceLogout(getActivity()));
            }
        }

        @Override
        public void onWalletHistory(final WalletHistoryResponse response) {
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> {
                    if (getView() != null) {
                        loader.setVisibility(View.GONE);
                        if (response.isSuccess()) {
                            if (StringUtils.isNotBlank(response.getTotal_amount())) {
                                // The total must parse as an int, so a value with decimals or
                                // separators throws; for example "12500" shows as "Rs. 12,500"
                                // with US grouping.
                                totalAmountTv.setText("Rs. " + NumberFormat.getNumberInstance(Locale.US).format(Integer.parseInt(response.getTotal_amount())));
                                User user = PreferenceStore.getUser();
                                // The raw total is saved as the user's credit so the stored user
                                // holds the same balance the screen shows.
                                user.setCredit(response.getTotal_amount());
                                PreferenceStore.saveUser(user);
                            }
                            if (response.getData().size() > 0) {
                                llTitle.setVisibility(View.VISIBLE);
                                rlTop.setVisibility(View.VISIBLE);
                                // The token is only updated when the page has rows, so an empty
                                // page keeps the previous token.
                                nextPage = response.getPage();
                                llNoData.setVisibility(View.GONE);
                                walletItems.addAll(response.getData());
                                walletAdapter.notifyDataSetChanged();
                                isLoading = false;
                            } else if (layoutManager.getItemCount() == 0) {
                                showEmptyState();
                            }
                        } else if (response.getCode() == 401) {
                            AppUtils.forceLogout(mainActivity);
                        } else {
                            // Other failures release the loading flag so a later scroll can try
                            // again.
                            isLoading = false;
                            if (layoutManager.getItemCount() == 0) {
                                showEmptyState();
                            }
                        }
                    }
                });
            }
        }

        @Override
        public void onError(final String message) {
            // The view is checked again on the UI thread, since it may be destroyed before the post runs.
            if (getActivity() != null && getView() != null) {
                getActivity().runOnUiThread(() -> {
                    // The flag is cleared even when the view is gone, so a new view does not stay
                    // blocked.
                    isLoading = false;
                    if (getView() != null) {
                        loader.setVisibility(View.GONE);
                        AppUtils.showErrorMessage(mainActivity, message);
                    }
                });
            }
        }
    };

    private void fetchHistory() {
        // The loader is null after onDestroyView unbinds the views, so it is skipped rather than
        // dereferenced.
        if (loader != null) {
            loader.setVisibility(View.VISIBLE);
        }
        walletRepository.getWalletHistory(historyCallback, "" + nextPage);
    }

    private void setupViews(View view) {

        walletRepository = new UserRepository();

        recyclerView = view.findViewById(R.id.walletHistoryRV);
        walletItems = new ArrayList<>();
        walletAdapter = new WalletHistoryAdapter(walletItems);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(walletAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: 30 items, 8 attached rows and the first visible row at 12 give 30 - 8 =
                // 22 <= 12 + 10, so a page is requested if the token allows.
                visibleItemCount = WalletFragment.this.recyclerView.getChildCount();
                totalItemCount = layoutManager.getItemCount();
                firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

                // A pending request counts as finished once the item count exceeds the last
                // recorded maximum, and the new count becomes the maximum.
                if (isLoading) {
                    if (totalItemCount > maxLoadedPosition) {
                        isLoading = false;
                        maxLoadedPosition = totalItemCount;
                    }
                }
                // Request the next page once the list is scrolled close to its end
                if (!isLoading && (totalItemCount - visibleItemCount)
                        <= (firstVisibleItem + visibleThreshold)) {
                    if (StringUtils.isNotBlank(nextPage) && !nextPage.equalsIgnoreCase("0")) {
                        fetchHistory();
                        // The flag is raised right after the request so later scroll events do not
                        // send duplicate requests before the response.
                        isLoading = true;
                    }
                }
            }
        });
        btnAddBalance.setOnClickListener(this::onAddBalanceClicked);
        // Shows the stored balance until the history response replaces it.
        totalAmountTv.setText("Rs. " + AppUtils.getWalletBalance());
        // Gives MainActivity a callback that opens the khata repay screen when the activity
        // reports completion.
        registerActivityCallback();
        // The referral banner appears only when the saved settings contain a referral portal link.
        if (PreferenceStore.getSettingsData() != null && PreferenceStore.getSettingsData().getSettings() != null
                && StringUtils.isNotEmpty(PreferenceStore.getSettingsData().getSettings().getReferralsPortalCustomerLink())) {
            rlTopRefferal.setVisibility(View.VISIBLE);
        }
    }
    /**
     * The link is checked again on click; a logged-in user is sent to the referral screen, and if
     * the link is missing an error toast is shown.
     */
    private void onReferralClicked(View view) {
        if (PreferenceStore.getSettingsData() != null && PreferenceStore.getSettingsData().getSettings() != null
                && StringUtils.isNotEmpty(PreferenceStore.getSettingsData().getSettings().getReferralsPortalCustomerLink())) {
            if (AppUtils.isLoggedIn(mainActivity, true)) {
                ScreenNavigator.getInstance().openReferralScreen(mainActivity);
            }
        } else {
            ToastUtils.showError(getString(R.string.setting_update_error));
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_wallet, container, false);
        // The unbinder is kept so onDestroyView can clear the bound fields.
        viewUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call the bound view fields are null, which is why the callbacks check getView
        // before using them.
        viewUnbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from the first page, so returning to the screen does not append
        // duplicate rows.
        nextPage = "";
        walletItems.clear();
        walletAdapter.notifyDataSetChanged();
        fetchHistory();
    }

    @Override
    public void onStart() {
        super.onStart();
        AnalyticsManager.INSTANCE.logEvent(requireContext(), "wallet_screenview", null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Casts the host without checking, so this fragment only works inside MainActivity; any
        // other host throws ClassCastException.
        mainActivity = (MainActivity) getActivity();
        // The same title string is passed to whichever toolbar setter matches the layout
        // direction.
        if (AppUtils.isRtlLayout()) {
            mainActivity.setToolbarTitleRtl(getString(R.string.wallet_ur));
        } else {
            mainActivity.setToolbarTitle(getString(R.string.wallet_ur));
        }
        setupViews(view);
        setReferralClickListener();
    }

    private void onAddBalanceClicked(View view) {
        DeepLinks.INSTANCE.openDeepLink(mainActivity, "/widget/send/amount?paymentFor=valsatoWallet&id=2905");
    }

    private void setReferralClickListener() {
        rlTopRefferal.setOnClickListener(this::onReferralClicked);
    }

    private void registerActivityCallback() {
        mainActivity.setCallback(new UnitCallback() {
            @Override
            public void onComplete() {
                ScreenNavigator.getInstance().openKhataRepay(mainActivity);
            }
        });
    }

    private void showEmptyState() {
        llNoData.setVisibility(View.VISIBLE);
    }
}
