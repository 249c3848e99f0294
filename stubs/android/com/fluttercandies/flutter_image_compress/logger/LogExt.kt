// Stand-in for the flutter_image_compress plugin's log helper (not served by any registry here);
// only the member this app calls.
package com.fluttercandies.flutter_image_compress.logger

import com.fluttercandies.flutter_image_compress.ImageCompressPlugin

fun log(any: Any?) {
    if (ImageCompressPlugin.showLog) {
        println(any ?: "null")
    }
}
