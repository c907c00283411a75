/*
 * Builds video capabilities per dynamic range from a and answers quality and encoder-profile
 * lookups. The constructor layers profile validators into b, adding one more wrapper only when a
 * qualifying range exists, then builds an o per range from a.a() and keeps in c only those
 * reporting at least one quality. Every lookup goes through d(range), which reads c directly for
 * fully specified ranges and otherwise matches the range against c's keys, caching the outcome in
 * d. Size lookups first map the size to the nearest quality.
 */
package androidx.camera.video

import android.util.Size
import androidx.camera.core.Logger
import androidx.camera.core.impl.A
import androidx.camera.core.DynamicRange
import androidx.camera.video.internal.VideoValidatedEncoderProfilesProxy
import androidx.core.util.Preconditions
import java.util.HashMap
import java.util.Objects

class S(a: A) : V {
    /**
     * Keys are the ranges from a.a() whose capabilities list at least one quality.
     */
    @JvmField val c = HashMap<DynamicRange, o>()
    /**
     * Caches results for ranges that are not fully specified, including null; containsKey tells a
     * cached null from an unseen range.
     */
    @JvmField val d = HashMap<DynamicRange, o?>()
    /**
     * Final validator chain, reused by d() whenever it builds a new provider.
     */
    @JvmField val b: androidx.camera.video.internal.workaround.c_2

    init {
        val dynamicRangeResolver = androidx.camera.video.internal.encoder.d0.c
        val videoQualityQuirk = a.o()
        val quirks = androidx.camera.video.internal.compat.quirk.c_2.a

        val profilesValidator = androidx.camera.video.internal.workaround.b_2(
            androidx.camera.video.internal.workaround.a_2(
                videoQualityQuirk,
                quirks,
                a,
                dynamicRangeResolver
            ),
            quirks
        )

        // The extra wrapper is added only when some range in a.a() has encoding 3 and bit depth
        // 10.
        val finalValidator: androidx.camera.core.impl.Q = if (a.a().any { it.encoding == 3 && it.bitDepth == 10 }) {
            androidx.camera.video.internal.b_2(profilesValidator, dynamicRangeResolver)
        } else {
            profilesValidator
        }

        b = androidx.camera.video.internal.workaround.c_2(
            finalValidator,
            a,
            quirks
        )

        for (range in a.a()) {
            val provider = androidx.camera.video.internal.d_2(b, range)
            val capabilities = o(provider)
            val qualities = ArrayList(capabilities.a.keys)
            // Ranges with no qualities are left out, so their lookups return null or an empty
            // list.
            if (qualities.isNotEmpty()) {
                c[range] = capabilities
            }
        }

        a.i()
    }

    override fun a(size: Size, range: DynamicRange): VideoValidatedEncoderProfilesProxy? {
        val capabilities = d(range) ?: return null
        val qualityBySize = capabilities.b
        // Nearest size at or above the requested one, else the nearest below it
        val ceiling = qualityBySize.ceilingEntry(size)
        val value = if (ceiling != null) ceiling.value else qualityBySize.floorEntry(size)?.value
        // Quality.g marks no match: when neither a ceiling nor a floor entry exists, the method
        // returns null below.
        val quality = value ?: Quality.g
        Objects.toString(quality)
        Objects.toString(size)
        Logger.d("CapabilitiesByQuality", "")
        return if (quality === Quality.g) null else {
            // Throws AssertionError when the size map names a quality that yields no profiles.
            capabilities.a(quality) ?: throw AssertionError("Camera advertised available quality but did not " + "produce EncoderProfiles for advertised quality.")
        }
    }

    override fun b(range: DynamicRange): ArrayList<Quality> {
        val capabilities = d(range) ?: return ArrayList()
        // Returns a fresh list, so callers cannot change the capabilities' keys.
        return ArrayList(capabilities.a.keys)
    }

    override fun c(quality: Quality, range: DynamicRange): VideoValidatedEncoderProfilesProxy? {
        val capabilities = d(range) ?: return null
        return capabilities.a(quality)
    }

    fun d(range: DynamicRange): o? {
        // Fully specified ranges skip the cache and get null when the range was not kept in c.
        if (range.isFullySpecified) {
            return c[range]
        }

        if (d.containsKey(range)) {
            return d[range]
        }

        var result: o? = null
        val ranges = c.keys

        if (range.isFullySpecified) {
            if (ranges.contains(range)) {
                result = o(androidx.camera.video.internal.d_2(b, range))
            }
        } else {
            // A fully specified range fits when its bit depth and encoding match the requested ones
            val resolved = ranges.firstOrNull { candidate ->
                Preconditions.checkState(candidate.isFullySpecified, "Fully specified range is not actually fully specified.")
                val bitDepth = range.bitDepth
                // A requested bit depth of 0 matches any candidate.
                if (bitDepth != 0 && bitDepth != candidate.bitDepth) {
                    return@firstOrNull false
                }
                Preconditions.checkState(candidate.isFullySpecified, "Fully specified range is not actually fully specified.")
                val encoding = range.encoding
                // Encoding 0 matches any candidate, encoding 2 matches any candidate except
                // encoding 1, and other values need an exact match; requesting depth 10 and
                // encoding 2 matches a candidate with depth 10 and encoding 3.
                encoding == 0 || !((encoding != 2 || candidate.encoding == 1) && encoding != candidate.encoding)
            }
            if (resolved != null) {
                // The provider is built from the requested range; the matched candidate only
                // decides whether a result exists.
                result = o(androidx.camera.video.internal.d_2(b, range))
            }
        }

        // Caching null as well means the search runs once per range.
        d[range] = result
        return result
    }
}
