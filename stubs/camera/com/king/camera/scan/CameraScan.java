// Stand-in for camera-scan's CameraScan (com.king.camera.scan), the camera as a device: frames handed to
// deliverFrame (what the camera would capture) are analysed while analysis is on; a code found pauses the
// analysis (the callback turns it back on with setAnalyzeImage(true)) and goes to onScanResultCallback.
// The torch state is recorded.
package com.king.camera.scan;

import android.graphics.Bitmap;
import com.google.zxing.Result;
import com.king.camera.scan.analyze.Analyzer;

public class CameraScan {
    private final CameraScanActivity host;
    private final Analyzer<Result> analyzer;
    private boolean analyze = true, torch;

    CameraScan(CameraScanActivity host, Analyzer<Result> analyzer) {
        this.host = host;
        this.analyzer = analyzer;
    }

    public CameraScan setAnalyzeImage(boolean analyze) {
        this.analyze = analyze;
        return this;
    }

    public boolean isAnalyzeImage() { return analyze; }

    public void enableTorch(boolean on) { torch = on; }

    public boolean isTorchEnabled() { return torch; }

    /** One camera frame. */
    public void deliverFrame(Bitmap frame) {
        if (!analyze || analyzer == null) return;
        AnalyzeResult<Result> result = analyzer.analyze(frame);
        if (result == null) return;
        analyze = false;
        host.onScanResultCallback(result);
    }
}
