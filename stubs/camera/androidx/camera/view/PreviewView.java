// Stand-in for CameraX's PreviewView (androidx.camera.view; CameraX is not served), part of the camera stand-in:
// the surface the camera preview would be drawn on (a black frame; the device stand-in delivers frames to
// com.king.camera.scan.CameraScan instead).
package androidx.camera.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PreviewView extends FrameLayout {
    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }
}
