/*
 * TextView that renders in Lato faces loaded from the app's assets. Every instance starts with the
 * regular face from init. When inflated from XML, the ARViews font attribute can switch it to
 * bold, hairline, italic, light or regular. The five Typeface objects are static, so each asset
 * file is read once per process and then shared by all instances.
 */
package com.garbeno.abssstations.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.TextView;

import com.garbeno.abssstations.R;
import com.garbeno.abssstations.utils.LogHelper;

public class ARTextView extends TextView {

    private static final String TAG = LogHelper.makeLogTag(ARTextView.class);
    /**
     * Each face is created lazily on first use and kept for the process lifetime; a null field
     * means that face has not been loaded yet.
     */
    private static Typeface latoBold;
    private static Typeface latoHairline;
    private static Typeface latoItalic;
    private static Typeface latoLight;
    private static Typeface latoRegular;

    /**
     * This constructor takes no attributes, so it always shows the regular face.
     */
    public ARTextView(Context context) {
        super(context);
        init(context);
    }

    public ARTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
        applyAttributes(context, attrs);
    }

    public ARTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
        applyAttributes(context, attrs);
    }

    private void applyAttributes(Context context, AttributeSet attrs) {
        // The loop covers only the attributes actually set on the view; the TypedArray must be
        // recycled once read, as done at the end.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ARViews);
        final int N = typedArray.getIndexCount();
        for (int i = 0; i < N; i++) {
            int attr = typedArray.getIndex(i);
            switch (attr) {
                case R.styleable.ARViews_font:
                    try {
                        String fontName = typedArray.getString(attr);
                        if (fontName != null) {
                            // Each resource string is used as a regular expression that must match
                            // the whole attribute value and also serves as the asset path. Tests
                            // run in the order bold, hairline, italic, light, regular, and the
                            // first match wins; a name that matches none keeps the regular face
                            // from init.
                            if (fontName.matches(context.getString(R.string.lato_bold))) {
                                if(latoBold == null) {
                                    latoBold = Typeface.createFromAsset(context.getAssets(), context.getString(R.string.lato_bold));
                                }
                                setTypeface(latoBold);
                            } else if (fontName.matches(context.getString(R.string.lato_hairline))) {
                                if(latoHairline == null) {
                                    latoHairline = Typeface.createFromAsset(context.getAssets(), context.getString(R.string.lato_hairline));
                                }
                                setTypeface(latoHairline);
                            } else if (fontName.matches(context.getString(R.string.lato_italic))) {
                                if(latoItalic == null) {
                                    latoItalic = Typeface.createFromAsset(context.getAssets(), context.getString(R.string.lato_italic));
                                }
                                setTypeface(latoItalic);
                            } else if (fontName.matches(context.getString(R.string.lato_light))) {
                                if(latoLight == null) {
                                    latoLight = Typeface.createFromAsset(context.getAssets(), context.getString(R.string.lato_light));
                                }
                                setTypeface(latoLight);
                            } else if (fontName.matches(context.getString(R.string.lato_regular))) {
                                if(latoRegular == null) {
                                    latoRegular = Typeface.createFromAsset(context.getAssets(), context.getString(R.string.lato_regular));
                                }
                                setTypeface(latoRegular);
                            }
                        }
                    } catch (RuntimeException e) {
                        // A failed asset load or lookup is logged, and the view keeps whatever
                        // face it already had.
                        Log.e(TAG, "Exception Applying attributes: " + e.getLocalizedMessage());
                    }
                    break;

            }
        }
        typedArray.recycle();
    }

    private void init(Context context) {
        // Runs before applyAttributes in each constructor, so the regular face is the default that
        // any font attribute overrides.
        if (latoRegular == null) {
            latoRegular = Typeface.createFromAsset(context.getAssets(), context.getString(R.string.lato_regular));
        }
        setTypeface(latoRegular);
    }
}
