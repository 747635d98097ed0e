package com.garbeno.abssstations.utils;

import android.content.Context;
import android.content.res.TypedArray;

public class ResourceHelper {

    /**
     * Reads a colour attribute from the context's theme, or gives the default when the theme does
     * not set it.
     */
    public static int getThemeColor(Context context, int attribute, int defaultColor) {
        // One attribute is requested, so its value sits at index 0.
        TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(new int[] {attribute});
        int color = styledAttributes.getColor(0, defaultColor);
        // The TypedArray goes back to a shared pool, so it must be read before this call and never
        // after.
        styledAttributes.recycle();
        return color;
    }
}
