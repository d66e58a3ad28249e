// Stand-in for camera-scan's Analyzer (com.king.camera.scan.analyze), part of the camera stand-in: reads one
// camera frame; null when nothing was found.
package com.king.camera.scan.analyze;

import android.graphics.Bitmap;
import com.king.camera.scan.AnalyzeResult;

public interface Analyzer<T> {
    AnalyzeResult<T> analyze(Bitmap frame);
}
