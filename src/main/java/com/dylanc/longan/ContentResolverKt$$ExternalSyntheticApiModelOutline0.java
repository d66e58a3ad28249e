/*
 * Static helpers that set the output color space or the bitmap config on a BitmapFactory.Options
 * by writing its public fields directly.
 */
package com.dylanc.longan;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

public final class ContentResolverKt$$ExternalSyntheticApiModelOutline0 {
  public static void m(BitmapFactory.Options options, ColorSpace colorSpace) {
    options.outColorSpace = colorSpace;
  }

  public static void m(BitmapFactory.Options options, Bitmap.Config config) {
    options.outConfig = config;
  }
}
