/*
 * Hosts the wallet screens in one placeholder layout and shows either a dashboard fragment or an
 * add-money cart fragment, chosen by the InitModel carried in the launching intent.
 * Launcher.newIntent packs that model under "KEY_CONFIG" and the service type under
 * "x-service-type". onCreate reads both back and adds the matching fragment under a fixed tag.
 * onSaveInstanceState marks the saved bundle so that a recreated instance finishes itself instead
 * of rebuilding. Back presses go first to the cart fragment's view model, which can consume them.
 */
package com.zomato.walletkit.wallet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.zomato.kits.zcommonscore.base.views.activities.BaseCommonsActivity
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.walletkit.wallet.cart.ZWalletCartFragment
import com.zomato.walletkit.wallet.dashboard.view.ZWalletDashboardFragment
import java.io.Serializable
import ticketnew.android.ui.R

class ZWalletActivity : BaseCommonsActivity() {

    override fun onBackPressed() {
        val fragment =
            supportFragmentManager.findFragmentByTag("ZWalletCartFragment") as?
                ZWalletCartFragment
        if (fragment != null) {
            // The check is written as "!= true" so that both a null view model and a false result
            // fall back to the default back behaviour; only an explicit true from the view model
            // consumes the press.
            if (fragment.viewModel?.onBackPressed() != true) super.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Serializable so it can travel whole as an intent extra and be handed on to the fragments'
     * newInstance. newIntent sets only pageType and deeplinkQueryParams, so every other field
     * stays null on that path.
     */
    class InitModel(
        val pageType: ZWalletPageType? = null,
        val url: String? = null,
        val postBody: String? = null,
        val deeplinkQueryParams: HashMap<String, Any>? = null,
        val amount: String? = null,
        val minRechargeAmount: String? = null,
        val source: String? = null,
        val trackId: String? = null,
    ) : Serializable

    companion object Launcher {

        /**
         * xServiceType is non-null here because onCreate runs checkNotNull on it for both page
         * types.
         */
        fun newIntent(
            context: Context,
            deeplinkQueryParams: HashMap<String, Any>?,
            pageType: ZWalletPageType,
            xServiceType: String
        ): Intent {

            val intent = Intent(context, ZWalletActivity::class.java)
            val initModel = InitModel(
                pageType = pageType,
                deeplinkQueryParams = deeplinkQueryParams
            )
            // These two keys must match the keys onCreate reads; a mismatch yields a null model,
            // and onCreate then finishes the activity.
            intent.putExtra("KEY_CONFIG", initModel)
            intent.putExtra("x-service-type", xServiceType)

            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            // A page recreated from saved state is closed instead of being restored
            val hasPageRecreated =
                savedInstanceState.getBoolean("has_page_recreated", false)
            if (hasPageRecreated) {
                finish()
                return
            }
        }
        setContentView(R.layout.payments_activity_placeholder)

        // The status bar takes the secondary background token, while the root itself is made
        // transparent below, so the fragment's own background shows through.
        window?.setStatusBarColor(
            ViewUtils.getColorFromToken(
                context = findViewById<FrameLayout>(R.id.root).context,
                token = ColorToken.COLOR_BACKGROUND_SECONDARY
            )
        )
        findViewById<FrameLayout>(R.id.root)?.setBackgroundColor(
            ContextCompat.getColor(this, R.color.color_transparent)
        )

        // A missing extra, or one that is not an InitModel, gives null here. The when then takes
        // its else branch and finishes the activity.
        val initModel = intent?.extras?.get("KEY_CONFIG") as? InitModel
        val xServiceType = intent?.extras?.getString("x-service-type")

        when (initModel?.pageType) {
            ZWalletPageType.DASHBOARD -> {

                // checkNotNull throws IllegalStateException when the service-type extra is absent,
                // so a dashboard launch without it fails in onCreate.
                checkNotNull(xServiceType)

                // The tag lookup skips the add when a dashboard fragment is already attached,
                // which prevents a second copy from stacking on R.id.root.
                val fragment = supportFragmentManager.findFragmentByTag("ZWalletDashboardFragment")
                if (fragment !is ZWalletDashboardFragment) {

                    initModel?.let {
                        ZWalletDashboardFragment.newInstance(it, xServiceType)
                    }?.let { nonNullfragment ->
                        supportFragmentManager
                            .beginTransaction()
                            .add(
                                R.id.root,
                                nonNullfragment,
                                "ZWalletDashboardFragment"
                            ).commit()
                    }
                }
            }
            ZWalletPageType.ADD_MONEY -> {

                checkNotNull(xServiceType)

                // This tag must stay "ZWalletCartFragment", because onBackPressed finds the cart
                // fragment by the same string.
                val fragment = supportFragmentManager.findFragmentByTag("ZWalletCartFragment")
                if (fragment !is ZWalletCartFragment) {

                    initModel?.let {
                        ZWalletCartFragment.newInstance(
                            it,
                            xServiceType
                        )
                    }?.let { nonNullfragment ->
                        supportFragmentManager
                            .beginTransaction()
                            .add(
                                R.id.root,
                                nonNullfragment,
                                "ZWalletCartFragment"
                            ).commit()
                    }
                }
            }
            else -> finish()
        }
    }

    /**
     * The flag is written on every save, so any instance later rebuilt from this bundle closes in
     * onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("has_page_recreated", true)
    }
}
