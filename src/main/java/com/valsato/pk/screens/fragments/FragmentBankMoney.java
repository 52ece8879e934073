/*
 * Runs the bank withdrawal form screen. onCreateView inflates and binds the view, and
 * onViewCreated captures the host activity and fills the two explanatory texts. A click on the
 * booking button validates the inputs and sends them with a shared callback. That callback closes
 * the loader, then either finishes the host and opens the success screen or shows the error as a
 * toast. The activity field, the bound views and the unbinder are shared across these steps, so
 * the texts and validation can only run after onViewCreated, and all bound fields are null once
 * onDestroyView has run.
 */
package com.valsato.pk.screens.fragments;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.valsato.pk.R;
import com.valsato.pk.common.ItemBindingAdapter;
import com.valsato.pk.models.data.WithdrawalSlab;
import com.valsato.pk.models.response.MobileMoneyResponse;
import com.valsato.pk.repositories.user.UserCallback;
import com.valsato.pk.repositories.user.NoOpApiCallback;
import com.valsato.pk.repositories.user.UserRepository;
import com.valsato.pk.screens.activities.PaymentRequestActivity;
import com.valsato.pk.screens.helpers.FontSpanUtils;
import com.valsato.pk.screens.helpers.ScreenNavigator;
import com.valsato.pk.screens.helpers.PreferenceStore;
import com.valsato.pk.screens.helpers.dialogs.DialogHelper;
import com.valsato.pk.screens.helpers.widgets.FontEditText;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.utils.AppUtils;

import java.util.ArrayList;

import org.apache.commons.lang.StringUtils;

/**
 * Form for a withdrawal to a bank account: account title, account number, amount and CNIC. The
 * booking button validates the form and then sends the request through UserRepository. On success
 * the host activity is finished.
 */
public class FragmentBankMoney extends Fragment {

    /**
     * Host captured in onViewCreated. It serves as the context for strings, fonts, toasts and the
     * loader, and is finished on success. Because of the cast, the fragment only works inside a
     * PaymentRequestActivity.
     */
    private PaymentRequestActivity activity;

    @BindView(R.id.etAccountNumber)
    FontEditText etAccountNumber;
    @BindView(R.id.etAccountTitle)
    FontEditText etAccountTitle;
    @BindView(R.id.etAmount)
    FontEditText etAmount;
    @BindView(R.id.et_cnic)
    FontEditText et_cnic;
    @BindView(R.id.tvRequestApprovalDays)
    FontTextView tvRequestApprovalDays;
    @BindView(R.id.tvAmountHint)
    FontTextView tvAmountHint;

    @BindView(R.id.recyclerViewSlabs)
    RecyclerView recyclerViewSlabs;

    /**
     * Created only by setupSlabList and null until that is called.
     */
    ItemBindingAdapter<WithdrawalSlab> slabAdapter;

    /**
     * Handle returned by ButterKnife.bind. It is set to null after unbinding, so a second
     * onDestroyView does not unbind twice.
     */
    private Unbinder unbinder;

    /**
     * One callback instance serves every request from this fragment. Only the two overridden
     * events act, and every other event falls through to the no-op base.
     */
    private UserCallback requestCallback = new NoOpApiCallback() {

        @Override
        public void onMobileMoney(MobileMoneyResponse response) {
            // getView() returns null once onDestroyView has run. A response that arrives after the
            // view is gone is therefore ignored entirely, including the loader dismissal below.
            if (activity == null || getView() == null)
                return;
            // The loader is dismissed before finish so it does not outlive the activity window.
            // The success screen is then opened with the finishing activity as its context.
            DialogHelper.INSTANCE.dismissDialog();
            activity.finish();
            ScreenNavigator.getInstance().openWithdrawalSuccess(activity);
        }

        @Override
        public void onError(String errorMessage) {
            if (activity == null || getView() == null)
                return;
            // The message is both logged and shown as a toast. The form stays open with its inputs
            // intact, so the user can send again.
            AppUtils.logDebug("BankMoney", "error ->" + errorMessage);
            AppUtils.showToast(activity, errorMessage);
            DialogHelper.INSTANCE.dismissDialog();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_bank_money, container, false);
        // Binds the annotated fields and the booking click. The returned Unbinder is kept so
        // onDestroyView can release them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Must be set before refreshTexts, because both text builders pass activity to
        // FontSpanUtils.
        activity = (PaymentRequestActivity) getActivity();

        refreshTexts();

    }

    private void refreshTexts() {

        buildFeeText();

        buildApprovalText();


    }


    @OnClick({R.id.bookingBtn})
    void onClick(View v) {
        // Only bookingBtn is routed to this method, so the switch has a single case.
        switch (v.getId()) {

            case R.id.bookingBtn:
                if (validateForm()) {
                    // The loader is shown before the request, and either callback path closes it.
                    // Nothing is sent if any validation step fails.
                    DialogHelper.INSTANCE.showLoader(activity);
                    new UserRepository().requestBankTransfer("", etAccountTitle.getText().toString(),
                            etAccountNumber.getText().toString(), etAmount.getText().toString(), et_cnic.getText().toString(), requestCallback);
                }
                break;

        }

    }

    /**
     * Checks run in a fixed order and stop at the first failure, which marks that field and
     * returns false, so at most one error shows at a time. Blank means empty or whitespace only.
     * Example: with title, number and amount filled but a 12-character CNIC, the CNIC length error
     * appears and the amount is never parsed.
     */
    private boolean validateForm() {


        if (StringUtils.isBlank(etAccountTitle.getText().toString())) {
            showError(etAccountTitle, activity.getResources().getString(R.string.error_field_empty));
            return false;
        }
        if (StringUtils.isBlank(etAccountNumber.getText().toString())) {
            showError(etAccountNumber, activity.getResources().getString(R.string.error_field_empty));
            return false;
        }


        if (StringUtils.isBlank(etAmount.getText().toString())) {
            showError(etAmount, activity.getResources().getString(R.string.error_field_empty));
            return false;
        }

        if (StringUtils.isBlank(et_cnic.getText().toString())) {
            showError(et_cnic, activity.getResources().getString(R.string.error_field_empty));
            return false;
        }

        // This is only a lower bound: 13 or more characters pass the check.
        if (et_cnic.getText().toString().length() < 13) {
            showError(et_cnic, activity.getResources().getString(R.string.cnic));
            return false;
        }


        long amount;
        try {
            // Non-digit text, decimals, and values beyond the long range all fail here and reject
            // the form.
            amount = Long.parseLong(etAmount.getText().toString());
        } catch (NumberFormatException e) {
            showError(etAmount, "Withdrawal ki raqam apke wallet balance se ziada hai");
            return false;
        }

        // The minimum withdrawal is 3000. An amount of 2999 is rejected, and 3000 moves on to the
        // balance check.
        if (amount
                < 3000) {
            showError(etAmount, "Withdrawal ki raqam kam az kam Rs.3000 hona zaruri hai");
            return false;
        }


        // amount plus the withdrawal fee must not exceed the wallet balance
        if (amount
                + PreferenceStore.getSettings().getSettings().getWithdrawalFee()
                > Integer.parseInt(AppUtils.getWalletBalance().trim())) {
            // The wallet balance string is trimmed, then parsed as an int. Example with a fee of
            // 50 and a balance of 3500: an amount of 3460 sums to 3510 and is rejected, while 3450
            // sums to exactly 3500 and passes, since equality is allowed.
            showError(etAmount, "Withdrawal ki raqam apke wallet balance se ziada hai");
            return false;
        }


        return true;
    }


    /**
     * setError shows the message on the field, and requestFocus moves the cursor there so the user
     * lands on the field to correct.
     */
    private void showError(FontEditText view, String message) {
        view.setError(message);
        view.requestFocus();
    }


    /**
     * Builds the approval notice from string resources, each appended with its own font. With
     * Roboto it joins three pieces and only the middle one is bold. Otherwise it joins seven
     * pieces that alternate the Nastaleeq font with bold Roboto.
     */
    private void buildApprovalText() {
        SpannableStringBuilder ss = new SpannableStringBuilder();
        if (AppUtils.useRobotoFont()) {
            ss.append(FontSpanUtils.spanFromResource(activity, R.string.request_submit_ur, "roboto_regular.ttf"));
            ss.append(FontSpanUtils.spanFromResource(activity, R.string.ten_working_days, "roboto_bold.ttf"));
            ss.append(FontSpanUtils.spanFromResource(activity, R.string.mobile_payment_request_ur, "roboto_regular.ttf"));
        } else {
            ss.append(FontSpanUtils.spanFromResource(activity, R.string.request_submit_ur, "jameel_noori_nastaleeq.ttf"));
            ss.append(FontSpanUtils.spanFromResource(activity, R.string.seven, "roboto_bold.ttf"));
            ss.append(FontSpanUtils.spanFromResource(activity, R.string.say_ur, "jameel_noori_nastaleeq.ttf"));
            ss.append(FontSpanUtils.spanFromResource(activity, R.string.ten_working_days, "roboto_bold.ttf"));
            ss.append(FontSpanUtils.spanFromResource(activity, R.string.mobile_payment_request_ur, "jameel_noori_nastaleeq.ttf"));
            ss.append(FontSpanUtils.spanFromResource(activity, R.string.sms, "roboto_bold.ttf"));
            ss.append(FontSpanUtils.spanFromResource(activity, R.string.mobile_money_will_be_delivered_ur, "jameel_noori_nastaleeq.ttf"));
        }
        tvRequestApprovalDays.setText(ss);
    }

    /**
     * Inserts the withdrawal fee from the stored settings in bold Roboto, with the surrounding
     * text in the app's regular font. The Roboto branch places the fee between two text resources.
     * The other branch puts the fee first, followed by a single resource.
     */
    private void buildFeeText() {

        if (AppUtils.useRobotoFont()) {
            SpannableStringBuilder ss = new SpannableStringBuilder();
            ss.append(FontSpanUtils.spanFromResource(activity, R.string.rupees_charged_ur, AppUtils.getRegularFont()));
            ss.append(FontSpanUtils.spanFromText(activity, String.valueOf(PreferenceStore.getSettings().getSettings().getWithdrawalFee()), "roboto_bold.ttf"));
            ss.append(FontSpanUtils.spanFromResource(activity, R.string.rupees_charged_will_apply, AppUtils.getRegularFont()));
            tvAmountHint.setText(ss);
        } else {
            SpannableStringBuilder ss = new SpannableStringBuilder();
            ss.append(FontSpanUtils.spanFromText(activity, String.valueOf(PreferenceStore.getSettings().getSettings().getWithdrawalFee()), "roboto_bold.ttf"));
            ss.append(FontSpanUtils.spanFromResource(activity, R.string.rupees_charged_ur, AppUtils.getRegularFont()));
            tvAmountHint.setText(ss);
        }

    }

    /**
     * Attaches an adapter for the slab row layout that holds an empty list, so no rows show until
     * items are set on slabAdapter.
     */
    public void setupSlabList() {
        slabAdapter = new ItemBindingAdapter<>(R.layout.item_withdrawal_slab, null);
        slabAdapter.setItems(new ArrayList<>());

        recyclerViewSlabs.setAdapter(slabAdapter);
    }

}
