package com.zomato.walletkit.giftCard.purchaseFlow.ui

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.zomato.ui.atomiclib.data.StatusBarConfig
import com.zomato.ui.atomiclib.data.StatusBarStyler

/**
 * Hosts the gift card landing page, which gets the launch extras ("init_model", "x-service-type")
 * as its arguments. The top window inset is handed to the page's fragments, and the status bar is
 * styled as the page's app bar expands and collapses.
 */
class GiftCardLandingPageActivity : AppCompatActivity(), StatusBarStyler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = View.generateViewId() }
        container.setOnApplyWindowInsetsListener(LandingPageInsetsListener(this))
        setContentView(container)
        // After a recreation the fragment manager restores the page itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(container.id, GiftCardLandingPageFragment().apply { arguments = intent.extras }, "GiftCardLandingPageFragment")
                .commit()
        }
    }

    override fun setLightStatusBar(activity: Activity) = StatusBarStyler.StatusBarUtils.setLightStatusBarFlag(activity)

    override fun applyStatusBarConfig(statusBarConfig: StatusBarConfig, container: Activity?) =
        StatusBarStyler.StatusBarUtils.applyStatusBarByTheme(this, statusBarConfig, container)

    override fun setDarkStatusBar(activity: Activity) = StatusBarStyler.StatusBarUtils.clearLightStatusBarFlag(activity)

    override fun applyThemedStatusBarConfig(statusBarConfig: StatusBarConfig, container: Activity?) =
        StatusBarStyler.StatusBarUtils.applyStatusBarConfigWithFallback(this, statusBarConfig, container)
}
