// Stand-in for zxing-lite's DecodeFormatManager (com.king.zxing), part of the camera stand-in: ZXing hints.
package com.king.zxing;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public final class DecodeFormatManager {
    private DecodeFormatManager() {}

    /** QR codes only, trying harder, UTF-8 text. */
    public static final Map<DecodeHintType, Object> QR_CODE_HINTS = qrHints();

    private static Map<DecodeHintType, Object> qrHints() {
        Map<DecodeHintType, Object> h = new EnumMap<>(DecodeHintType.class);
        h.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        h.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        h.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        return Collections.unmodifiableMap(h);
    }
}
