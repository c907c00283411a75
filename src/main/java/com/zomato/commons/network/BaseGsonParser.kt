/*
 * Builds one Gson for each adapter-factory type and tag pair, shaped by the NetworkConfig
 * registered under that tag, and caches it. fromJson and toJson always use the APP variant. They
 * print the caught Gson failures and return null, while other exceptions still propagate. Config
 * flags are read only when a Gson is first built, so a config registered or changed later does not
 * alter an instance that is already cached.
 */
package com.zomato.commons.network

import android.os.Build

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.google.gson.Strictness
import com.google.gson.ToNumberPolicy
import com.zomato.commons.network.retrofit.InvalidTypeParserFactory
import com.zomato.commons.network.utils.AdapterFactoryTypes

import java.util.HashMap

object BaseGsonParser {
    private val gsonCache: HashMap<String, Gson> = HashMap<String, Gson>()

    @JvmStatic
    fun <T> fromJson(json: String?, type: Class<T>?, tag: String): T? {
        return try {
            getGson(AdapterFactoryTypes.APP, tag).fromJson(json, type)
        } catch (e: JsonIOException) {
            e.printStackTrace()
            null
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            null
        }
    }

    @JvmStatic
    fun toJson(obj: Any?, tag: String): String? {
        return try {
            getGson(AdapterFactoryTypes.APP, tag).toJson(obj)
        } catch (e: JsonIOException) {
            e.printStackTrace()
            null
        }
    }

    /** A null tag names no network config: the parser gets the plain setup, cached under "". */
    @JvmStatic
    fun getGson(adapterFactoryType: AdapterFactoryTypes?, tag: String?): Gson = gsonFor(adapterFactoryType, tag ?: "")

    /**
     * Synchronization makes the cache check and insert one step, so concurrent callers for a key
     * share a single instance.
     */
    @Synchronized
    private fun gsonFor(adapterFactoryType: AdapterFactoryTypes?, tag: String): Gson {
        NetworkConfigHolder.ConfigAccessor.run {
            // Both flags are false when no config exists for the tag, so an unknown tag gets
            // Expose-only fields and Gson's default number handling.
            val isGsonSerializeInnerClasses =
                NetworkConfigHolder.ConfigAccessor.isInitialized(tag) &&
                        NetworkConfigHolder.ConfigAccessor.getConfig(tag).serializeInnerClasses
            val isGsonUseLongOrDoublePolicy =
                NetworkConfigHolder.ConfigAccessor.isInitialized(tag) &&
                        NetworkConfigHolder.ConfigAccessor.getConfig(tag).useLongOrDoublePolicy

            // The key joins the type's string form and the tag with '#', so a null type still gets
            // its own entry for each tag.
            val cacheKey = "$adapterFactoryType#$tag"
            return if (gsonCache[cacheKey] != null) {
                gsonCache[cacheKey]!!
            } else {
                val gsonBuilder = GsonBuilder().apply {
                    @Suppress("DEPRECATION")
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP)
                        setStrictness(Strictness.LENIENT)
                    else {
                        registerTypeAdapterFactory(
                            InvalidTypeParserFactory(
                                adapterFactoryType,
                                tag
                            )
                        )
                        setStrictness(Strictness.LENIENT)
                    }

                    // isInitialized is checked first so that a missing tag skips getConfig's
                    // logging and tracking path.
                    if (NetworkConfigHolder.ConfigAccessor.isInitialized(tag)
                        && NetworkConfigHolder.ConfigAccessor.getConfig(tag).registerZWireAdapter
                    ) {
                        registerTypeAdapterFactory(ZWireTypeAdapterFactory())
                    }

                    if (NetworkConfigHolder.ConfigAccessor.isInitialized(tag)) {
                        // Each entry is registered with its key as the type and its value as the
                        // adapter, and a null map adds none.
                        NetworkConfigHolder.ConfigAccessor.getConfig(tag).typeAdapters?.forEach {
                            registerTypeAdapter(it.key, it.value)
                        }
                    }

                    // Without serializeInnerClasses, only fields marked @Expose are read or
                    // written.
                    if (!isGsonSerializeInnerClasses)
                        excludeFieldsWithoutExposeAnnotation()
                    if (isGsonUseLongOrDoublePolicy)
                        // LONG_OR_DOUBLE parses numbers bound to Object or untyped map values as
                        // Long when they are integral, and as Double otherwise.
                        setNumberToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
                }
                gsonBuilder.create().also {
                    // Access to the cache is serialized, so each key gets one Gson.
                    gsonCache[cacheKey] = it
                }
            }
        }
    }
}
