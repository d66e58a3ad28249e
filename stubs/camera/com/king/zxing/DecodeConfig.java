// Stand-in for zxing-lite's DecodeConfig (com.king.zxing), part of the camera stand-in: which formats to read and
// which part of a frame: the whole frame, or a centred square of areaRectRatio of the shorter side, moved by
// the offsets (px).
package com.king.zxing;

import android.graphics.Rect;
import com.google.zxing.DecodeHintType;
import java.util.Map;

public class DecodeConfig {
    private Map<DecodeHintType, ?> hints = DecodeFormatManager.QR_CODE_HINTS;
    private boolean fullAreaScan;
    private float areaRectRatio = 0.8f;
    private int horizontalOffset, verticalOffset;

    public DecodeConfig setHints(Map<DecodeHintType, ?> hints) { this.hints = hints; return this; }
    public DecodeConfig setFullAreaScan(boolean fullAreaScan) { this.fullAreaScan = fullAreaScan; return this; }
    public DecodeConfig setAreaRectRatio(float ratio) { areaRectRatio = ratio; return this; }
    public DecodeConfig setAreaRectHorizontalOffset(int offset) { horizontalOffset = offset; return this; }
    public DecodeConfig setAreaRectVerticalOffset(int offset) { verticalOffset = offset; return this; }

    public Map<DecodeHintType, ?> getHints() { return hints; }

    /** The part of a width x height frame to read, or null for all of it. */
    public Rect area(int width, int height) {
        if (fullAreaScan) return null;
        int size = (int) (Math.min(width, height) * areaRectRatio);
        int left = Math.max(0, Math.min(width - size, (width - size) / 2 + horizontalOffset));
        int top = Math.max(0, Math.min(height - size, (height - size) / 2 + verticalOffset));
        return new Rect(left, top, left + size, top + size);
    }
}
