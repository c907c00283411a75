// Stand-in for the shared feature-flag store (flags.FeatureFlags, not in this tree and served by no registry).
// Holds string flags set through setString; getString answers null for a flag nobody has set.
package flags

import java.util.concurrent.ConcurrentHashMap

object FeatureFlags {
    private val values = ConcurrentHashMap<String, String>()

    @JvmStatic
    fun getString(key: String): String? = values[key]

    @JvmStatic
    fun setString(key: String, value: String?) {
        if (value == null) values.remove(key) else values[key] = value
    }
}
