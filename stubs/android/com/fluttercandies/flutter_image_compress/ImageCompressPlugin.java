// Stand-in for the flutter_image_compress plugin (com.fluttercandies.flutter_image_compress, not
// served by any registry here); only the member this app calls.
package com.fluttercandies.flutter_image_compress;

public class ImageCompressPlugin {
    /** Whether compression failures are printed. */
    public static boolean showLog = false;
}
