// Stand-in for ViewfinderView (com.king.view.viewfinderview), written from the project's callers: a view over
// the camera preview that dims everything but the centred square scan frame (80% of the shorter side).
package com.king.view.viewfinderview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws only a mask and a frame in fixed colours, whereas the library's view also animates a laser
 * line and takes its look from XML attributes.
 */
public class ViewfinderView extends View {
    private final Paint mask = new Paint(), frame = new Paint();

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mask.setColor(0x60000000);
        frame.setColor(0xFF1FB3E2);
        frame.setStyle(Paint.Style.STROKE);
        frame.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        float size = Math.min(w, h) * 0.8f, l = (w - size) / 2, t = (h - size) / 2;
        canvas.drawRect(0, 0, w, t, mask);
        canvas.drawRect(0, t + size, w, h, mask);
        canvas.drawRect(0, t, l, t + size, mask);
        canvas.drawRect(l + size, t, w, t + size, mask);
        canvas.drawRect(l, t, l + size, t + size, frame);
    }
}
