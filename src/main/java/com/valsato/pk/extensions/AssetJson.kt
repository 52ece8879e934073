/*
 * Reads a JSON file from the assets folder at json/<fileName>.json and returns it as either a
 * Gson-typed object or an org.json JSONObject.
 */
package com.valsato.pk.extensions

import android.content.res.AssetManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.json.JSONObject
import java.io.IOException
import java.io.InputStream

fun <T> AssetManager.loadJsonAsset(
    fileName: String,
    typeToken: TypeToken<T>
): T? {
    // Only IOException becomes null here. A Gson parse failure is not caught and reaches the
    // caller.
    return try {
        val `is`: InputStream = open("json/$fileName.json")
        // The buffer size comes from available(), and the bytes are decoded as UTF-8.
        val size = `is`.available()
        val buffer = ByteArray(size)
        `is`.read(buffer)
        `is`.close()
        val json = String(buffer, Charsets.UTF_8)
        Gson().fromJson(json, typeToken.type)
    } catch (ex: IOException) {
        ex.printStackTrace()
        null
    }
}

fun AssetManager.loadJsonObjectAsset(fileName: String): JSONObject {
    return try {
        val `is`: InputStream = open("json/$fileName.json")
        val size = `is`.available()
        val buffer = ByteArray(size)
        `is`.read(buffer)
        `is`.close()
        val json = String(buffer, Charsets.UTF_8)
        JSONObject(json)
    } catch (ex: Exception) {
        ex.printStackTrace()
        JSONObject()
    }
}
