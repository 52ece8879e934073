// Stand-in for zendesk.support.request.RequestActivity (Zendesk Support SDK): shows one request's subject,
// status, date and description from the in-memory provider.
package zendesk.support.request;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.text.DateFormat;

import zendesk.support.Request;
import zendesk.support.RequestLookup;

/**
 * Shows one stored request as read-only text, or "Request not found", unlike the SDK's request
 * screen, which shows the request's conversation and lets the user reply.
 */
public class RequestActivity extends Activity {
    static final String EXTRA_REQUEST_ID = "zendesk.support.request.REQUEST_ID";

    public static RequestConfiguration.Builder builder() {
        return new RequestConfiguration.Builder();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Request request = RequestLookup.find(getIntent().getStringExtra(EXTRA_REQUEST_ID));
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        int pad = Math.round(16 * getResources().getDisplayMetrics().density);
        column.setPadding(pad, pad, pad, pad);
        if (request == null) {
            addText(column, "Request not found", 18f);
        } else {
            setTitle(request.getSubject());
            addText(column, request.getSubject(), 20f);
            addText(column, String.valueOf(request.getStatus()), 14f);
            if (request.getCreatedAt() != null) {
                addText(column, DateFormat.getDateTimeInstance().format(request.getCreatedAt()), 14f);
            }
            addText(column, request.getDescription(), 16f);
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(column);
        setContentView(scroll);
    }

    private void addText(LinearLayout parent, CharSequence text, float sizeSp) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextSize(sizeSp);
        parent.addView(view);
    }
}
