// Stand-in for the flutter_image_compress plugin's CompressFileHandler (not served by any registry
// here); only the members this app calls: the method call it answers and its reply.
package com.fluttercandies.flutter_image_compress.core;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class CompressFileHandler {
    public final MethodCall call;
    private final MethodChannel.Result result;

    public CompressFileHandler(MethodCall call, MethodChannel.Result result) {
        this.call = call;
        this.result = result;
    }

    /** Answers the call with the compressed bytes or path, or null when compression failed. */
    public void reply(Object value) {
        result.success(value);
    }
}
