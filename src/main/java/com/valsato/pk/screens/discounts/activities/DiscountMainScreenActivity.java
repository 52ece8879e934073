package com.valsato.pk.screens.discounts.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.valsato.pk.R;
import com.valsato.pk.constants.IntentKeys;
import com.valsato.pk.screens.activities.BaseActivity;

import org.apache.commons.lang.StringUtils;

/**
 * Takes a promo or referral code for the booking screen, which starts it for a result: the code
 * comes back under DISCOUNT_AND_REFERRAL_RESULTS, with IS_PROMO telling which of the two it is.
 */
public class DiscountMainScreenActivity extends BaseActivity {
    private EditText etCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discount_main_screen);
        etCode = findViewById(R.id.etDiscountCode);
        findViewById(R.id.btnApplyPromo).setOnClickListener(v -> returnCode(true));
        findViewById(R.id.btnApplyReferral).setOnClickListener(v -> returnCode(false));
    }

    private void returnCode(boolean isPromo) {
        String code = etCode.getText().toString().trim();
        if (StringUtils.isBlank(code)) {
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra(IntentKeys.EXTRA_DISCOUNT_AND_REFERRAL_RESULTS, code)
                .putExtra(IntentKeys.EXTRA_IS_PROMO, isPromo));
        finish();
    }
}
