package com.garbeno.abssstations.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.View;

public class Utils {

    /**
     * Shows an alert with one button; the listener, which may be null, runs when it is pressed.
     */
    public static void presentSimpleAlertDialog(Context context, String title, String message,
                                                String buttonTitle, boolean cancelable,
                                                DialogInterface.OnClickListener listener) {
        // The context must be able to show a window, such as an Activity. This call shows the
        // dialog at once.
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(buttonTitle, listener)
                .show();
    }

    /**
     * Paints the view with a "#RRGGBB" colour string, or with the colour resource when the string
     * is missing or malformed.
     */
    public static void handleBackgroundColors(View view, String color, int defaultColorResId) {
        // Only "#" plus six hex digits is accepted. "#1A2B3C" is painted, while "#FFF", "1A2B3C",
        // "#801A2B3C" or names like "red" fall back to the resource.
        if (color != null && color.matches("#[0-9a-fA-F]{6}")) {
            view.setBackgroundColor(Color.parseColor(color));
        } else {
            view.setBackgroundColor(ContextCompat.getColor(view.getContext(), defaultColorResId));
        }
    }

    public static int getScreenWidth(Context context) {
        // Current display metrics in pixels; width and height swap when the screen rotates.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An empty string when the package cannot be found.
            return "";
        }
    }
}
