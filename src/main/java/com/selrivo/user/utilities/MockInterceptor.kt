/*
 * Provides an OkHttp interceptor that throws IllegalAccessError on every request instead of
 * passing it along the chain.
 */
package com.selrivo.user.utilities

import okhttp3.Interceptor
import okhttp3.Response

class MockInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        throw IllegalAccessError("MockInterceptor is only meant for Testing Purposes and bound to be used only with DEBUG mode")
    }
}
