package com.zomato.android.zcommons.webview.ui

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.zomato.ui.atomiclib.data.StatusBarConfig
import com.zomato.ui.atomiclib.data.StatusBarStyler
import ticketnew.android.ui.R

/**
 * Base screen that shows a web page fragment under a plain toolbar (back icon and title). The
 * intent extras "title", "opaque_toolbar", "toolbar_hex_color" and "is_toolbar_dark" style the
 * toolbar; subclasses put the page fragment into R.id.fragment_container in [addInitialFragment].
 */
abstract class WebViewActivity : AppCompatActivity(), StatusBarStyler {

    private var isOpaqueToolbar = true

    /** Whether the toolbar draws its background; read from the "opaque_toolbar" extra (default true). */
    val opaqueToolbar: Boolean
        get() = isOpaqueToolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        setStatusBarStyle(this)

        val extras = intent?.extras
        isOpaqueToolbar = extras?.getBoolean("opaque_toolbar", true) ?: true
        // An unparsable colour keeps the layout's background.
        extras?.getString("toolbar_hex_color")
            ?.let { runCatching { Color.parseColor(it) }.getOrNull() }
            ?.let { findViewById<View>(R.id.actionbar_background).setBackgroundColor(it) }
        val textColor = if (extras?.getBoolean("is_toolbar_dark", false) == true) Color.WHITE else Color.BLACK
        findViewById<TextView>(R.id.title).apply {
            text = extras?.getString("title")
            setTextColor(textColor)
        }
        findViewById<TextView>(R.id.back_icon).apply {
            setTextColor(textColor)
            setOnClickListener { onBackPressed() }
        }
        setOpaqueToolbar(opaqueToolbar)
        addInitialFragment(savedInstanceState)
    }

    /** Shows the toolbar background when [isOpaque], otherwise lets the page show through. */
    open fun setOpaqueToolbar(isOpaque: Boolean) {
        findViewById<View>(R.id.actionbar_background).visibility = if (isOpaque) View.VISIBLE else View.INVISIBLE
    }

    /** Adds the page fragment; called at the end of onCreate with its saved state. */
    abstract fun addInitialFragment(savedInstanceState: Bundle?)

    /** Styles the status bar before the toolbar is bound; the default applies the default config. */
    open fun setStatusBarStyle(activity: Activity) {
        StatusBarStyler.StatusBarUtils.applyDefaultStatusBar(this, activity)
    }

    override fun setLightStatusBar(activity: Activity) {
        StatusBarStyler.StatusBarUtils.setLightStatusBarFlag(activity)
    }

    override fun setDarkStatusBar(activity: Activity) {
        StatusBarStyler.StatusBarUtils.clearLightStatusBarFlag(activity)
    }

    override fun applyStatusBarConfig(statusBarConfig: StatusBarConfig, container: Activity?) {
        StatusBarStyler.StatusBarUtils.applyStatusBarByTheme(this, statusBarConfig, container)
    }

    override fun applyThemedStatusBarConfig(statusBarConfig: StatusBarConfig, container: Activity?) {
        StatusBarStyler.StatusBarUtils.applyStatusBarConfigWithFallback(this, statusBarConfig, container)
    }
}
