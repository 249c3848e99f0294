// Stand-in for the flutter_image_compress plugin's FormatRegister (not served by any registry
// here); only the member this app calls: the compressors by format number (0 JPEG, 1 PNG, 3 WebP;
// 2, HEIC, has no encoder here). Each decodes the file, scales it down to fit at least
// minWidth x minHeight, turns it by rotate degrees and encodes it at quality. EXIF, corner radius
// and a length limit are not applied here.
package com.fluttercandies.flutter_image_compress.format;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.util.HashMap;
import java.util.Map;

public final class FormatRegister {
    public static final Map<Integer, FormatHandler> formatMap = new HashMap<>();

    static {
        formatMap.put(0, encoder(Bitmap.CompressFormat.JPEG));
        formatMap.put(1, encoder(Bitmap.CompressFormat.PNG));
        formatMap.put(3, encoder(Bitmap.CompressFormat.WEBP));
    }

    private FormatRegister() {
    }

    private static FormatHandler encoder(Bitmap.CompressFormat format) {
        return (context, path, out, minWidth, minHeight, quality, rotate, saveExif, autoCornerRadius, maxLength) -> {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if (bitmap == null) {
                throw new IllegalArgumentException("Cannot decode " + path);
            }
            float scale = Math.min(1f, Math.max((float) minWidth / bitmap.getWidth(), (float) minHeight / bitmap.getHeight()));
            Matrix matrix = new Matrix();
            matrix.postScale(scale, scale);
            matrix.postRotate(rotate);
            Bitmap result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            result.compress(format, quality, out);
        };
    }
}
