// Stand-in for firebase-abt's AbtRegistrar (com.google.firebase:firebase-abt, not served here).
// Builds the A/B-testing component from the component container; no experiments are fetched.
package com.google.firebase.abt.component

object AbtRegistrar {
    /** The A/B-testing component: the container it was built from and the experiments set on it. */
    class Component(@JvmField val container: Any?) {
        @JvmField
        val experiments: MutableMap<String, List<Map<String, String>>> = HashMap()
    }

    @JvmStatic
    fun a(container: Any?): Any = Component(container)
}
