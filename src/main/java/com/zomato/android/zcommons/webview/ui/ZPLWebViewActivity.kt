/*
 * Hosts a single ZPLWebFragment in a configurable toolbar shell. createIntent packs the extras
 * that onCreate and addInitialFragment read back. onCreate turns the action bar background
 * transparent and hides the back button or toolbar as requested. addInitialFragment builds the
 * final URL and adds the fragment under the tag "ZPLWebFragment". A permission result with request
 * code 8 is relayed as a runnable posted to that fragment's main handler.
 */
package com.zomato.android.zcommons.webview.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.commons.network.utils.UrlUtil
import com.zomato.ui.atomiclib.data.StatusBarConfig
import com.zomato.ui.atomiclib.data.StatusBarStyler
import com.zomato.ui.atomiclib.utils.ThemeManager
import ticketnew.android.ui.R

class ZPLWebViewActivity : WebViewActivity() {
    companion object {
        /**
         * In dark theme the given colour is replaced by a fixed one. "postback_params" is always
         * written as null, and Bundle.getString(key, "") returns "" for a null value, so the
         * append branch in addInitialFragment is skipped for intents built here.
         */
        fun createIntent(
            context: Context,
            url: String,
            title: String?,
            isOpaqueToolbar: Boolean,
            toolbarHexColor: String,
            shouldHideBackButton: Boolean,
            shouldHideToolbar: Boolean,
        ): Intent =
            Intent(context, ZPLWebViewActivity::class.java).apply {
                putExtra("url", url)
                putExtra("title", title)
                putExtra("opaque_toolbar", isOpaqueToolbar)
                putExtra(
                    "toolbar_hex_color",
                    if (ThemeManager.isDarkTheme()) {
                        "#17171C"
                    } else {
                        toolbarHexColor
                    },
                )
                putExtra("is_toolbar_dark", ThemeManager.isDarkTheme())
                putExtra("should_hide_back_button", shouldHideBackButton)
                putExtra("should_hide_toolbar", shouldHideToolbar)
                putExtra("postback_params", null as String?)
                putExtra("post_body", null as String?)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val url = intent?.extras?.getString("url", "")
        val shouldHideBackButton = intent?.extras?.getBoolean("should_hide_back_button", false)
        val shouldHideToolbar = intent?.extras?.getBoolean("should_hide_toolbar", false)

        // opaqueToolbar comes from the base class, and when it is false the background is made
        // transparent.
        if (!opaqueToolbar) {
            val actionBarBackground = findViewById<View>(R.id.actionbar_background)
            actionBarBackground.setBackgroundColor(
                ResourceUtils.getColorFromContext(
                    actionBarBackground.context,
                    R.color.color_transparent,
                ),
            )
        }

        // These flags are nullable when extras are missing, so comparing with true keeps the views
        // visible in that case.
        if (shouldHideBackButton == true) {
            findViewById<View>(R.id.back_icon).visibility = View.GONE
        }

        if (shouldHideToolbar == true) {
            findViewById<View>(R.id.toolbar_layout).visibility = View.GONE
        }
    }

    override fun setOpaqueToolbar(isOpaque: Boolean) {
        // Intentionally does nothing: the toolbar keeps its current look
    }

    override fun addInitialFragment(savedInstanceState: Bundle?) {
        // After recreation the fragment manager restores the existing fragment, so adding it again
        // here would stack a duplicate.
        if (savedInstanceState == null) {
            // Without extras, no fragment is added.
            val extras = intent?.extras ?: return
            val fragment = ZPLWebFragment()
            val args = Bundle()

            var url = extras.getString("url", "")
            val postRequiredData = extras.getString("postback_params", "")

            val postKeyValuePairs =
                postRequiredData
                    ?.takeIf { u -> !u.isNullOrEmpty() && !url.isNullOrEmpty() }
                    ?.let {
                        NetworkUtils.getQueryMap(postRequiredData)
                    }?.also {
                        val paramsString = NetworkUtils.appendQueryParams(url.toString(), it.toList())
                        url = UrlUtil.normalizeUrl(paramsString)
                    }

            args.putString("url", url)
            fragment.arguments = args

            // This tag must match the lookup in onRequestPermissionsResult.
            supportFragmentManager
                .beginTransaction()
                .add(R.id.fragment_container, fragment, "ZPLWebFragment")
                .commit()
        }
    }

    override fun setStatusBarStyle(activity: Activity) {
        // Applies the default status bar config through the fallback helper.
        StatusBarStyler.StatusBarUtils.applyStatusBarConfigWithFallback(
            this,
            StatusBarConfig.defaultConfig,
            this,
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val fragment = supportFragmentManager.findFragmentByTag("ZPLWebFragment")
        // Returns early when the fragment is missing, not added, or of another type.
        if (fragment?.isAdded != true || fragment !is ZPLWebFragment) {
            return
        }
        // Request code of the web view's own permission prompt
        if (requestCode == 8) {
            // run only scopes the calls to the handler. An empty grantResults array, as when the
            // prompt is dismissed, takes the else branch.
            fragment.mainHandler.run {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    post(GrantRunnable(fragment))
                } else {
                    post(androidx.activity.e_2(fragment, 6))
                }
            }
        }
    }
}
