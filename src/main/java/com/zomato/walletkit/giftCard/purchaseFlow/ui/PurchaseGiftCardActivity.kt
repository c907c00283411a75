package com.zomato.walletkit.giftCard.purchaseFlow.ui

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.zomato.ui.atomiclib.data.StatusBarConfig
import com.zomato.ui.atomiclib.data.StatusBarStyler
import java.io.Serializable

/**
 * Hosts the gift card purchase flow. It opens on the customisation page, which gets the launch
 * extras ("init_model", "x-service-type") as its arguments, and styles the status bar as the
 * pages' app bars expand and collapse.
 */
class PurchaseGiftCardActivity : AppCompatActivity(), StatusBarStyler, GiftCardCustomisationFragment.Navigator {

    private var containerId = View.NO_ID

    /** What the flow was opened with: the deeplink's query params, sent with the page requests. */
    data class InitModel(val queryParams: HashMap<String, Any>? = null) : Serializable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = View.generateViewId() }
        setContentView(container)
        containerId = container.id
        // After a recreation the fragment manager restores the page itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(container.id, GiftCardCustomisationFragment().apply { arguments = intent.extras }, "GiftCardCustomisationFragment")
                .commit()
        }
    }

    /** The next page replaces the current one; back returns to it. */
    override fun openFragment(fragment: Fragment, tag: String) {
        supportFragmentManager.beginTransaction()
            .replace(containerId, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }

    override fun setLightStatusBar(activity: Activity) = StatusBarStyler.StatusBarUtils.setLightStatusBarFlag(activity)

    override fun applyStatusBarConfig(statusBarConfig: StatusBarConfig, container: Activity?) =
        StatusBarStyler.StatusBarUtils.applyStatusBarByTheme(this, statusBarConfig, container)

    override fun setDarkStatusBar(activity: Activity) = StatusBarStyler.StatusBarUtils.clearLightStatusBarFlag(activity)

    override fun applyThemedStatusBarConfig(statusBarConfig: StatusBarConfig, container: Activity?) =
        StatusBarStyler.StatusBarUtils.applyStatusBarConfigWithFallback(this, statusBarConfig, container)
}
