package com.jalmevel.dining.utils

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import java.io.Closeable
import java.io.IOException

object Utils {
    /** Closes [closeable] if there is one; a failure to close is ignored. */
    @JvmStatic
    fun closeQuietly(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (e: IOException) {
        }
    }

    /** A rounded rectangle filled with [fillColor] and outlined [strokeWidth] px in [strokeColor]. */
    @JvmStatic
    fun getRoundedStrokeDrawable(fillColor: Int, strokeColor: Int, cornerRadius: Float, strokeWidth: Int): Drawable =
        GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(fillColor)
            this.cornerRadius = cornerRadius
            setStroke(strokeWidth, strokeColor)
        }

    /**
     * Copies event data into a bundle for analytics. Numbers and booleans keep their type; any
     * other value is sent as its string, and null values are left out.
     */
    @JvmStatic
    fun convertTobundleForFirebase(eventData: Map<String, Any?>?): Bundle {
        val bundle = Bundle()
        eventData?.forEach { (key, value) ->
            when (value) {
                null -> Unit
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
                is Double -> bundle.putDouble(key, value)
                is Float -> bundle.putFloat(key, value)
                is Boolean -> bundle.putBoolean(key, value)
                else -> bundle.putString(key, value.toString())
            }
        }
        return bundle
    }
}
