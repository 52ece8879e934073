// Stand-in for com.huawei.hms.push.RemoteMessage (Huawei Push Kit): a data message built from a Bundle of strings.
package com.huawei.hms.push;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final Bundle data;

    public RemoteMessage(Bundle data) {
        this.data = data != null ? new Bundle(data) : new Bundle();
    }

    public Map<String, String> getDataOfMap() {
        Map<String, String> map = new HashMap<>();
        for (String key : data.keySet()) {
            Object value = data.get(key);
            map.put(key, value == null ? null : String.valueOf(value));
        }
        return map;
    }
}
