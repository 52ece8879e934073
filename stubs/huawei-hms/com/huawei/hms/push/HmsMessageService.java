// Stand-in for com.huawei.hms.push.HmsMessageService (Huawei Push Kit): the app's subclass is started and
// fed by whoever delivers a push on this machine (e.g. a test calling onMessageReceived).
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HmsMessageService extends Service {
    public void onNewToken(String token) {
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
