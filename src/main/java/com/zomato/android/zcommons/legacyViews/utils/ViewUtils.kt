package com.zomato.android.zcommons.legacyViews.utils

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.view.WindowCompat

/**
 * View helpers of the older screens: sizes, rounded backgrounds, bitmaps and window set-up.
 */
object ViewUtils {

    /** Sets the view's layout height in pixels (or -1 / -2 for match / wrap). */
    @JvmStatic
    fun setHeight(view: View?, height: Int) {
        view ?: return
        val params = view.layoutParams ?: return
        params.height = height
        view.layoutParams = params
    }

    /** A rounded fill with a one pixel border. */
    @JvmStatic
    fun setRoundedBackground(view: View?, fillColor: Int, cornerRadius: Float, strokeColor: Int) {
        view ?: return
        view.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            this.cornerRadius = cornerRadius
            setColor(fillColor)
            setStroke(1, strokeColor)
        }
    }

    /** A rounded fill without a border. */
    @JvmStatic
    fun applyRoundedBackground(cornerRadius: Int, fillColor: Int, view: View?) {
        view ?: return
        view.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            this.cornerRadius = cornerRadius.toFloat()
            setColor(fillColor)
        }
    }

    /** Decodes the image bytes and scales them to width x height; null when they don't decode or the size is empty. */
    @JvmStatic
    fun getScaledBitmap(width: Int, height: Int, bytes: ByteArray?): Bitmap? {
        if (bytes == null || width <= 0 || height <= 0) return null
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size) ?: return null
        return Bitmap.createScaledBitmap(bitmap, width, height, true)
    }

    /** Lays the screen out edge to edge under a transparent status bar. */
    @JvmStatic
    fun configureActivityWindow(activity: Activity?) {
        val window = activity?.window ?: return
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
    }

    /** Light status bar icons, for a dark page. */
    @JvmStatic
    fun clearLightStatusBar(activity: Activity?) {
        val window = activity?.window ?: return
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = false
    }
}
