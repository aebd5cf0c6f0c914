/*
 * Wraps an encrypted SharedPreferences file for strings. init must run before putString and
 * getString, because until then writes are silently dropped and reads return the default.
 */
package biz.valsanor.assettracker.utils

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import kotlin.jvm.JvmStatic

object SecurePrefs {

    private const val FILE_NAME = "secure_prefs"
    private var sharedPreferences: SharedPreferences? = null

    @JvmStatic
    fun init(context: Context) {
        // Only the first call builds the store. Later calls keep it, whatever context they pass.
        if (sharedPreferences == null) {
            val masterKey = MasterKey.Builder(context)
                .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                .build()

            // Key names use deterministic AES256_SIV so the same name finds its entry again, and
            // values use AES256_GCM.
            sharedPreferences = EncryptedSharedPreferences.create(
                context,
                FILE_NAME,
                masterKey,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
        }
    }

    @JvmStatic
    fun putString(key: String, value: String) {
        // apply commits the change in memory and writes it to disk asynchronously.
        sharedPreferences?.edit()?.putString(key, value)?.apply()
    }

    @JvmStatic
    fun getString(key: String, defaultValue: String = ""): String {
        return sharedPreferences?.getString(key, defaultValue) ?: defaultValue
    }
}
