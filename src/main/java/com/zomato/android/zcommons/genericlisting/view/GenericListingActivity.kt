/*
 * Hosts a GenericListingFragment under a custom toolbar built from header data passed in the
 * launching intent. start packs the URL, query, body, header, colour and flag extras into an
 * intent. onCreate builds the toolbar from HEADER_DATA and hands the full extras bundle to the
 * fragment as its arguments. onSaveInstanceState marks the saved state, and onCreate finishes any
 * instance restored with that mark instead of rebuilding it.
 */
package com.zomato.android.zcommons.genericlisting.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import com.application.edition.commons.bottomsheet.remindme.DispatchingClickListener
import com.zomato.android.zcommons.tabbed.home.base.ZToolBarActivity
import com.zomato.kits.zcommonscore.base.data.NavigationBarConfig
import com.zomato.kits.zcommonscore.base.interfaces.CommonsKitTrackingListener
import com.zomato.kits.zcommonscore.base.interfaces.ScreenLayoutProvider
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.StatusBarConfig
import com.zomato.ui.atomiclib.data.StatusBarStyler
import com.zomato.ui.atomiclib.utils.ThemeManager
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.data.action.HeaderData
import com.zomato.ui.lib.molecules.toolbar.ZToolBar
import ticketnew.android.ui.R

class GenericListingActivity : ZToolBarActivity(), GenericListingHost, ScreenLayoutProvider {

    /**
     * Container that the fragment is placed into. It is set in onCreate after setContentView, so
     * it cannot be read before then.
     */
    lateinit var root: FrameLayout
    var headerData: HeaderData? = null

    companion object {

        /**
         * Only url, postBodyParams and commonsKitTag have no defaults. Nothing is started when
         * context is null.
         */
        fun start(
            context: Context?,
            url: String?,
            queryParams: String? = null,
            headerData: HeaderData? = null,
            postBodyParams: String?,
            bgColorData: ColorData? = null,
            commonsKitTag : String,
            isV18 : Boolean? = false,
            retryReloadLastLoadRequestIfInternetConnected: Boolean = false
        ) {
            val intent = Intent(context, GenericListingActivity::class.java)
            intent.putExtra("GENERIC_URL", url)
            intent.putExtra("GENERIC_QUERY_PARAMS", queryParams)
            intent.putExtra("GENERIC_POST_BACK_PARAMS", queryParams)
            intent.putExtra("GENERIC_POST_BODY", postBodyParams)
            intent.putExtra("HEADER_DATA", headerData)
            intent.putExtra("BG_COLOR_DATA", bgColorData)
            intent.putExtra("IS_V18", isV18)
            intent.putExtra("RETRY_RELOAD_LAST_LOAD_REQUEST_IF_INTERNET_CONNECTED", retryReloadLastLoadRequestIfInternetConnected)
            intent.putExtra("KeyCommonsTag", commonsKitTag)

            context?.startActivity(intent)
        }

    }

    /**
     * Uses the night navigation bar config in dark theme and the white one otherwise.
     */
    override fun getCommonsThemeData(): NavigationBarConfig {
        return if (ThemeManager.isDarkTheme()) {
            NavigationBarConfig.NIGHT
        } else {
            NavigationBarConfig.WHITE
        }
    }

    override fun getLayoutConfig(): CommonsKitTrackingListener? {
        return null
    }

    /**
     * Applies the light status bar config to this activity itself.
     */
    override fun setStatusBarColor(activity: Activity) {
        StatusBarStyler.applyStatusBarByTheme(this, StatusBarConfig.LIGHT, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A recreated page is closed instead of being restored
        if (savedInstanceState != null && savedInstanceState.getBoolean("has_page_recreated")) {
            // The flag checked here is the one onSaveInstanceState writes, so any restore from
            // saved state ends at this point. Returning skips the layout and fragment setup.
            finish()
            return
        }

        setContentView(R.layout.fragment_holder)

        root = findViewById(R.id.root)

        // A missing header leaves the title empty, and then the toolbar shows no title text.
        headerData = intent?.extras?.getSerializable("HEADER_DATA") as HeaderData?
        var title = headerData?.title?.text ?: ""
        val clickListener = DispatchingClickListener(this, 3)
        supportActionBar?.let { toolbar ->
            toolbar.setDisplayShowTitleEnabled(false)

            val toolbarView = ZToolBar(this, ZToolBar.ZToolbarType.SINGLE_TITLE_NO_ACTION)

            if (!TextUtils.isEmpty(title)) {
                toolbarView.setTitleString(title)
            }

            toolbarView.setTitleLeftIndent(true)
            toolbarView.setLeftIconVisible(true)
            toolbarView.leftIconType = 0
            toolbarView.setOnLeftIconClickListener(clickListener)
            // The header's background colour wins, and the default toolbar colour is used when
            // getColorFromData gives null.
            toolbarView.setCustomToolbarColor(ViewUtils2.getColorFromData(this, headerData?.bgColor)
                ?: ViewUtils2.getDefaultToolbarColor(this))
            toolbarView.setToolbarTextColor(ViewUtils2.getToolbarContentColor(this))
            toolbarView.setToolbarIconsColor(ViewUtils2.getToolbarContentColor(this))
            toolbarView.setCustomFeedbackForActions(R.drawable.nitro_toolbar_feedback)
            toolbarView.setSubtitleStringColor(ViewUtils2.getToolbarSubtitleColor(this))

            toolbar.setCustomView(toolbarView)
            toolbar.setDisplayShowCustomEnabled(true)
            // Zero elevation removes the shadow, so the toolbar sits flush with the content.
            toolbar.setElevation(0f)


            (toolbarView.parent as Toolbar).setContentInsetsAbsolute(0, 0)
        }

        val genericFragment = GenericListingFragment()
        // The fragment receives every extra that start put in the intent as its arguments, or an
        // empty bundle when there are no extras.
        val arguments = intent?.extras ?: Bundle()
        genericFragment.arguments = arguments

        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.replace(root.id, genericFragment, "IdProofFragment")
        // Commits synchronously and is allowed even after state has been saved, so the fragment
        // exists once onCreate returns.
        transaction.commitNowAllowingStateLoss()

    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Writes the flag that makes a restored instance finish in onCreate.
        outState.putBoolean("has_page_recreated", true)
    }

}
