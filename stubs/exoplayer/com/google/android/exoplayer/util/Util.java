// Stand-in for ExoPlayer r1's com.google.android.exoplayer.util.Util (the library is not served by
// any registry). Here it only builds the User-Agent string.
package com.google.android.exoplayer.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/** Miscellaneous helpers. */
public final class Util {

    private Util() {
    }

    /**
     * Returns "applicationName/versionName (Linux;Android release) ExoPlayerLib/1.5.16", with "?"
     * as the version name when it cannot be read.
     */
    public static String getUserAgent(Context context, String applicationName) {
        String versionName;
        try {
            String packageName = context.getPackageName();
            versionName = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            versionName = "?";
        }
        return applicationName + "/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE
                + ") ExoPlayerLib/1.5.16";
    }
}
