/*
 * Helpers for file paths and for copying content. copyUriToFile chooses its path from the target's
 * suffix as found by getFileExtension, matched in any letter case: .jpg, .jpeg and .png targets
 * receive a re-encoded bitmap, and anything else receives a byte-for-byte copy. getRawResourceUri
 * builds an android.resource uri for a raw resource from the application context.
 */
package com.selrivo.user.utilities;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.RawRes;

import com.selrivo.user.app.AppController;
import com.selrivo.user.utilities.logging.Log;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Utility methods for file related operations.
 */
public class FileUtils
{
    private static final   String   TAG                    = "FileUtils";


    /**
     * Returns the text from the last dot to the end, dot included, so "photo.tar.jpg" gives
     * ".jpg"; a path with no dot gives "" and null gives null. The dot may sit in a directory
     * name, so "dir.v1/file" gives ".v1/file".
     */
    public static String getFileExtension(String filePath) {
        if (filePath == null)
            return null;
        int extensionIndex = filePath.lastIndexOf(".");
        if (extensionIndex >= 0)
            return filePath.substring(extensionIndex);
        else
            return "";
    }


    public static String getRawResourceUri(@RawRes int resource_id) {
        Context context = AppController.getInstance();
        return ContentResolver.SCHEME_ANDROID_RESOURCE
                + File.pathSeparator
                + File.separator
                + File.separator + context.getPackageName()
                + File.separator + "raw"
                + File.separator + context.getResources().getResourceEntryName(resource_id);
    }


    /**
     * Copies the content of the uri to the target path. Images (.jpg, .jpeg, .png)
     * are decoded downsampled and recompressed; other files are copied as is.
     */
    public static void copyUriToFile(Context context, Uri uri, String targetPath) throws IOException
    {

        InputStream in = null;
        OutputStream os = null;
        try
        {
            in = context.getContentResolver().openInputStream(uri);
            // The target is opened, and truncated since append is false, before the kind of copy
            // is chosen, so the file exists even when the later steps fail.
            os = new BufferedOutputStream(new FileOutputStream(((targetPath)), false));
            boolean isImageSaved = false;
            if (targetPath != null) {
                String fileExtension = FileUtils.getFileExtension(targetPath);
                if (fileExtension.equalsIgnoreCase(".jpg") ||
                        fileExtension.equalsIgnoreCase(".jpeg") ||
                        fileExtension.equalsIgnoreCase(".png")) {
                    isImageSaved = true;
                }
            }

            if (isImageSaved)
            {
                String fileExtension = FileUtils.getFileExtension(targetPath);
                Bitmap.CompressFormat compressFormat = fileExtension.equalsIgnoreCase(".jpg") || fileExtension.equalsIgnoreCase(".jpeg") ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG;
                // The image is decoded from the uri itself with 1000 by 1000 passed as the
                // requested size; the stream opened above is not read on this path.
                Bitmap bitmap = CameraUtils.decodeSampledBitmap(AppController.getAppContext(), uri, 1000, 1000);
                if (bitmap == null) {
                    try {
                        if (in != null) {
                            in.close();
                        }
                        os.close();
                    } catch (IOException e) {
                        Log.debugException(TAG, e.getMessage(), e);
                    }

                    throw new IOException();
                }
                // Quality 90 applies to JPEG; Bitmap.compress ignores quality for the lossless PNG
                // format.
                bitmap.compress(compressFormat, 90, os);
            }
            else
            {
                byte [] buffer = new byte[1024];
                int read;
                // read returns -1 at end of stream; each pass writes only the count just read, so
                // a short final chunk adds no stale bytes.
                while((read = in.read(buffer)) != -1)
                {
                    os.write(buffer, 0, read);
                }
            }
        }
        catch(SecurityException e)
        {
            // A permission failure is logged and reported to the caller as an IOException, since
            // the target file may be empty or partial.
            Log.debugException(TAG,e.getMessage(),e);
            throw new IOException(e);
        }
        finally
        {
            // Close failures are logged rather than thrown, so an exception already leaving the
            // try block is not replaced.
            try
            {
                if (in != null)
                {
                    in.close();
                }

                if (os != null)
                {
                    os.close();
                }
            }
            catch (IOException e)
            {
                Log.debugException(TAG,e.getMessage(),e);
            }
        }
    }


}
