/*
 * Hosts one of three gift card fragments (claim, claim V2 or the balance dashboard), picked in
 * onCreate from the "fragment_tag" extra that the companion factory methods write. The hosted
 * fragment calls back through the listener overrides to set the header title and background, show
 * or hide the header, and fill the bottom button. The header views are looked up in onCreate, and
 * the callbacks read them as nullable, so calls made before that do nothing. eventListener is
 * subscribed to the gift card event key in onCreate and unsubscribed in onDestroy. An instance
 * restored from saved state finishes at once instead of rebuilding its fragment.
 */
package com.zomato.walletkit.giftCard.balancePage.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import com.application.edition.crystal.ui.ClickActionListener
import com.zomato.android.zcommons.genericformbottomsheet.SheetActionDispatcher
import com.zomato.android.zcommons.legacyViews.utils.ViewUtils
import com.zomato.android.zcommons.utils.CommonsKitUtils
import com.zomato.commons.events.EventBus
import com.zomato.kits.zcommonscore.init.CoreConfigsRegistry
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.StatusBarConfig
import com.zomato.ui.atomiclib.data.StatusBarStyler
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.ColorTokenUtils
import com.zomato.ui.atomiclib.utils.InsetsProvider
import com.zomato.ui.atomiclib.utils.ThemeManager
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.walletkit.featureFlag.FeatureFlags
import com.zomato.walletkit.giftCard.GiftCardConstants
import com.zomato.walletkit.giftCard.giftCardClaimFragmentData.GiftCardClaimResponseData
import com.zomato.walletkit.models.BaseWalletKitPageData
import java.io.Serializable
import ticketnew.android.ui.R

class GiftCardBalanceActivity : Hilt_GiftCardClaimActivity(),
    GiftCardBalanceFragment.BalanceListener, GiftCardClaimFragment.GiftCardClaimListener,
    GiftCardClaimFragmentV2.ClaimFragmentListener {

    /**
     * Dispatcher for gift card EventBus events; the same instance is subscribed and later
     * unsubscribed, so it must stay a single stored value.
     */
    private val eventListener = SheetActionDispatcher(this, 7)

    private var headerTitle: ZTextView? = null
    private var backArrow: ZIconFontTextView? = null
    private var headerLayout: LinearLayout? = null
    private var button: ZButton? = null
    /**
     * Never changes, so isPageInteractive always reports true.
     */
    private val interactive = true

    override val isPageInteractive: Boolean
        get() = interactive

    /**
     * Styles the button only while the activity is not finishing or destroyed. The text colour
     * falls back to sushi_black and the prefix icon colour to themeColor500 when resolveColor
     * gives null.
     */
    override fun setButton(buttonData: ButtonData) {
        takeIf { !it.isFinishing && !it.isDestroyed }?.let { activity ->
            button?.visibility = View.VISIBLE
            button?.setButtonData(buttonData)
            button?.compoundDrawablePadding =
                ViewUtils2.getDimenPx(R.dimen.sushi_spacing_micro, activity)
            button?.let {
                ViewUtils2.setButtonContent(
                    it,
                    buttonData.text,
                    ViewUtils2.resolveColor(activity, buttonData.color) ?: ContextCompat.getColor(
                        activity, R.color.sushi_black
                    ),
                    buttonData.suffixIcon?.code,
                    buttonData.prefixIcon?.code,
                    ViewUtils2.getDimenPx(R.dimen.sushi_textsize_300, activity).toFloat(),
                    true,
                    intArrayOf(ViewUtils2.resolveColor(activity, buttonData.prefixIcon?.color) ?: ThemeUtils.getColorFromAttr(
                        R.attr.themeColor500,
                        activity
                    )),
                    floatArrayOf(ViewUtils2.getDimenPx(R.dimen.sushi_textsize_300, activity).toFloat())
                )
            }
        }

        // Sits outside the lifecycle guard above, so the click listener is attached even while the
        // activity is finishing.
        button?.let { ViewUtils2.setClickListener(ClickActionListener(8, this, buttonData), it, buttonData) }
    }

    /**
     * true shows the header row and false removes it from layout.
     */
    override fun setNavigationLocked(locked: Boolean) {
        headerLayout?.visibility = if (locked) View.VISIBLE else View.GONE
    }

    /**
     * Does window, status bar and insets setup only when no core communicator is registered; with
     * one, onCreate turns on edge-to-edge instead.
     */
    override fun onScreenReady() {
        if(CoreConfigsRegistry.communicator == null) {
            CommonsKitUtils.setup(this)
            StatusBarStyler.applyStatusBarByTheme(this, StatusBarConfig.defaultConfig, this)
            ViewUtils.configureActivityWindow(this)
            val rootView = findViewById<View>(R.id.root)
            rootView?.setOnApplyWindowInsetsListener(BalanceInsetsListener(this))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (CoreConfigsRegistry.communicator != null) enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        // onSaveInstanceState always stores this flag, so any restore closes the page rather than
        // rebuilding fragments from restored state.
        if (savedInstanceState?.getBoolean("has_page_recreated") == true) {
            finish()
            return
        }

        if (ThemeManager.isDarkTheme()) {
            StatusBarStyler.applyStatusBarConfigWithFallback(this, StatusBarConfig.darkThemeConfig, this)
        } else {
            StatusBarStyler.applyStatusBarConfigWithFallback(this, StatusBarConfig.lightThemeConfig, this)
        }

        setContentView(R.layout.activity_giftcard_placeholder)

        headerLayout = findViewById(R.id.header_layout)
        headerTitle = findViewById(R.id.header_title)
        backArrow = findViewById(R.id.toolbar_arrow_back)
        button = findViewById(R.id.button)
        // Title starts hidden; onAction and setSecondaryHeaderText later fill it from TextData.
        headerTitle?.visibility = View.GONE
        headerLayout?.let {
            it.setBackgroundColor(ViewUtils2.getThemeColor(it.context, ColorToken.COLOR_BACKGROUND_PRIMARY))
        }


        val bundle = intent.extras
        // Routing by tag: "GiftCardClaimBottomSheet" gets GiftCardClaimFragment with a close
        // handler, "GiftCardClaimFragmentV2" gets the V2 fragment with no back-arrow handler, and
        // any other tag or no extras at all gets the balance dashboard. Every fragment receives
        // the full intent extras as its arguments.
        if (bundle != null && bundle.getString("fragment_tag") == "GiftCardClaimBottomSheet") {
            takeIf { !it.isFinishing && !it.isDestroyed }?.let { activity ->
                val fragment = GiftCardClaimFragment().apply {
                    arguments = activity.intent.extras
                }
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, fragment, "GiftCardClaimBottomSheet")
                    .commit()
                backArrow?.setOnClickListener(CloseButtonListener(activity))
            }
        } else if (bundle?.getString("fragment_tag") == "GiftCardClaimFragmentV2") {
            takeIf { !it.isFinishing && !it.isDestroyed }?.let { activity ->
                val fragment = GiftCardClaimFragmentV2().apply {
                    arguments = activity.intent.extras
                }
                supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.fragment_container,
                        fragment,
                        "GiftCardClaimFragmentV2"
                    )
                    .commit()
            }
        } else {
            takeIf { !it.isFinishing && !it.isDestroyed }?.let { activity ->
                val fragment = GiftCardBalanceFragment().apply { arguments = activity.intent.extras }
                // The dashboard is added rather than replaced, under the tag
                // "GiftCardDashboardFragment", and the arrow uses a back handler instead of a
                // close handler.
                supportFragmentManager.beginTransaction()
                    .add(R.id.fragment_container, fragment, "GiftCardDashboardFragment")
                    .commit()
                backArrow?.setOnClickListener(BackButtonListener(activity))
            }
        }

        EventBus.instance.subscribe(GiftCardConstants.giftCardEventKey, eventListener)

        // Passes the header as the top view so that insets are applied to it and not only to the
        // root.
        InsetsProvider.InsetsHelper.setInsetsListener(
            target = this,
            view = findViewById<View>(R.id.root),
            topView = headerLayout
        )

    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the subscribe in onCreate; without it the bus would keep a reference to this
        // destroyed activity.
        EventBus.instance.unsubscribe(GiftCardConstants.giftCardEventKey, eventListener)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Writes only this flag to outState.
        outState.putBoolean("has_page_recreated", true)
    }

    /**
     * Resets the header to the primary background before setting the title, which undoes the
     * secondary colour that setSecondaryHeaderText applies.
     */
    override fun onAction(data: TextData) {
        this@GiftCardBalanceActivity?.let { activity ->
            headerLayout?.setBackgroundColor(
                ColorTokenUtils.getColor(activity, ColorToken.COLOR_BACKGROUND_PRIMARY)
            )
        }
        ViewUtils2.setTextData(headerTitle, data, null)
    }

    override fun setSecondaryHeaderText(data: TextData?) {
        headerLayout?.let {
            val context = it.context
            // Uses the themed secondary background, with sushi_indigo_050 from resources when the
            // view has no context.
            val bgColor = if (context != null) {
                ViewUtils2.getThemeColor(context,ColorToken.COLOR_BACKGROUND_SECONDARY)
            } else {
                resources.getColor(R.color.sushi_indigo_050)
            }
            it.setBackgroundColor(bgColor)
        }
        ViewUtils2.setTextData(headerTitle, data, null)
    }

    companion object IntentFactory {
        @JvmStatic
        fun createIntent(
            context: Context,
            deeplinkQueryParams: HashMap<String, Any>?,
            hostPage: String,
            serviceType: String
        ): Intent {

            // The host page is compared without regard to case, so "Claim_Page" also opens the
            // claim flow. Any other value opens the balance dashboard.
            return if ("claim_page".equals(
                    hostPage,
                    ignoreCase = true
                )
            ) {
                val map = deeplinkQueryParams ?: emptyMap()
                // Copies the params while casting every value to String; a non-String value makes
                // the cast throw ClassCastException.
                val qp = HashMap<String, Any>(map.mapValues { it.value as String })
                // Version choice: a "version" equal to V2's version string gives V2; otherwise V2
                // when shouldEnableClaimPageV2 is false and V1 when it is true. For example, with
                // no version param and the flag on, the result is V1.
                val getPageVersionParam = deeplinkQueryParams?.get("version") as String?
                val pageVersion = if (getPageVersionParam == BaseWalletKitPageData.PageVersion.V2.version) {
                    BaseWalletKitPageData.PageVersion.V2
                } else if (!FeatureFlags.shouldEnableClaimPageV2) {
                    BaseWalletKitPageData.PageVersion.V2
                } else {
                    BaseWalletKitPageData.PageVersion.V1
                }

                createClaimIntent(
                    context = context,
                    initModel = InitModel(
                        deeplinkQueryParams = qp,
                        pageVersion = pageVersion,
                    ),
                    serviceType = serviceType
                )
            } else {
                // The dashboard gets the original params map uncast, marked as a deeplink entry.
                val initModel = GiftCardBalanceFragment.InitModel(
                    entryPoint = GiftCardBalanceFragment.Companion.EntryPoint.TYPE_DEEPLINK,
                    deeplinkQueryParams = deeplinkQueryParams
                )
                Intent(context, GiftCardBalanceActivity::class.java).apply {
                    putExtra("init_model", initModel)

                    // Default: Balance Dashboard
                    putExtra("fragment_tag", "GiftCardDashboardFragment")

                    putExtra("x-service-type", serviceType)
                }
            }
        }

        /**
         * Writes the tag that onCreate reads: V2 gives "GiftCardClaimFragmentV2", and V1 or a null
         * pageVersion gives "GiftCardClaimBottomSheet".
         */
        @JvmStatic
        fun createClaimIntent(
            context: Context,
            initModel: InitModel,
            serviceType: String
        ): Intent {
            return Intent(context, GiftCardBalanceActivity::class.java).apply {
                putExtra("init_model", initModel)
                putExtra("x-service-type", serviceType)
                if (initModel.pageVersion == BaseWalletKitPageData.PageVersion.V2) {
                    putExtra(
                        "fragment_tag",
                        "GiftCardClaimFragmentV2"
                    )
                } else {
                    putExtra("fragment_tag", "GiftCardClaimBottomSheet")
                }
            }
        }
    }

    /**
     * Passed as a Serializable extra, so every field value, including the map values, must be
     * serializable for the intent to be written.
     */
    class InitModel(
        var data: GiftCardClaimResponseData? = null,
        var deeplinkQueryParams: HashMap<String, Any>? = null,
        var pageVersion: BaseWalletKitPageData.PageVersion? = null,
        var paymentMethodID: String? = null
    ) : Serializable
}
