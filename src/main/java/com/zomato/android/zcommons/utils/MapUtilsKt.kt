/*
 * Moves loosely typed key/value data around. copyMap merges entries from one map into another, and
 * buildJumboEvent reads the keys "ename" and "var1" to "var21" from a map to fill and build a
 * JumboEvent.
 */
package com.zomato.android.zcommons.utils

import com.library.zomato.jumbo2.tables.JumboEvent

/**
 * Copies [oldMap] into [newMap]. Empty keys and null values are skipped. A null [newMap] makes this
 * do nothing.
 */
fun copyMap(newMap: HashMap<String, Any>?, oldMap: Map<String, *>?) {
    oldMap?.keys?.forEach {
        if (it.isNotEmpty()) {
            // The value is looked up again by key, and any existing entry in newMap with the same
            // key is overwritten.
            oldMap[it]?.let { value -> newMap?.put(it, value) }
        }
    }
}

/**
 * Each value present under a key goes through toString(), so for example hashMap["var3"] = 42 sets
 * var3 to "42". Slots var1 to var6 have their own builder properties. Slots var7 to var21 go
 * through setVar with the index.
 */
fun buildJumboEvent(hashMap: HashMap<String, Any>): JumboEvent =
    JumboEvent.newBuilder().apply {
        // Unlike the var keys, eventName is always assigned, so a missing "ename" sets it to null
        // rather than leaving it unset.
        eventName = hashMap["ename"]?.toString()
        hashMap["var1"]?.let { var1 = it.toString() }
        hashMap["var2"]?.let { var2 = it.toString() }
        hashMap["var3"]?.let { var3 = it.toString() }
        hashMap["var4"]?.let { var4 = it.toString() }
        hashMap["var5"]?.let { var5 = it.toString() }
        hashMap["var6"]?.let { var6 = it.toString() }
        hashMap["var7"]?.let { setVar(7, it.toString()) }
        hashMap["var8"]?.let { setVar(8, it.toString()) }
        hashMap["var9"]?.let { setVar(9, it.toString()) }
        hashMap["var10"]?.let { setVar(10, it.toString()) }
        hashMap["var11"]?.let { setVar(11, it.toString()) }
        hashMap["var12"]?.let { setVar(12, it.toString()) }
        hashMap["var13"]?.let { setVar(13, it.toString()) }
        hashMap["var14"]?.let { setVar(14, it.toString()) }
        hashMap["var15"]?.let { setVar(15, it.toString()) }
        hashMap["var16"]?.let { setVar(16, it.toString()) }
        hashMap["var17"]?.let { setVar(17, it.toString()) }
        hashMap["var18"]?.let { setVar(18, it.toString()) }
        hashMap["var19"]?.let { setVar(19, it.toString()) }
        hashMap["var20"]?.let { setVar(20, it.toString()) }
        hashMap["var21"]?.let { setVar(21, it.toString()) }
    }.build()
