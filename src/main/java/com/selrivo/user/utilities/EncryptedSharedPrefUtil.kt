package com.selrivo.user.utilities

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import com.selrivo.user.utilities.logging.Log
import java.io.File

/**
 * Opens the encrypted preference store. On first use the plain store's entries move into it
 * ("isMigrationCompleted" = "1"); where the encrypted store cannot be opened the plain store is
 * used instead ("isOldUse" = true).
 */
class EncryptedSharedPrefUtil {

    fun getPreferences(context: Context, encryptedName: String, plainName: String): SharedPreferences {
        val plain = context.getSharedPreferences(plainName, Context.MODE_PRIVATE)
        return try {
            val encrypted = createEncryptedPrefs(context, encryptedName, masterKeyAlias)
            if ("1" != plain.getString("isMigrationCompleted", null)) {
                val editor = encrypted.edit()
                for ((key, value) in plain.all) {
                    when (value) {
                        is String -> editor.putString(key, value)
                        is Int -> editor.putInt(key, value)
                        is Long -> editor.putLong(key, value)
                        is Float -> editor.putFloat(key, value)
                        is Boolean -> editor.putBoolean(key, value)
                        is Set<*> -> editor.putStringSet(key, value.map { it.toString() }.toSet())
                    }
                }
                editor.apply()
                clearExceptPreserved(plain)
                plain.edit().putString("isMigrationCompleted", "1").putBoolean("isOldUse", false).apply()
            }
            encrypted
        } catch (e: Exception) {
            Log.errorWithThrowable("EncryptedSharedPrefUtil", "getPreferences: $encryptedName", e)
            plain.edit().putBoolean("isOldUse", true).apply()
            plain
        }
    }

    companion object {
        @JvmField
        val instance = EncryptedSharedPrefUtil()

        /** Keys that survive a logout clear: the migration state of the stores. */
        private val PRESERVED_KEYS = setOf("isMigrationCompleted", "isOldUse")

        val masterKeyAlias: String
            get() = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)

        fun createEncryptedPrefs(context: Context, name: String, masterKeyAlias: String): SharedPreferences =
            EncryptedSharedPreferences.create(
                name, masterKeyAlias, context,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )

        /** The store's file, or null while it does not exist. */
        fun getSharedPrefsFile(context: Context, name: String): File? {
            val file = File(context.applicationInfo.dataDir, "shared_prefs/$name.xml")
            return if (file.exists()) file else null
        }

        fun clearExceptPreserved(preferences: SharedPreferences) {
            val editor = preferences.edit()
            for (key in preferences.all.keys) {
                if (key !in PRESERVED_KEYS) editor.remove(key)
            }
            editor.apply()
        }
    }
}
