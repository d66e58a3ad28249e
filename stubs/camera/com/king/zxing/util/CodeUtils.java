// Stand-in for zxing-lite's CodeUtils (com.king.zxing.util), part of the camera stand-in: decodes a code in a
// bitmap with ZXing core.
package com.king.zxing.util;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Build;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;
import java.util.EnumMap;
import java.util.Map;

public final class CodeUtils {
    private static final int MAX_SIDE = 1600;
    private static final Map<DecodeHintType, Object> ALL_FORMATS = new EnumMap<>(DecodeHintType.class);

    static {
        ALL_FORMATS.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        ALL_FORMATS.put(DecodeHintType.CHARACTER_SET, "UTF-8");
    }

    private CodeUtils() {}

    /** The text of the code in the bitmap (any format ZXing reads), or null. */
    public static String parseCode(Bitmap bitmap) {
        Result r = decode(bitmap, null, ALL_FORMATS);
        return r == null ? null : r.getText();
    }

    /** Decodes the code in area (null: the whole bitmap). */
    public static Result decode(Bitmap bitmap, Rect area, Map<DecodeHintType, ?> hints) {
        if (bitmap == null) return null;
        if (Build.VERSION.SDK_INT >= 26 && bitmap.getConfig() == Bitmap.Config.HARDWARE) bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, false);
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        float scale = Math.min(1f, (float) MAX_SIDE / Math.max(w, h));
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(w * scale), Math.round(h * scale), true);
            if (area != null) area = new Rect((int) (area.left * scale), (int) (area.top * scale), (int) (area.right * scale), (int) (area.bottom * scale));
            w = bitmap.getWidth();
            h = bitmap.getHeight();
        }
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        LuminanceSource source = new RGBLuminanceSource(w, h, pixels);
        if (area != null && area.width() > 0 && area.height() > 0) source = source.crop(area.left, area.top, area.width(), area.height());
        MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(hints);
        for (LuminanceSource s : new LuminanceSource[] {source, source.invert()}) {
            for (boolean hybrid : new boolean[] {true, false}) {
                try {
                    return reader.decodeWithState(new BinaryBitmap(hybrid ? new HybridBinarizer(s) : new GlobalHistogramBinarizer(s)));
                } catch (ReaderException e) {
                    // not found with this binarizer: try the next
                } finally {
                    reader.reset();
                }
            }
        }
        return null;
    }
}
