/*
 * Builds Retrofit service proxies, each over a newly built OkHttpClient, and holds process-wide
 * settings that those clients read. isSSL is read only while a client is being built, whereas
 * accessKey is read by the header interceptors on every request and by the call adapter each time
 * a call is adapted. Every factory method adds a header interceptor followed by a BASIC logging
 * interceptor. Each also registers ErrorHandlingCallAdapterFactory, the Gson-based converter and
 * BusinessExecutor's executor as the callback executor, so service methods return HttpCall.
 */
package com.selrivo.user.rest

import android.os.Build
import com.google.gson.Gson
import com.selrivo.user.modules.metrics.engine.IMetricRestInterface
import com.selrivo.user.modules.notifications.engine.NotificationRestInterface
import com.selrivo.user.rest.httpconverters.HttpConverterFactory
import com.selrivo.user.utilities.logging.Log
import com.selrivo.user.utilities.threading.BusinessExecutor
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.Executor
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

/**
 * Gives the instance of Retrofit service.
 */
object ServiceGenerator {
    /**
     * Because it is read at request time, setting it after a service exists still affects later
     * requests, and a null or empty value removes the access-key header.
     */
    @JvmField
    var accessKey: String? = null
    /**
     * Only clients created after a change pick it up, because existing clients keep the trust they
     * were built with.
     */
    @JvmField
    var isSSL = false

    @JvmStatic
    fun setSSL(ssl: Boolean) {
        isSSL = ssl
    }
    /**
     * Shared by every logging interceptor built here, it sends OkHttp log lines to the app logger
     * under the Retrofit tag.
     */
    @JvmField
    val logger = HttpLoggingInterceptor.Logger { message ->
        Log.debug("Retrofit", message)
    }

    /**
     * Requests from this service carry the current access-key and the app-client metadata headers
     * but no apikey header, unlike createService.
     */
    @JvmStatic
    fun <S> createServiceWithAccessKey(serviceClass: Class<S>?, baseURL: String): S {
        val loggingInterceptor = HttpLoggingInterceptor(logger).apply {
            // BASIC logs only the request and response lines with size and timing, not headers or
            // bodies, so header values such as the access key are not logged.
            level = HttpLoggingInterceptor.Level.BASIC
        }

        val httpClientBuilder = OkHttpClient.Builder()
        if (isSSL) {
            SSLCertificateHelper.applyLegacyTrust(httpClientBuilder, "createServiceWithXApiKey: ")
        }

        httpClientBuilder.addInterceptor(Interceptor { chain ->
            val newRequest = chain.request().newBuilder()

            // The field is copied to a local so the null check and the header value use the same
            // read even if another thread changes it, and this also lets Kotlin smart-cast it to
            // String.
            val accessKey = accessKey
            if (accessKey != null && accessKey.isNotEmpty()) {
                // header() replaces any existing value rather than adding a second one.
                newRequest.header("access-key",
                    accessKey
                )
            } else {
                // Remove header if no access key exists
                newRequest.removeHeader("access-key")
            }

            newRequest.header("Accept", "application/json")
            chain.request().apply {
                newRequest.method(method, body)
            }
            newRequest.header("app-client", "N")
            // The version header is a literal and does not follow the installed package's version.
            newRequest.header("app-version", "6.0.0")
            newRequest.header("app-client-os-version", Build.VERSION.SDK_INT.toString())
            chain.proceed(newRequest.build())
          })

        // Always Add logging Interceptor dont add it in start of the chain
        httpClientBuilder.addInterceptor(loggingInterceptor)
        // The callback executor set here is the one ErrorHandlingCallAdapterFactory reads back
        // from retrofit, and its adapter depends on it being present.
        val retrofit = Retrofit.Builder()
            .baseUrl(baseURL)
            .addCallAdapterFactory(ErrorHandlingCallAdapterFactory<Any>())
            .addConverterFactory(HttpConverterFactory(Gson()))
            .callbackExecutor(BusinessExecutor.instance.executor)
            .client(httpClientBuilder.build())
            .build()

        return retrofit.create(serviceClass)
    }

    @JvmStatic
    fun createNotificationService(baseURL: String): Any {
        val loggingInterceptor = HttpLoggingInterceptor(logger).apply {
            level = HttpLoggingInterceptor.Level.BASIC
        }
        val httpClientBuilder = OkHttpClient.Builder()
        if (isSSL) {
            SSLCertificateHelper.applyLegacyTrust(httpClientBuilder, "createMetricAnalyticService: ")
        }

        httpClientBuilder.addInterceptor(Interceptor { chain ->
            val newRequest = chain.request().newBuilder()
            val accessKey = accessKey
            if (accessKey != null && accessKey.isNotEmpty()) {
                newRequest.header("access-key",
                    accessKey
                )
            } else {
                // Remove header if no access key exists
                newRequest.removeHeader("access-key")
            }
            // x-api-key is sent on every request with a fixed value, whether or not an access key
            // is set.
            newRequest.header("x-api-key",
                "YOUR_X_API_KEY")
            newRequest.header("Accept", "application/json")
            chain.request().apply {
                newRequest.method(method, body)
            }

            chain.proceed(newRequest.build())
        })

        // Always Add logging Interceptor dont add it in start of the chain
        httpClientBuilder.addInterceptor(loggingInterceptor)

        return Retrofit.Builder()
            .baseUrl(baseURL)
            .addCallAdapterFactory(ErrorHandlingCallAdapterFactory<Any>())
            .addConverterFactory(HttpConverterFactory(Gson()))
            .callbackExecutor(BusinessExecutor.instance.executor)
            .client(httpClientBuilder.build())
            .build()
            .create(NotificationRestInterface::class.java)
    }

    @JvmStatic
    fun createMetricService(baseURL: String): Any {
        return createService(IMetricRestInterface::class.java, baseURL)
    }

    @JvmStatic
    fun <S> createService(serviceClass: Class<S>, baseURL: String): S {
        val loggingInterceptor = HttpLoggingInterceptor(logger).apply {
            level = HttpLoggingInterceptor.Level.BASIC
        }
        val httpClientBuilder = OkHttpClient.Builder()
        if (isSSL) {
            SSLCertificateHelper.applyLegacyTrust(httpClientBuilder, "createService: ")
        }

        httpClientBuilder.addInterceptor(object : Interceptor {
            // These are properties of the interceptor object, created once per client and reused
            // for every request through it.
            private val headerName = "apikey"
            private val apiKey =
                "YOUR_API_KEY"

            override fun intercept(chain: Interceptor.Chain): Response {
                val newRequest = chain.request().newBuilder()
                newRequest.header("Accept", "application/json")
                chain.request().apply {
                    newRequest.method(method, body)
                }
                newRequest.header("app-client", "N")
                newRequest.header("app-version", "6.0.0")
                newRequest.header("app-client-os-version", Build.VERSION.SDK_INT.toString())
                newRequest.header(headerName, apiKey)
                return chain.proceed(newRequest.build())
            }
        })

        // Always Add logging Interceptor dont add it in start of the chain
        httpClientBuilder.addInterceptor(loggingInterceptor)
        val retrofit = Retrofit.Builder()
            .baseUrl(baseURL)
            .addCallAdapterFactory(ErrorHandlingCallAdapterFactory<Any>())
            .addConverterFactory(HttpConverterFactory(Gson()))
            .callbackExecutor(BusinessExecutor.instance.executor)
            .client(httpClientBuilder.build())
            .build()

        return retrofit.create(serviceClass)
    }

    /**
     * ErrorHandlingCallAdapterFactory - Callback Adapter Factory To Handle Networking Layer
     * Channel For Exception
     */
    class ErrorHandlingCallAdapterFactory<R> : CallAdapter.Factory() {

        /**
         * Returning null tells Retrofit this factory does not handle the return type, so Retrofit
         * tries the next registered factory.
         */
        override fun get(
            type: Type,
            annotations: Array<Annotation>,
            retrofit: Retrofit
        ): CallAdapter<R, HttpCall<R>>? {
            if (getRawType(type) != HttpCall::class.java) {
                return null
            }
            if (type !is ParameterizedType) {
                // A raw HttpCall has no response type to decode into, so resolving such a service
                // method throws.
                throw IllegalStateException("HttpCall must have generic type (e.g., HttpCall<ResponseBody>)")
            }
            // For HttpCall<List<User>> this yields List<User>, and for HttpCall<? extends Foo> it
            // yields Foo. The converter decodes the response body into this type.
            val responseType: Type = getParameterUpperBound(0 , type)
            val callbackExecutor = retrofit.callbackExecutor()

            // Every Retrofit built in this object sets a callback executor, so the non-null
            // assertion holds for those instances.
            return ErrorHandlingCallAdapter(responseType, callbackExecutor!!)
        }

        /**
         * ErrorHandlingCallAdapter  - Call Adapter that wraps the Call Back into HttpCallAdapter()
         */
        class ErrorHandlingCallAdapter<R>(
            val responseType: Type,
            val callbackExecutor: Executor
        ) : CallAdapter<R, HttpCall<R>> {
            /**
             * Retrofit uses this type to choose the converter for the response body.
             */
            override fun responseType(): Type = responseType

            override fun adapt(call: Call<R>): HttpCall<R> {
                // accessKey is read each time a call is adapted, so each HttpCallAdapter gets
                // whatever key is current at that moment.
                return HttpCallAdapter(call, callbackExecutor, accessKey)
            }
        }
    }

}
