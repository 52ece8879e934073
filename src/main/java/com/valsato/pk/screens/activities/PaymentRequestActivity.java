/*
 * Runs the withdrawal screen with two pages, mobile money at position 0 and bank at position 1,
 * each a fragment created in onCreate and shown in a ViewPager. Tapping a tab label moves the
 * pager, and each page change recolors the two labels. Wallet info is fetched on every onStart,
 * and its callback fills the bank fragment with bank details, the mobile fragment with the mobile
 * number, and both with the same list of withdrawal slabs. The submit handlers pass straight to
 * the fragment for the matching method.
 */
package com.valsato.pk.screens.activities;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.valsato.pk.R;
import com.valsato.pk.databinding.PaymentWithdrawalBinding;
import com.valsato.pk.models.data.WithdrawalSlab;
import com.valsato.pk.models.request.BankDetail;
import com.valsato.pk.models.request.MobileDetails;
import com.valsato.pk.models.response.WalletBankInfoResponse;
import com.valsato.pk.repositories.user.NoOpApiCallback;
import com.valsato.pk.repositories.user.UserCallback;
import com.valsato.pk.repositories.user.UserRepository;
import com.valsato.pk.screens.helpers.adapters.BookingsPagerAdapter;
import com.valsato.pk.screens.withdrawal.WithdrawalMethodBankFrag;
import com.valsato.pk.screens.withdrawal.WithdrawalMethodMobileFragment;
import com.valsato.pk.utils.CommonUtils;
import com.valsato.pk.utils.ValsatoUtils;

import java.util.ArrayList;

/**
 * Shows the request to withdraw money, either to mobile money or to a bank account.
 */

public class PaymentRequestActivity extends BaseActivity implements View.OnClickListener {

    public PaymentRequestActivity() {
    }
    private static final String TAG = PaymentRequestActivity.class.getSimpleName();
    private PaymentRequestActivity activity;



    /**
     * Created in onCreate before setupViewPager, which puts them in the pager in this order; the
     * callback and the submit handlers use these same instances.
     */
    WithdrawalMethodMobileFragment mobileFragment;
    WithdrawalMethodBankFrag bankFragment;

    private PaymentWithdrawalBinding binding;
    /**
     * Each part of the reply is applied only when both that data and the receiving fragment are
     * non-null; missing parts are skipped without touching the fragments.
     */
    private UserCallback walletInfoCallback = new NoOpApiCallback(){
        @Override public void onWalletBankInfo(WalletBankInfoResponse walletBankInfoResponse) {
            if (walletBankInfoResponse !=  null) {
                if (walletBankInfoResponse.getData() != null){
                    BankDetail bankDetails = walletBankInfoResponse.getData().getBank_details();
                    if (bankDetails != null && bankFragment != null) {
                        bankFragment.fillBankDetails(bankDetails);
                    }
                    MobileDetails mobileDetails = walletBankInfoResponse.getData().getMobile_details();
                    if (mobileDetails != null && mobileFragment != null) {
                        mobileFragment.setMobileNumber(mobileDetails);
                    }
                    ArrayList<WithdrawalSlab> slabs = walletBankInfoResponse.getData().getWithdrawal_slabs();
                    // Slabs are applied only when both fragments exist, and the same list object
                    // is then passed to each.
                    if (slabs != null && bankFragment != null && mobileFragment != null){
                        final int size = slabs.size();
                        for (int i = 0; i < size; i++){
                            final WithdrawalSlab currentSlab = slabs.get(i);
                            // Each slab is replaced in place by a copy whose second value is its
                            // index: for slabs [a, b, c] the copies get 0, 1 and 2, while id, min,
                            // max and fees are kept.
                            slabs.set(i, currentSlab.copy(currentSlab.get_id(),
                                    i, currentSlab.getMin(), currentSlab.getMax(), currentSlab.getFees()));
                        }
                       bankFragment.setSlabs(slabs);
                        mobileFragment.setSlabs(slabs);
                    }
                }
            }
        }
        @Override public void onError(String errorMessage) {
            // The log and toast are skipped while activity is null.
            if (activity != null) {
                ValsatoUtils.logMessage(TAG, "error ->" + errorMessage);
                ValsatoUtils.showToast(activity, errorMessage);
            }
        }
    };

    private void fetchWalletInfo() {
        // Called from onStart, so the request is repeated each time the screen becomes visible.
        new UserRepository().getWalletInfo(walletInfoCallback);
    }

    private void setTabClickListeners() {
        binding.tvMobileMoney.setOnClickListener(this);
        binding.tvBank.setOnClickListener(this);
    }

    private void updateTabColors(int position) {
        // Position 0 highlights mobile money; any other position highlights bank, which matches
        // the two pages set up in setupViewPager.
        if (position == 0) {
            binding.tvMobileMoney.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorAccent));
            binding.tvBank.setBackgroundColor(ContextCompat.getColor(activity, R.color.gray_light2));
            binding.tvMobileMoney.setTextColor(ContextCompat.getColor(activity, R.color.white));
            binding.tvBank.setTextColor(ContextCompat.getColor(activity, R.color.black));
        } else{
            binding.tvMobileMoney.setBackgroundColor(ContextCompat.getColor(activity, R.color.gray_light2));
            binding.tvBank.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorAccent));
            binding.tvBank.setTextColor(ContextCompat.getColor(activity, R.color.white));
            binding.tvMobileMoney.setTextColor(ContextCompat.getColor(activity, R.color.black));
        }
    }

    private void setupViewPager (){
        ArrayList<Fragment> list = new ArrayList<Fragment>();
        list.add(mobileFragment);
        list.add(bankFragment);
        // The list order sets the page positions that onClick and updateTabColors rely on: 0 for
        // mobile, 1 for bank.
        BookingsPagerAdapter adapter = new BookingsPagerAdapter(getSupportFragmentManager(), list);
        binding.vpFragments.setAdapter(adapter);
        binding.vpFragments.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Tab colors follow page changes only, whether they come from a swipe or from
                // setCurrentItem in onClick.
                updateTabColors(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         // The binding must exist before setupViewPager and setTabClickListeners, which both read
         // its views.
         binding = PaymentWithdrawalBinding.inflateLayout(this.getLayoutInflater());
        setContentView(binding.getRoot());
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        activity = this;
        setTitleLocalized("", getString(R.string.withdraw_en), getString(R.string.withdraw));
        mobileFragment = new WithdrawalMethodMobileFragment();
        bankFragment = new WithdrawalMethodBankFrag();
        setupViewPager();
        setTabClickListeners();
        CommonUtils.applyWindowInsetsPadding(binding.mainLayout);
    }

    @Override protected void onStart() {
        super.onStart();
        fetchWalletInfo();
    }

    /**
     * Initiate Bank Withdraw process.
     */
    public void attemptBankWithdraw(View view) {
        // Requires onCreate to have created bankFragment; the View argument is not used.
        bankFragment.submitWithdrawal();
    }
    public void attemptMobileWithdraw(View view) {
        mobileFragment.submitWithdrawal();
    }

    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvMobileMoney:
                binding.vpFragments.setCurrentItem(0);
                break;

            case R.id.tvBank:
                binding.vpFragments.setCurrentItem(1);

                break;
            default:
                // Clicks from any other view are ignored.
                return;
        }

    }

}
