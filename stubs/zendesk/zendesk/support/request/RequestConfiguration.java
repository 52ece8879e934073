// Stand-in for zendesk.support.request.RequestConfiguration (Zendesk Support SDK request screen settings).
package zendesk.support.request;

import android.content.Context;
import android.content.Intent;

import zendesk.support.Request;

public class RequestConfiguration {
    private RequestConfiguration() {
    }

    public static class Builder {
        private Request request;

        Builder() {
        }

        public Builder withRequest(Request request) {
            this.request = request;
            return this;
        }

        /** Opens RequestActivity for the request (the app's manifest must declare it). */
        public void show(Context context) {
            Intent intent = new Intent(context, RequestActivity.class);
            if (request != null) intent.putExtra(RequestActivity.EXTRA_REQUEST_ID, request.getId());
            if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
