// Stand-in for zxing-lite's QRCodeAnalyzer (com.king.zxing.analyze), part of the camera stand-in: reads a code in
// the configured part of a frame with ZXing.
package com.king.zxing.analyze;

import android.graphics.Bitmap;
import com.google.zxing.Result;
import com.king.camera.scan.AnalyzeResult;
import com.king.camera.scan.analyze.Analyzer;
import com.king.zxing.DecodeConfig;
import com.king.zxing.util.CodeUtils;

public class QRCodeAnalyzer implements Analyzer<Result> {
    private final DecodeConfig config;

    public QRCodeAnalyzer(DecodeConfig config) {
        this.config = config;
    }

    @Override
    public AnalyzeResult<Result> analyze(Bitmap frame) {
        Result r = CodeUtils.decode(frame, config.area(frame.getWidth(), frame.getHeight()), config.getHints());
        return r == null ? null : new AnalyzeResult<>(frame, r);
    }
}
