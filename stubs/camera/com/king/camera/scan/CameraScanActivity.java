// Stand-in for camera-scan's CameraScanActivity (com.king.camera.scan; CameraX is not served), part of the
// camera stand-in, written from the project's caller (QRCodeScanActivity, which reads ZXing results): shows
// getLayoutId(), creates the CameraScan with createAnalyzer() in initUI(), wires a view with id "ivFlashlight"
// to onClickFlashlight().
package com.king.camera.scan;

import android.os.Bundle;
import android.view.View;
import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;
import com.google.zxing.Result;
import com.king.camera.scan.analyze.Analyzer;

public abstract class CameraScanActivity extends AppCompatActivity {
    private CameraScan cameraScan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initUI();
    }

    @LayoutRes
    public abstract int getLayoutId();

    public void initUI() {
        // Only the CameraScan object is made here and no camera is opened, whereas camera-scan's
        // activity starts a CameraX camera for its preview.
        cameraScan = new CameraScan(this, createAnalyzer());
        View flashlight = flashlightView();
        if (flashlight != null) flashlight.setOnClickListener(v -> onClickFlashlight());
    }

    public abstract Analyzer<Result> createAnalyzer();

    public abstract void onScanResultCallback(AnalyzeResult<Result> result);

    public CameraScan getCameraScan() { return cameraScan; }

    /** Toggles the torch; the "ivFlashlight" view shows it as selected. */
    protected void onClickFlashlight() {
        boolean on = !cameraScan.isTorchEnabled();
        cameraScan.enableTorch(on);
        View flashlight = flashlightView();
        if (flashlight != null) flashlight.setSelected(on);
    }

    private View flashlightView() {
        int id = getResources().getIdentifier("ivFlashlight", "id", getPackageName());
        return id == 0 ? null : findViewById(id);
    }
}
