// Stand-in for camera-scan's AnalyzeResult (com.king.camera.scan), part of the camera stand-in.
package com.king.camera.scan;

import android.graphics.Bitmap;

public class AnalyzeResult<T> {
    private final Bitmap bitmap;
    private final T result;

    public AnalyzeResult(Bitmap bitmap, T result) {
        this.bitmap = bitmap;
        this.result = result;
    }

    public Bitmap getBitmap() { return bitmap; }
    public T getResult() { return result; }
}
