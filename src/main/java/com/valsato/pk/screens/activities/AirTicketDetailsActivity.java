/*
 * Screen that only inflates its air-ticket details layout when created and has no further
 * behaviour.
 */
package com.valsato.pk.screens.activities;

import android.os.Bundle;

import com.valsato.pk.R;

public class AirTicketDetailsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_air_ticket_details);
    }
}
