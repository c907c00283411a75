package com.zomato.android.zcommons.utils

import android.app.Activity
import android.content.res.Configuration
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat

/**
 * Status bar and window set-up shared by the kit's screens.
 */
object CommonsKitUtils {

    /** Sets the status bar to a colour resource. */
    @JvmStatic
    fun setStatusBarColor(colorRes: Int, activity: Activity) {
        activity.window?.statusBarColor = ContextCompat.getColor(activity, colorRes)
    }

    private fun setLightIcons(activity: Activity?, lightBar: Boolean) {
        val window = activity?.window ?: return
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = lightBar
    }

    /** A dark bar: light icons. */
    @JvmStatic
    fun setDarkStatusBar(activity: Activity?) = setLightIcons(activity, false)

    /** A light bar: dark icons. */
    @JvmStatic
    fun setLightStatusBar(activity: Activity?) = setLightIcons(activity, true)

    /** The edition pages are dark. */
    @JvmStatic
    fun setEditionStatusBar(activity: Activity?) = setLightIcons(activity, false)

    /** Icons follow the current day or night mode. */
    @JvmStatic
    fun setDefaultStatusBar(activity: Activity?) {
        activity ?: return
        val night = (activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
            Configuration.UI_MODE_NIGHT_YES
        setLightIcons(activity, !night)
    }

    /** Draws the page behind a transparent status bar. */
    @JvmStatic
    fun makeStatusBarTransparent(activity: Activity?) {
        val window = activity?.window ?: return
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
    }

    /** Lays the page out edge to edge; the page applies the insets itself. */
    @JvmStatic
    fun setup(activity: Activity?) {
        val window = activity?.window ?: return
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    /** Tag of the full-screen loader [showLoader] puts over an activity. */
    private const val LOADER_TAG = "commons_full_screen_loader"

    /** Shows a full-screen loader over [activity]'s content, taking its touches; shown once at most. */
    @JvmStatic
    fun showLoader(activity: Activity) {
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        if (content.findViewWithTag<View>(LOADER_TAG) != null) return
        val loader = FrameLayout(activity).apply {
            tag = LOADER_TAG
            isClickable = true
            addView(ProgressBar(activity), FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        }
        content.addView(loader, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /** Takes away the loader [showLoader] put over [activity], if any. */
    @JvmStatic
    fun hideLoader(activity: Activity?) {
        val content = activity?.findViewById<ViewGroup>(android.R.id.content) ?: return
        content.findViewWithTag<View>(LOADER_TAG)?.let { content.removeView(it) }
    }
}
