/*
 * Hosts the money intro page. createIntent puts deeplink query params into an InitModel and adds a
 * service type to the intent. onCreate copies both into the arguments of one
 * ZomatoMoneyIntroPageFragment, added under a fixed tag. Saving state sets a flag, so a page
 * rebuilt from saved state finishes at once instead of being restored.
 */
package com.zomato.walletkit.money.intro

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zomato.android.zcommons.legacyViews.utils.ViewUtils
import com.zomato.android.zcommons.tabbed.home.base.ZToolBarActivity
import com.zomato.android.zcommons.utils.CommonsKitUtils
import java.io.Serializable

class ZomatoMoneyIntroPageActivity: ZToolBarActivity() {

    companion object {
        fun createIntent(
            context: Context?,
            deeplinkQueryParams: HashMap<String, String>?,
            serviceType: String
        ): Intent {
            // Only deeplinkQueryParams is set here; url, postBody, postbackParams and source stay
            // null.
            return Intent(context, ZomatoMoneyIntroPageActivity::class.java).apply {
                putExtra(
                    "init_model",
                    InitModel(
                        deeplinkQueryParams = deeplinkQueryParams
                    )
                )
                putExtra("x-service-type", serviceType)
            }
        }
    }

    /**
     * Serializable so it can be passed both as an intent extra and as a fragment argument.
     */
    class InitModel(
        val url: String? = null,
        val postBody: String? = null,
        var postbackParams: String? = null,
        val deeplinkQueryParams: HashMap<String, String>? = null,
        val source: String? = null
    ) : Serializable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState?.getBoolean("has_page_recreated") == true) {
            finish() // A recreated page is closed instead of being restored
            return
        }
        setContentView(ticketnew.android.ui.R.layout.activitiy_send_gift_card)
        CommonsKitUtils.setup(this)
        ViewUtils.configureActivityWindow(this)
        CommonsKitUtils.setup(this)
        val root = findViewById<View>(ticketnew.android.ui.R.id.root)
        root?.setOnApplyWindowInsetsListener(WindowInsetsListener(this))

        // The tag lookup keeps a second fragment from being added when one is already in the
        // container.
        if (supportFragmentManager.findFragmentByTag("ZomatoMoneyIntroPageFragment") !is ZomatoMoneyIntroPageFragment) {
            val initModel = intent.extras?.get("init_model") as? InitModel
            // createIntent always puts this extra; an intent without it throws here.
            val serviceType = intent.extras?.getString("x-service-type")!!
            val fragment = ZomatoMoneyIntroPageFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("init_model", initModel)
                    putString("x-service-type", serviceType)
                }
            }
            supportFragmentManager.beginTransaction().apply {
                add(
                    ticketnew.android.ui.R.id.fragment_container,
                    fragment,
                    "ZomatoMoneyIntroPageFragment"
                )
                // Allowing state loss lets the commit go through even after state has been saved.
                commitAllowingStateLoss()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // onCreate reads this flag and finishes the recreated activity.
        outState.putBoolean("has_page_recreated", true)
    }
}
