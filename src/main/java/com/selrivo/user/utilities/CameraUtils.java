/*
 * Creates target files under the app's external files folder for camera shots or picked content,
 * and decodes image URIs into memory-friendly bitmaps. decodeSampledBitmap reads the image bounds
 * first and picks a power-of-two sample size. It then decodes at that size and turns the result
 * upright from its EXIF orientation through rotateBitmap. scaleBitmap separately resizes a bitmap
 * to a fixed width or height, keeping its aspect ratio.
 */
package com.selrivo.user.utilities;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.webkit.MimeTypeMap;

import com.lyokone.location.SharedHelpers;
import com.selrivo.user.app.AppController;
import com.selrivo.user.utilities.logging.Log;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CameraUtils {

    private final static String TAG = "CameraUtils";

    /**
     * When intent is true the file is a JPEG in SelriVo/Pictures and uri is not read. Otherwise
     * the content resolver's MIME type picks Pictures or Documents and the extension.
     */
    public static File createCameraFile(boolean intent, Uri uri) {
        String mimeType;
        File mediaFolder;
        if (intent) {
            mimeType = "image/jpeg";
            mediaFolder = AppController.getAppContext().getExternalFilesDir("SelriVo" + File.separator
                    + Environment.DIRECTORY_PICTURES);
        } else {
            mimeType = AppController.getAppContext().getContentResolver().getType(uri);
            if (mimeType != null && mimeType.startsWith("image"))
                mediaFolder = AppController.getAppContext().getExternalFilesDir("SelriVo" + File.separator +
                        Environment.DIRECTORY_PICTURES);
            else
                mediaFolder = AppController.getAppContext().getExternalFilesDir("SelriVo" + File.separator +
                        Environment.DIRECTORY_DOCUMENTS);
        }
        // Returns null when the folder is missing and can't be created, so callers must check for
        // it.
        if (!mediaFolder.exists()) {
            if (!mediaFolder.mkdirs()) {
                Log.debug(TAG, "Oops! Failed create SelriVo directory");
                return null;
            }
        }
        // The stamp has one-second resolution, so two calls in the same second return the same
        // path. Only the File object is made; nothing is written.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
        return new File(mediaFolder.getPath() + File.separator + "SELRIVO_TEMP" + timeStamp + "."
                + MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType));
    }

    /**
     * Chooses the folder the same way as the non-camera case of createCameraFile.
     */
    public static File createFileForUri(Uri uri) {
        String mimeType = AppController.getAppContext().getContentResolver().getType(uri);
        File fileSourcePath;
        if (mimeType != null && mimeType.startsWith("image"))
            fileSourcePath = AppController.getAppContext().getExternalFilesDir("SelriVo" + File.separator + Environment.DIRECTORY_PICTURES);
        else
            fileSourcePath = AppController.getAppContext().getExternalFilesDir("SelriVo" + File.separator + Environment.DIRECTORY_DOCUMENTS);
        if (!fileSourcePath.exists()) {
            if (!fileSourcePath.mkdirs()) {
                Log.debug(TAG, "Oops! Failed create SelriVo directory");
                return null;
            }
        }
        // The name is SELRIVO_TEMP, a yyyyMMdd day stamp, an underscore and the epoch
        // milliseconds, so calls at least a millisecond apart get different names.
        String timeStamp = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(new Date());
        return new File(fileSourcePath.getPath() + File.separator + "SELRIVO_TEMP" + timeStamp + "_" + new Date().getTime()
                + "."
                + MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType));
    }

    public static Bitmap decodeScaledBitmap(Context context, Uri uri) throws IOException {
        return decodeSampledBitmap(context, uri, 600, 600);
    }

    public static Bitmap decodeSampledBitmap(Context context, Uri uri, int reqHeight, int reqWidth) throws
            IOException {

        // A null URI returns null before any stream is opened.
        if (uri == null)
            return null;

        final BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only width and height into options and allocates no pixels.
        options.inJustDecodeBounds = true;

        ParcelFileDescriptor parcelFileDescriptor = context.getContentResolver().
                openFileDescriptor(uri, "r", null);
        FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
        InputStream inputStream = new FileInputStream(fileDescriptor);
        // Each pass opens its own stream because decodeStream consumes the one it reads.
        BitmapFactory.decodeStream(inputStream, null, options);
        inputStream.close();
        parcelFileDescriptor.close();

        int imgHeight = options.outHeight;
        int imgWidth = options.outWidth;
        Log.debug(TAG, "calculateInSampleSize height: " + options.outHeight + " width " + options.outWidth);

        int inSampleSize = 1;
        // Doubles the sample size while both halved sides still exceed their limits. A 4000-wide,
        // 3000-high image with both limits at 600 halves to 2000 and 1500. The loop passes at 1
        // and 2 and stops at 4 because 1500 / 4 = 375, so the image decodes at about 1000 by 750.
        if (imgHeight > reqHeight || imgWidth > reqWidth) {
            final int halfHeight = imgHeight / 2;
            final int halfWidth = imgWidth / 2;
            while (halfHeight / inSampleSize > reqHeight
                    && halfWidth / inSampleSize > reqWidth) {
                inSampleSize *= 2;
            }
        }
        SharedHelpers.logValue("calculateInSampleSize inSampleSize: ", inSampleSize, TAG);
        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;

        InputStream bitmapStream = context.getContentResolver().openInputStream(uri);
        Bitmap finalBitmap = BitmapFactory.decodeStream(bitmapStream, null, options);
        bitmapStream.close();
        int orientation = 1;
        InputStream input = context.getContentResolver().openInputStream(uri);
        // Above API 23 the EXIF data is read from a fresh content stream; older versions read it
        // from the URI's path instead.
        if (Build.VERSION.SDK_INT > 23) {
            ExifInterface ei = new ExifInterface(input);
            orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        } else {
            ExifInterface ei = new ExifInterface(uri.getPath());
            orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        }
        input.close();
        // Only the three rotation values are handled; mirrored and other values return the bitmap
        // as decoded.
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                finalBitmap = rotateBitmap(90, finalBitmap);
                break;

            case ExifInterface.ORIENTATION_ROTATE_180:
                finalBitmap = rotateBitmap(180, finalBitmap);
                break;

            case ExifInterface.ORIENTATION_ROTATE_270:
                finalBitmap = rotateBitmap(270, finalBitmap);
                break;
        }
        return finalBitmap;
    }

    /**
     * Builds a filtered rotated copy and then recycles the passed bitmap, so callers must use only
     * the returned one.
     */
    public static Bitmap rotateBitmap(int angle, Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        bitmap.recycle();
        return rotated;
    }

    /**
     * Landscape bitmaps get width 500 and portrait ones get height 700, with the other side
     * following the ratio; square ones keep their size. For example, 1000 by 600 gives a ratio of
     * 2.0 and a height of 300, so the result is 500 by 300. Smaller images are scaled up the same
     * way.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap) {

        int originalWidth = bitmap.getWidth();
        int originalHeight = bitmap.getHeight();

        Log.debug(TAG, "Width and height are " + originalWidth + "--" + originalHeight);

        if (originalWidth > originalHeight) {
            originalWidth = 500;
            float ratio = (float) bitmap.getWidth() / (float) originalWidth;
            originalHeight = (int) ((float) bitmap.getHeight() / (float) ratio);
        } else if (originalHeight > originalWidth) {
            originalHeight = 700;
            float ratio = (float) bitmap.getHeight() / (float) originalHeight;
            originalWidth = (int) ((float) bitmap.getWidth() / (float) ratio);
        }

        Log.debug(TAG, "after scaling Width and height are " + originalWidth + "--" + originalHeight);
        // Unlike rotateBitmap, this method does not recycle the input.
        return Bitmap.createScaledBitmap(bitmap, originalWidth, originalHeight, true);
    }
}
