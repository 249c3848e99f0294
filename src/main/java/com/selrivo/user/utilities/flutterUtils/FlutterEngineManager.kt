/*
 * Creates Flutter engines and caches them by id, and keeps a small pool of engine ids.
 * getOrCreateEngine returns the engine cached under an id; if there is none, it builds one from
 * the app's engine group with start-up arguments from the user profile and flat, runs it and
 * caches it. acquireUnusedEngineId and freeUnusedEngineId mark pool ids used and free in
 * engineUsage. When the pool is exhausted, acquire returns a route name chosen by the extra-route
 * flag. These fields are plain mutable state shared by every caller of the object.
 */
package com.selrivo.user.utilities.flutterUtils

import android.content.Context
import com.lyokone.location.SharedHelpers
import com.selrivo.user.app.AppController
import com.selrivo.user.common.platform.DeviceUuidHandler
import com.selrivo.user.modules.flats.entity.Flat
import com.selrivo.user.utilities.KotlinUtils
import com.selrivo.user.utilities.logging.Log
import io.flutter.FlutterInjector
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.FlutterEngineGroup
import io.flutter.embedding.engine.dart.DartExecutor

object FlutterEngineManager {
    /**
     * This flag only chooses the fallback string returned by getDefaultRoute.
     */
    private var hasExtraRoute = false
    /**
     * Keeps insertion order, so ids are handed out starting from engine_1, then engine_2, and so
     * on.
     */
    val engineUsage = linkedMapOf(
        "engine_1" to false,
        "engine_2" to false,
        "engine_3" to false,
        "engine_4" to false,
    )
    fun getOrCreateEngine(
        engineId: String,
        flatDetails: Flat?,
        initialRoute: String? = null
    ): FlutterEngine {
        Log.debug("FlutterEngineManager","$engineId method start")
        val context: Context = AppController.getAppContext()
        // A failed cache lookup is logged and handled as a miss, so a new engine is built.
        var engine: FlutterEngine? = try {
            FlutterEngineCache.getInstance().get(engineId)
        } catch (e: Exception) {
            Log.error("FlutterEngineManager", e.message)
            null
        }
        if (engine == null) {
            val loader = FlutterInjector.instance().flutterLoader()
            // findAppBundlePath below needs a started loader, so it is started here when needed.
            if (!loader.initialized()) {
                loader.startInitialization(context)
            }
            val dartEntrypoint = DartExecutor.DartEntrypoint(
                loader.findAppBundlePath(), "main"
            )
            val dartArgs: MutableList<String> = ArrayList()

            // The arguments are key=value strings; baseUrl and env are fixed here and do not
            // follow the environment chosen in ServerAddresses.
            dartArgs.add("baseUrl=https://app.app-host.example")
            dartArgs.add("env=prod")
            dartArgs.add("deviceUuid=" + DeviceUuidHandler.instance.deviceId)

            val userProfile = AppController.getInstance().userProfile
            // Without a user profile, no user arguments are passed.
            if (userProfile != null) {
                dartArgs.add("userId=" + userProfile.userid)
                dartArgs.add("isAdmin=" + userProfile.isAdmin)
                // Ensure hasAdminRole is not null before adding it
                if (userProfile.hasAdminRole != null) {
                    dartArgs.add("has_admin_role=" + userProfile.hasAdminRole)
                }
                dartArgs.add("accessKey=" + userProfile.apiKey)
                dartArgs.add("isPremium=" + KotlinUtils.isPremiumPlan())
            }
            if (flatDetails != null) {
                // A flatId of "-1" sends tempFlatId instead. For example, flatId "-1" with
                // tempFlatId "t9" passes "activeFlat=t9".
                if (flatDetails.flatId == "-1") {
                    dartArgs.add("activeFlat=" + flatDetails.tempFlatId)
                } else {
                    dartArgs.add("activeFlat=" + flatDetails.flatId)

                }
                dartArgs.add("activeCityId=" + flatDetails.cityId)
                // A null roleId is sent as "1".
                dartArgs.add("roleid=" + (flatDetails.roleId ?: "1"))
                dartArgs.add("lat=" + flatDetails.latitude)
                dartArgs.add("lng=" + flatDetails.longitude)
                dartArgs.add("societyId=" + flatDetails.societyid)
            }
            val options = FlutterEngineGroup.Options(
                context
            ).setDartEntrypoint(dartEntrypoint)
            // A null flat drops only the flat arguments; the base URL, env, device and user ones
            // are passed all the same.
            options.setDartEntrypointArgs(dartArgs)
            // The "home_act" engine gets no initial route; every other id gets the given route, or
            // "navigation" when it is null.
            if (engineId != "home_act") {
                SharedHelpers.logWithTag(
                    "asdfgh:inside flutterengineManager, initialRoute=",
                    initialRoute,
                    "FlutterEngineManager"
                )
                options.setInitialRoute(initialRoute ?: "navigation")

            }
            // Once cached, the engine is returned as is by later calls with the same id, and their
            // flat and route arguments are ignored.
            engine = AppController.getInstance().flutterEngineGroup.createAndRunEngine(options)
            FlutterEngineCache.getInstance().put(engineId, engine)
        }
        Log.debug("FlutterEngineManager","$engineId method end")
        return engine
    }

    fun getDefaultRoute(): String {
        return if (hasExtraRoute) "extra" else "navigation"
    }

     /**
      * Marks and returns the first free pool id. For example, with engine_1 and engine_2 in use it
      * returns engine_3. When all four are in use it marks nothing and returns "extra" or
      * "navigation", which is not a pool key.
      */
     fun acquireUnusedEngineId(): String {
        for ((k, v) in engineUsage) {
            if (!v) {
                engineUsage[k] = true
                Log.debug("FlutterEngineManager", "getUnusedEngineId: $k")

                return k
            }
        }
        return getDefaultRoute()
    }

    /** Marks engineId free again, so acquireUnusedEngineId can hand it out. */
    fun freeUnusedEngineId(engineId: String) {
        // Ids outside the pool, including the fallback route names, are ignored.
        if (engineUsage.containsKey(engineId)) engineUsage[engineId] = false
    }

    fun enableExtraRoute() {
        hasExtraRoute = true
    }

    fun disableExtraRoute() {
        hasExtraRoute = false
    }

}
