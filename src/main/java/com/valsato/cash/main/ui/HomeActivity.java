/*
 * Shows the home screen and opens WebViewActivity when the llReceived row is tapped.
 * findCachedView keeps each looked-up view in viewCache by id, so repeated lookups skip
 * findViewById until clearViewCache empties the map.
 */
package com.valsato.cash.main.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.valsato.cash.R;
import com.valsato.cash.webview.ui.WebViewActivity;

import java.util.HashMap;

import androidx.annotation.Nullable;

public final class HomeActivity extends AppCompatActivity {
    private HashMap viewCache;

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_home);

        // Runs after setContentView; before it, the lookup would give null and setting the
        // listener would throw.
        LinearLayout llReceived = (LinearLayout) findCachedView(R.id.llReceived);

        llReceived.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent intent = new Intent(HomeActivity.this, WebViewActivity.class);
                HomeActivity.this.startActivity(intent);
            }
        });
    }

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        if (view != null) {
            return view;
        }
        View foundView = findViewById(id);
        // A null result is stored as well, but the check above treats it as a miss, so the next
        // call searches again.
        this.viewCache.put(id, foundView);
        return foundView;
    }
}
