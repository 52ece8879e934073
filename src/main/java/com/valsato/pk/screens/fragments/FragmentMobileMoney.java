/*
 * Collects a mobile number and an amount, checks them, and sends a mobile money request through
 * UserRepository, then reacts to the reply in a shared callback. ButterKnife binds the views in
 * onCreateView, and onViewCreated then stores the host activity and fills the hint texts. Those
 * steps must run in that order because the text builders write into bound views and pass the
 * stored activity as context. A button click runs validateAmount, and only if it passes does it
 * show a loading dialog and start the request. The callback later either finishes the activity or
 * shows the error.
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
import com.valsato.pk.repositories.user.NoOpApiCallback;
import com.valsato.pk.repositories.user.UserCallback;
import com.valsato.pk.repositories.user.UserRepository;
import com.valsato.pk.screens.activities.PaymentRequestActivity;
import com.valsato.pk.screens.helpers.ScreenNavigator;
import com.valsato.pk.screens.helpers.PreferenceStore;
import com.valsato.pk.screens.helpers.FontHelper;
import com.valsato.pk.screens.helpers.dialogs.DialogManager;
import com.valsato.pk.screens.helpers.widgets.FontEditText;
import com.valsato.pk.screens.helpers.widgets.FontTextView;
import com.valsato.pk.utils.AppUtils;

import java.util.ArrayList;

import org.apache.commons.lang.StringUtils;

public class FragmentMobileMoney extends Fragment {

    /**
     * These bound fields are set by the generated binding in onCreateView and set back to null by
     * unbind in onDestroyView.
     */
    @BindView(R.id.etMobileNumber)
    FontEditText etMobileNumber;

    @BindView(R.id.etAmount)
    FontEditText etAmount;

    @BindView(R.id.tvAmountHint)
    FontTextView tvAmountHint;

    @BindView(R.id.tvRequestApprovalDays)
    FontTextView tvRequestApprovalDays;

    @BindView(R.id.recyclerViewSlabs)
    RecyclerView recyclerViewSlabs;
    /**
     * Null until setupSlabList runs.
     */
    ItemBindingAdapter<WithdrawalSlab> slabAdapter;

    /**
     * Set in onViewCreated and read by the callback and the span builders; it is never cleared
     * here.
     */
    private PaymentRequestActivity activity;
    /**
     * Held from onCreateView to onDestroyView; it is nulled after unbinding because a second
     * unbind on the binding throws IllegalStateException.
     */
    private Unbinder unbinder;

    /**
     * Only the success and error replies are overridden; every other UserCallback method keeps
     * NoOpApiCallback's behavior.
     */
    private UserCallback callback = new NoOpApiCallback() {
        @Override
        public void onMobileMoney(final MobileMoneyResponse response) {
            // getView returns null once the view is destroyed, so a reply that arrives after
            // teardown is dropped here.
            if (activity == null || getView() == null) {
                return;
            }
            // Closes the loading dialog opened in onClick before this screen is finished and the
            // success screen opens.
            DialogManager.INSTANCE.dismissCurrentDialog();
            activity.finish();
            ScreenNavigator.getInstance().openWithdrawalSuccess(activity);
        }

        @Override
        public void onError(String errorMessage) {
            if (activity == null || getView() == null) {
                return;
            }
            // On error the form stays open, so the user can edit the fields and submit again.
            AppUtils.logMessage("MobileMoney", "error ->" + errorMessage);
            AppUtils.showToast(activity, errorMessage);
            DialogManager.INSTANCE.dismissCurrentDialog();
        }
    };

    public FragmentMobileMoney() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mobile_money, container,
                false);
        // Binding right after inflation means the fields are already set when onViewCreated calls
        // setupViews.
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
        // Throws ClassCastException if the host is not a PaymentRequestActivity.
        activity = (PaymentRequestActivity) getActivity();
        setupViews();
    }

    private void setupViews() {
        // Both builders pass activity to FontHelper, so activity must be assigned first, as
        // onViewCreated does.
        setChargesText();
        setApprovalDaysText();
    }


    /**
     * Reached through the binding's debounced listener on bookingBtn.
     */
    @OnClick({R.id.bookingBtn})
    void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.bookingBtn) {
            if (validateAmount()) {
                DialogManager.INSTANCE.showLoadingDialog(activity);
                // The first argument is always empty; the number and amount are sent as the raw
                // field text.
                new UserRepository().requestMobileMoney("", etMobileNumber.getText().toString(), etAmount.getText().toString(), callback);

            }
        }
    }

    /**
     * Checks run in order and stop at the first failure, so only one error shows. The wallet check
     * comes before the 25000 cap, so an amount over both limits gets the wallet error. An amount
     * that is not plain digits within long range gets the wallet error too.
     */
    private boolean validateAmount() {
        // A bad phone number returns false here without touching the amount field.
        if (!AppUtils.validatePhoneNumber(etMobileNumber)) {
            return false;
        }
        if (StringUtils.isBlank(etAmount.getText().toString())) {
            showAmountError(etAmount, activity.getResources().getString(R.string.error_field_empty));
            return false;
        }
        long amount;
        try {
            // Text such as "12.5" or a value past long range lands in the catch block below.
            amount = Long.parseLong(etAmount.getText().toString());
        } catch (NumberFormatException e) {
            showAmountError(etAmount, getString(R.string.withdraw_amount_exceeds_wallet_error));
            return false;
        }
        // Worked case: amount 400 fails here with the minimum message formatted with 500.
        if (amount < 500) {
            showAmountError(etAmount, getString(R.string.withdraw_amount_less_than_min_error, 500));
            return false;
        } else if (amount + PreferenceStore.getSettings().getSettings().getWithdrawalFee() > Integer.parseInt(AppUtils.getCreditText().trim())) {
            showAmountError(etAmount, getString(R.string.withdraw_amount_exceeds_wallet_error));
            return false;
        } else if (amount > 25000) {
            showAmountError(etAmount, getString(R.string.withdraw_amount_exceeds_max_error, 25000));
            return false;
        }
        return true;
    }

    private void showAmountError(FontEditText etAmount, String errorText) {
        // Setting the error and then taking focus shows the message on the field and moves the
        // cursor there.
        etAmount.setError(errorText);
        etAmount.requestFocus();
    }

    /**
     * Each piece is a resource string spanned with its own font, appended in order. English uses
     * three pieces, with one bold piece between two roboto_regular pieces. Other languages use
     * seven pieces that alternate between noto_nastaliq and roboto_bold.
     */
    private void setApprovalDaysText() {
        SpannableStringBuilder approvalText = new SpannableStringBuilder();
        if (AppUtils.isEnglishLanguage()) {
            approvalText.append(FontHelper.createFontSpannedResourceText(activity, R.string.request_submit_ur, "roboto_regular.ttf"));
            approvalText.append(FontHelper.createFontSpannedResourceText(activity, R.string.ten_working_days, "roboto_bold.ttf"));
            approvalText.append(FontHelper.createFontSpannedResourceText(activity, R.string.mobile_payment_request_ur, "roboto_regular.ttf"));
        } else {
            approvalText.append(FontHelper.createFontSpannedResourceText(activity, R.string.request_submit_ur, "noto_nastaliq.ttf"));
            approvalText.append(FontHelper.createFontSpannedResourceText(activity, R.string.seven, "roboto_bold.ttf"));
            approvalText.append(FontHelper.createFontSpannedResourceText(activity, R.string.say_ur, "noto_nastaliq.ttf"));
            approvalText.append(FontHelper.createFontSpannedResourceText(activity, R.string.ten_working_days, "roboto_bold.ttf"));
            approvalText.append(FontHelper.createFontSpannedResourceText(activity, R.string.mobile_payment_request_ur, "noto_nastaliq.ttf"));
            approvalText.append(FontHelper.createFontSpannedResourceText(activity, R.string.sms, "roboto_bold.ttf"));
            approvalText.append(FontHelper.createFontSpannedResourceText(activity, R.string.mobile_money_will_be_delivered_ur, "noto_nastaliq.ttf"));
        }
        tvRequestApprovalDays.setText(approvalText);
    }

    private void setChargesText() {
        // English places the fee between two resource strings; the other branch puts the fee
        // first, followed by one resource string. In both cases the fee is shown in roboto_bold
        // and the text in AppUtils.getFontFileName.
        if (AppUtils.isEnglishLanguage()) {
            final SpannableStringBuilder str = new SpannableStringBuilder();
            str.append(FontHelper.createFontSpannedResourceText(activity, R.string.rupees_charged_ur, AppUtils.getFontFileName()));
            str.append(FontHelper.createFontSpannedText(activity, String.valueOf(PreferenceStore.getSettings().getSettings().getWithdrawalFee()), "roboto_bold.ttf"));
            str.append(FontHelper.createFontSpannedResourceText(activity, R.string.rupees_charged_will_apply, AppUtils.getFontFileName()));
            tvAmountHint.setText(str);

        } else {
            final SpannableStringBuilder str = new SpannableStringBuilder();
            str.append(FontHelper.createFontSpannedText(activity, String.valueOf(PreferenceStore.getSettings().getSettings().getWithdrawalFee()), "roboto_bold.ttf"));
            str.append(FontHelper.createFontSpannedResourceText(activity, R.string.rupees_charged_ur, AppUtils.getFontFileName()));
            tvAmountHint.setText(str);
        }
    }

    public void setupSlabList() {
        // The adapter starts with an empty list, so the list shows no rows until items are set.
        // recyclerViewSlabs must already be bound, so this only works between onCreateView and
        // onDestroyView.
        slabAdapter = new ItemBindingAdapter<>(R.layout.item_withdrawal_slab, null);
        slabAdapter.setItems(new ArrayList<WithdrawalSlab>());
        recyclerViewSlabs.setAdapter(slabAdapter);
    }
}
