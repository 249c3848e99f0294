// Stand-in for the flutter_image_compress plugin's per-format compressor (not served by any
// registry here), with the one call this app makes.
package com.fluttercandies.flutter_image_compress.format;

import android.content.Context;

import java.io.OutputStream;

public interface FormatHandler {
    void handleFile(Context context, String path, OutputStream outputStream, int minWidth, int minHeight,
            int quality, int rotate, boolean saveExif, int autoCornerRadius, int maxLength);
}
