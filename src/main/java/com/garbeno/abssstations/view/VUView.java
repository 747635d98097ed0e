/*
 * Draws a green bar from the bottom whose height is the share level/maximalValue of the view's
 * height; each setter stores its value and calls invalidate so onDraw repaints.
 */
package com.garbeno.abssstations.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A level meter: draws the level as a bar rising from the bottom, in proportion to the maximal
 * value.
 */
public class VUView extends View {

    private final Paint paint = new Paint();
    private int maximalValue = 100;
    private int level;

    public VUView(Context context) {
        super(context);
        paint.setColor(Color.GREEN);
    }

    public VUView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GREEN);
    }

    public void setMaximalValue(int maximalValue) {
        this.maximalValue = maximalValue;
        invalidate();
    }

    public void setLevel(int level) {
        // Clamped against the maximum at the time of the call: with 100, a level of 150 is stored
        // as 100 and -5 as 0.
        this.level = Math.max(0, Math.min(level, maximalValue));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A maximum of zero or below would divide by zero in the next step.
        if (maximalValue <= 0) {
            return;
        }
        // Height 200, level 25 of 100: top = 200 - 50 = 150, so the lowest 50 pixels are filled.
        float top = getHeight() - getHeight() * (float) level / maximalValue;
        canvas.drawRect(0, top, getWidth(), getHeight(), paint);
    }
}
