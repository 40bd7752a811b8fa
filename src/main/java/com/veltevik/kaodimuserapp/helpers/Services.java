package com.veltevik.kaodimuserapp.helpers;

import android.content.Context;
import android.content.pm.PackageManager;

public class Services {

    private Services() {
    }

    /**
     * The installed app's versionName, or an empty string if the package manager has none.
     */
    public static String versionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name != null ? name : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
