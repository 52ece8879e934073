// Stand-in for com.gun0912.tedpermission.normal.TedPermission (TedPermission's "normal" flavour, artifact
// io.github.ParkSangGwon:tedpermission-normal, which no registry serves). The builder is the served core's
// PermissionBuilder (io.github.ParkSangGwon:tedpermission): check() checks the permissions with the Android API
// and, where some are missing, requests them through the core's TedPermissionActivity, showing the rationale and
// denied dialogs, then calls the listener. The core reads its Context from TedPermissionProvider, so the app's
// manifest must declare that provider and TedPermissionActivity (library manifests are not merged).
package com.gun0912.tedpermission.normal;

import com.gun0912.tedpermission.PermissionBuilder;

public class TedPermission {

    public static Builder create() {
        return new Builder();
    }

    public static class Builder extends PermissionBuilder<Builder> {

        public void check() {
            checkPermissions();
        }
    }
}
