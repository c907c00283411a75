/*
 * Connects the app to the atomic UI kit by resolving action type keys and layout types to Gson
 * `Type` values, so that JSON payloads can be parsed into concrete data classes.
 * `getActionDataType` searches four tables in a fixed order: the app's own, the ZFE kit, the
 * wallet kit and then the payment kit, and the first non-null result wins. The class also sends
 * deeplinks to `DeeplinkRouter` and unhandled kit actions to the injected
 * `GoOutClickActionHandler`. It rewrites image URLs to fit a viewport and supplies the Gson used
 * for parsing. Tracking reaches `AtomicInitConfig`, and `logException` forwards to `CrashLogger`,
 * while many of the other hooks have empty bodies.
 */
package com.application.zomato.gooutandroid.init.atomic

import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.lang.ref.WeakReference
import android.net.Uri
import android.text.TextUtils
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.edition.commons.discovery.utils.ImageUrlBuilder
import com.application.zomato.eduikit.billboardsnippets.type1.BillboardSnippetDataType1
import com.application.zomato.eduikit.base.staggered.DTHorizontalStaggeredData
import com.application.zomato.eduikit.datesnippet.type1.DTDateSnippetDataType1
import com.application.zomato.eduikit.headersnippet.type1.HeaderSnippetDataType1
import com.application.zomato.eduikit.imagetext.type20.ImageTextSnippetDataType20
import com.application.zomato.eduikit.imagetext.type25.ImageTextSnippetDataType25
import com.application.zomato.eduikit.imagetext.type29.ImageTextSnippetDataType29
import com.application.zomato.eduikit.imagetext.type4.ImageTextSnippetDataType4
import com.application.zomato.eduikit.imagetext.type46.ImageTextSnippetDataType46
import com.application.zomato.eduikit.imagetext.type7.ImageTextSnippetDataType7
import com.application.zomato.eduikit.mediasnippet.type1.MediaSnippetDataType1
import com.application.zomato.eduikit.pillsnippet.type2.EdPillSnippetDataType2
import com.application.zomato.eduikit.star.type2.StarSnippetDataType2
import com.application.zomato.eduikit.tabsnippet.type1.EdTabSnippetDataType1
import com.application.zomato.gooutandroid.clickaction.GoOutClickActionHandler
import com.application.zomato.gooutandroid.deeplink.DeeplinkRouter
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.zomato.chatsdk.chatcorekit.network.response.GoToActionData
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.utils.AdapterFactoryTypes
import com.zomato.ui.atomiclib.data.ShareActionData
import com.zomato.ui.atomiclib.data.ZDataMarker
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.interfaces.ImageViewportProvider
import com.zomato.ui.atomiclib.init.providers.AtomicTypeResolver
import com.zomato.ui.atomiclib.init.providers.GsonProvider
import com.zomato.ui.init.AtomicInitHandler
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.utils.LayoutTypeResolver
import com.zomato.ui.lib.utils.UILibBaseSnippetInteractionProvider
import com.zomato.walletkit.ActionListWalletTypeToken
import com.zomato.walletkit.ApiCallOnTapWalletTypeToken
import com.zomato.walletkit.CustomAlertTypeToken
import com.zomato.walletkit.DeeplinkWalletTypeToken
import com.zomato.walletkit.DismissPageWalletTypeToken
import com.zomato.walletkit.GenericFormBottomSheetWalletTypeToken
import com.zomato.walletkit.GiftCardClaimSuccessTypeToken
import com.zomato.walletkit.GiftCardManualClaimSheetTypeToken
import com.zomato.walletkit.MoneyIntroTypeToken
import com.zomato.walletkit.OpenAddMoneyTypeToken
import com.zomato.walletkit.OpenCelebrationFlowTypeToken
import com.zomato.walletkit.OpenGenericBottomSheetWalletTypeToken
import com.zomato.walletkit.OpenGenericFormBottomSheetWalletTypeToken
import com.zomato.walletkit.OpenGenericListingPageWalletTypeToken
import com.zomato.walletkit.OpenKycFlowTypeToken
import com.zomato.walletkit.OpenMoneyFaqTypeToken
import com.zomato.walletkit.OpenMoneyGenericBottomSheetTypeToken
import com.zomato.walletkit.OpenOtpBottomSheetTypeToken
import com.zomato.walletkit.RefreshPagesWalletTypeToken
import com.zomato.walletkit.SendBackResultWalletTypeToken
import com.zomato.walletkit.ShareWalletTypeToken
import com.zomato.walletkit.ShowSnippetPopupWalletTypeToken
import com.zomato.walletkit.ShowToastWalletTypeToken
import com.zomato.walletkit.UpdateSnippetWalletTypeToken
import com.zomato.walletkit.WalletApiCallOnTapTypeToken
import com.zomato.walletkit.WalletCartTypeToken
import com.zomato.walletkit.WalletSelectionBottomSheetTypeToken
import com.zomato.walletkit.ZomatoWalletDashboardTypeToken
import com.zomato.zfekit.ZfeBottomSheetDismissActionTypeToken
import java.lang.reflect.Type
import payments.zomato.paymentkit.common.ActionItemDataTypeToken
import payments.zomato.paymentkit.common.ClientActionDataTypeToken
import payments.zomato.paymentkit.common.DismissWithResultActionDataTypeToken
import payments.zomato.paymentkit.common.GenericBottomSheetDataAltTypeToken
import payments.zomato.paymentkit.common.GenericBottomSheetDataTypeToken
import payments.zomato.paymentkit.common.GenericPaymentSdkDataAltTypeToken
import payments.zomato.paymentkit.common.GenericPaymentSdkDataTypeToken
import payments.zomato.paymentkit.common.LinkAmazonPayLaterWalletTypeToken
import payments.zomato.paymentkit.common.LinkAmazonPayWalletDataTypeToken
import payments.zomato.paymentkit.common.OpenSelectPaymentMethodsTypeToken
import payments.zomato.paymentkit.common.OpenWebviewDataTypeToken
import payments.zomato.paymentkit.common.PaymentPageResultDataTypeToken
import payments.zomato.paymentkit.common.PaymentsApiCallOnTapTypeToken
import payments.zomato.paymentkit.common.PopupType1DataTypeToken
import payments.zomato.paymentkit.common.ReloadPaymentScreenDataTypeToken
import payments.zomato.paymentkit.common.SelectPayLaterTypeToken
import payments.zomato.paymentkit.common.SubtypeTypeToken
import payments.zomato.paymentkit.common.ZBankTypeToken
import payments.zomato.paymentkit.common.ZCardTypeToken
import payments.zomato.paymentkit.common.ZUPICollectTypeToken
import payments.zomato.paymentkit.common.ZUpiTypeToken
import payments.zomato.paymentkit.common.ZWalletTypeToken

/**
 * `edClickActionHandler` is the only place `handleAction` sends actions, so every kit action
 * routed through this class ends up there.
 */
class GoOutAtomicInitHandler(val edClickActionHandler: GoOutClickActionHandler) :
    AtomicInitHandler,
    AtomicTypeResolver,
    GsonProvider,
    GoOutAtomicProvider {
    /** Static tracking calls made on the handler's name go to the app's tracking provider. */
    companion object : AtomicTrackingProvider() {
        @JvmField
        val instance: AtomicInitConfig = AtomicInitConfig

        /**
         * Story events use the `track` method the companion inherits from
         * `AtomicTrackingProvider`, passing data, type and params through unchanged.
         */
        fun trackStoryEvent(data: Any?, type: String, params: Map<String, *>?) = track(data, type, params)
    }

    /** The app's tracking provider, under the names the kits reach it by through this handler. */
    val trackingProvider: AtomicInitConfig
        get() = AtomicInitConfig
    /**
     * This and `config` both return the same object as `trackingProvider`, so all three names
     * always refer to `AtomicInitConfig`.
     */
    val trackingConfig: AtomicInitConfig
        get() = AtomicInitConfig
    val config: AtomicInitConfig
        get() = AtomicInitConfig

    /**
     * Impressions go straight to `AtomicInitConfig`, unlike `trackEvent` and `trackJevent` below,
     * whose bodies are empty.
     */
    fun trackImpression(data: Any?) = AtomicInitConfig.trackImpression(data)

    /** The action data type for an action key, as getActionDataType resolves it. */
    fun getTypeForKey(type: String): Type? = getActionDataType(type)

    /** Tagged debug lines go the way of logDebug. */
    fun log(tag: String, messages: List<String>) = logDebug(tag, messages.joinToString())

    /**
     * Layout resolution is handed to `LayoutTypeResolver` as it stands, including a null
     * `layoutType`; this class adds no mapping of its own here.
     */
    override fun resolveType(layoutType: String?): Type? = LayoutTypeResolver.getTypeForLayout(layoutType)

    /**
     * Looks up the key in each table in turn and returns on the first hit, so a key listed in
     * several tables gets the earliest table's type. For example, "share" appears in both the app
     * and wallet tables and resolves to `ShareActionData`, and "send_back_result" resolves to
     * `SendBackResultTypeToken`. Only a key missing from all four tables returns null.
     */
    override fun getActionDataType(type: String): Type? {
        // Each branch builds a new token on every call. "share", "go_to" and "api_call_on_tap" map
        // to plain class objects, because those data classes are not generic and need no
        // `TypeToken` to keep their type.
        val actionDataType: Type? = when (type) {
            "dt_open_scratch_card" -> OpenScratchCardTypeToken().type
            "dt_update_aerobar" -> UpdateAerobarTypeToken().type
            "post_order_review" -> PostOrderReviewTypeToken().type
            "send_back_result" -> SendBackResultTypeToken().type
            "scroll_to_snippet" -> ScrollToSnippetTypeToken().type
            "open_generic_form_bottom_sheet" -> GenericFormBottomSheetTypeToken().type
            "open_crystal_from_cart" -> OpenCrystalFromCartTypeToken().type
            "add_ed_snippets" -> AddEdSnippetsTypeToken().type
            "open_generic_cart" -> OpenGenericCartTypeToken().type
            "add_snippets" -> AddSnippetsTypeToken().type
            "play_animation" -> PlayAnimationTypeToken().type
            "update_toggle_state" -> UpdateToggleStateTypeToken().type
            "refresh_pages" -> RefreshPagesTypeToken().type
            "open_ed_generic_listings" -> OpenEdGenericListingsTypeToken().type
            "update_tr_header_v3" -> UpdateTrHeaderV3TypeToken().type
            "open_generic_bottom_sheet" -> GenericBottomSheetTypeToken().type
            "remove_ed_snippets" -> RemoveEdSnippetsTypeToken().type
            "manage_collections_data" -> ManageCollectionsTypeToken().type
            "open_popup_type1" -> OpenPopupType1TypeToken().type
            "init_page_timer_data" -> InitPageTimerTypeToken().type
            "update_toggle_image_state" -> UpdateToggleImageTypeToken().type
            "open_table_reservation_page" -> OpenTableReservationPageTypeToken().type
            "open_map" -> OpenMapTypeToken().type
            "update_ed_snippets" -> UpdateEdSnippetsTypeToken().type
            "dt_auth_action" -> DtAuthActionTypeToken().type
            "update_ed_snippet_items" -> UpdateEdSnippetItemsTypeToken().type
            "success_action_list" -> SuccessActionListTypeToken().type
            "generic_cart" -> GenericCartTypeToken().type
            "edp" -> EdpTypeToken().type
            "auth" -> AuthTypeToken().type
            "call" -> CallTypeToken().type
            "open_ed_generic_form_bottom_sheet" -> OpenEdGenericFormBottomSheetTypeToken().type
            "add_tr_aerobar" -> AddTrAerobarTypeToken().type
            "share" -> ShareActionData::class.java
            "go_to" -> GoToActionData::class.java
            "dt_update_app_stored_property" -> AppStoredPropertyTypeToken().type
            "dismiss_page" -> DismissPageTypeToken().type
            "add_info_snippets" -> AddInfoSnippetsTypeToken().type
            "deeplink" -> DeeplinkTypeToken().type
            "remove_snippets" -> RemoveSnippetsTypeToken().type
            "dt_page_click_action" -> PageClickActionTypeToken().type
            "add_bottom_button" -> AddBottomButtonTypeToken().type
            "ed_api_call_on_tap" -> EdApiCallOnTapTypeToken().type
            "show_toast" -> ShowToastTypeToken().type
            "add_tr_aerobar_v2" -> AddTrAerobarV2TypeToken().type
            "tr_booking" -> TrBookingTypeToken().type
            "update_bottom_button" -> UpdateBottomButtonTypeToken().type
            "show_snippet_popup" -> ShowSnippetPopupTypeToken().type
            "open_ed_offer_wall" -> OpenOfferWallTypeToken().type
            "action_list" -> ActionListTypeToken().type
            "open_generic_listing_page" -> OpenGenericListingPageTypeToken().type
            "dismiss" -> DismissTypeToken().type
            "global_polling" -> GlobalPollingTypeToken().type
            "dt_open_collections_bottom_sheet" -> CollectionsBottomSheetTypeToken().type
            "open_ed_generic_bottom_sheet" -> OpenEdGenericBottomSheetTypeToken().type
            "open_reward_info_bottom_sheet_data" -> OpenRewardInfoBottomSheetTypeToken().type
            "url_in_browser" -> UrlInBrowserTypeToken().type
            "api_call_on_tap" -> ApiCallActionData::class.java
            "open_ed_generic_cart" -> OpenEdGenericCartTypeToken().type
            else -> null
        }
        // Stop at an app-table hit so that the kit tables below cannot override the app's own
        // types.
        if (actionDataType != null) {
            return actionDataType
        }

        // Types from the ZFE kit
        val zfeActionDataType: Type? = if (type == "zfe_bottom_sheet_dismiss_action") {
            ZfeBottomSheetDismissActionTypeToken().type
        } else {
            null
        }
        if (zfeActionDataType != null) {
            return zfeActionDataType
        }

        // Types from the wallet kit
        val walletActionDataType: Type? = when (type) {
            "gift_card_manual_claim_sheet" -> GiftCardManualClaimSheetTypeToken().type
            "open_money_faq" -> OpenMoneyFaqTypeToken().type
            "send_back_result" -> SendBackResultWalletTypeToken().type
            "open_generic_form_bottom_sheet", "open_auto_add_money_bottom_sheet" ->
                OpenGenericFormBottomSheetWalletTypeToken().type
            "gift_card_claim_success" -> GiftCardClaimSuccessTypeToken().type
            "open_kyc_flow" -> OpenKycFlowTypeToken().type
            "refresh_pages" -> RefreshPagesWalletTypeToken().type
            "money_intro", "gift_card_claim_page" -> MoneyIntroTypeToken().type
            "open_celebration_flow" -> OpenCelebrationFlowTypeToken().type
            "open_generic_bottom_sheet" -> OpenGenericBottomSheetWalletTypeToken().type
            "open_money_generic_bottom_sheet" -> OpenMoneyGenericBottomSheetTypeToken().type
            "open_otp_bottom_sheet" -> OpenOtpBottomSheetTypeToken().type
            "wallet_cart", "gift_card_cart", "gift_card_customisation_page" -> WalletCartTypeToken().type
            "zomato_wallet_dashboard" -> ZomatoWalletDashboardTypeToken().type
            "generic_form_bottom_sheet" -> GenericFormBottomSheetWalletTypeToken().type
            "open_wallet_selection_bottomsheet", "money_selection" ->
                WalletSelectionBottomSheetTypeToken().type
            "share" -> ShareWalletTypeToken().type
            "open_add_money", "open_gc_claim" -> OpenAddMoneyTypeToken().type
            "wallet_api_call_on_tap" -> WalletApiCallOnTapTypeToken().type
            "dismiss_page" -> DismissPageWalletTypeToken().type
            "deeplink" -> DeeplinkWalletTypeToken().type
            "custom_alert" -> CustomAlertTypeToken().type
            "update_snippet" -> UpdateSnippetWalletTypeToken().type
            "show_toast" -> ShowToastWalletTypeToken().type
            "show_snippet_popup" -> ShowSnippetPopupWalletTypeToken().type
            "action_list" -> ActionListWalletTypeToken().type
            "open_generic_listing_page" -> OpenGenericListingPageWalletTypeToken().type
            "api_call_on_tap" -> ApiCallOnTapWalletTypeToken().type
            else -> null
        }
        // The wallet table is reached only for keys missing from the app and ZFE tables. Several
        // keys share one token there; for example, "money_intro" and "gift_card_claim_page" both
        // give `MoneyIntroTypeToken`, and "wallet_cart", "gift_card_cart" and
        // "gift_card_customisation_page" all give `WalletCartTypeToken`.
        if (walletActionDataType != null) {
            // On a miss, the payment table is the last one tried, and its else branch gives null.
            // An unknown key therefore falls through all four tables and the caller gets null.
            return walletActionDataType
        }

        // Types from the payment kit
        return when (type) {
            "select_upi_collect", "remove_vpa" -> ZUPICollectTypeToken().type
            "payments_api_call_on_tap" -> PaymentsApiCallOnTapTypeToken().type
            "verify_card", "remove_card", "rename_card", "select_card" -> ZCardTypeToken().type
            "open_payment_generic_bottom_sheet" -> GenericBottomSheetDataTypeToken().type
            "link_wallet", "add_card", "select_cash_on_delivery", "select_generic_payment_option",
            "open_netbanking_page" -> SubtypeTypeToken().type
            "open_select_payment_page" -> GenericPaymentSdkDataTypeToken().type
            "select_netbanking", "remove_bank" -> ZBankTypeToken().type
            "open_select_payment_methods" -> OpenSelectPaymentMethodsTypeToken().type
            "select_upi_option" -> ZUpiTypeToken().type
            "recharge_topup_wallet", "add_money", "select_wallet", "remove_wallet" -> ZWalletTypeToken().type
            "dismiss_with_result" -> DismissWithResultActionDataTypeToken().type
            "reload_payment_screen" -> ReloadPaymentScreenDataTypeToken().type
            "payment_page_result" -> PaymentPageResultDataTypeToken().type
            "delegate_action_to_client" -> ClientActionDataTypeToken().type
            "select_payment_option" -> ActionItemDataTypeToken().type
            "open_payment_web_view" -> OpenWebviewDataTypeToken().type
            "refresh_payment_generic_bottom_sheet" -> GenericBottomSheetDataAltTypeToken().type
            "select_pay_later" -> SelectPayLaterTypeToken().type
            "link_amazon_pay_wallet" -> LinkAmazonPayWalletDataTypeToken().type
            "proceed_to_payment" -> GenericPaymentSdkDataAltTypeToken().type
            "link_amazon_pay_later_wallet" -> LinkAmazonPayLaterWalletTypeToken().type
            "payment_popup_type_1" -> PopupType1DataTypeToken().type
            else -> null
        }
    }

    /**
     * Maps a layout type to the type that one snippet payload parses into. Most layouts are
     * wrapped in `SnippetItemListResponse`, while the tab, date, billboard and header layouts
     * parse as a bare data class. Matching uses full string equality, so
     * "ed_image_text_snippet_type_4" gives `SnippetItemListResponse<ImageTextSnippetDataType4>`
     * and never the type 46 token. An unknown layout gives null.
     */
    fun getSnippetDataType(layoutType: String): Type? =
        when (layoutType) {
            "ed_star_snippet_type_2" ->
                StarType2ListToken().type
            "date_selector_snippet_type_1" ->
                DateType1Token().type
            "ed_image_text_snippet_type_20" ->
                ImageTextType20ListToken().type
            "ed_image_text_snippet_type_25" ->
                ImageTextType25ListToken().type
            "ed_image_text_snippet_type_29" ->
                ImageTextType29ListToken().type
            "ed_image_text_snippet_type_46" ->
                ImageTextType46ListToken().type
            "ed_image_text_snippet_type_4" ->
                ImageTextType4ListToken().type
            "ed_image_text_snippet_type_7" ->
                ImageTextType7ListToken().type
            "ed_media_snippet_type_1" ->
                MediaType1ListToken().type
            "staggered_carousel" ->
                StaggeredListToken().type
            "ed_billboard_snippet_type_1" ->
                BillboardType1Token().type
            "ed_pill_snippet_type_2" ->
                PillType2ListToken().type
            "ed_tab_snippet_type_1" ->
                TabType1Token().type
            "ed_header_snippet_type_1" ->
                HeaderType1Token().type
            else -> null
        }

    /**
     * Deeplinks opened through this handler take the same route as the app's other URLs in
     * `DeeplinkRouter`; this method does no checking of its own.
     */
    fun openDeeplink(
        context: Context,
        link: String
    ) {
        DeeplinkRouter.openUrl(context, link)
    }

    /**
     * A kit's action that the kit does not handle itself runs through the app's click handler, on
     * the activity behind [context]; without one nothing runs.
     */
    fun handleAction(data: ActionItemData?, context: Context) {
        // Each step unwraps one `ContextWrapper` layer through `baseContext`, and a context that
        // is not a wrapper yields null, which ends the sequence. A `ContextThemeWrapper` around a
        // `FragmentActivity` is therefore unwrapped, and the activity is found as the second
        // element. If no `FragmentActivity` is in the chain, `activity` is null.
        val activity = generateSequence(context) { (it as? ContextWrapper)?.baseContext }
            .firstOrNull { it is FragmentActivity } as? FragmentActivity
        // The `WeakReference` keeps the click handler from holding the activity strongly, so the
        // activity can still be garbage collected. A null activity is passed wrapped in the same
        // way.
        edClickActionHandler.handleClickAction(WeakReference(activity), data)
    }

    /**
     * Tag events from the kit are accepted and dropped; the tag, JSON data and tag data are all
     * ignored.
     */
    override fun handleTagEvent(tag: String, data: JsonElement?, tagData: String?) {
    }

    /**
     * Auth tokens handed in by the kit are ignored; the method neither stores nor forwards the
     * token.
     */
    fun handleAuthToken(context: Context, token: ZDataMarker) {
    }

    /**
     * Because this body is empty, `log` above, which joins its messages and calls this method,
     * also discards everything.
     */
    fun logDebug(Tag: String, Message: String) {
    }

    /** Like the other log hooks here, verbose logging does nothing. */
    fun logVerbose(Tag: String) {
    }

    /**
     * The only logging hook here that records anything: the throwable goes to `CrashLogger` as it
     * is.
     */
    fun logException(e: Throwable) {
        // Log Exception
        CrashLogger.logException(e)
    }

    /**
     * Named events with no variables are dropped.
     */
    fun trackJevent(ename: String) {
    }

    /**
     * Events with variables are dropped too; only `trackImpression` and the companion's `track`
     * reach `AtomicInitConfig`.
     */
    fun trackEvent(ename: String, vars: List<String>) {
    }

    /**
     * Named error reports with their values (stories report "StoryDurationError") are, like the
     * other log hooks here, not recorded.
     */
    fun logError(tag: String, vars: List<String?>) {
    }

    /**
     * Free-form messages are dropped.
     */
    fun logMessage(message: String) {
    }

    /**
     * No prefetch happens; the URL is ignored.
     */
    fun prefetchUrl(url: String) {
    }

    /**
     * Returns the URL resized for the viewport and, when the viewport asks for it, without its
     * "crop" query parameter. The URL comes back unchanged if it is null or empty, if the viewport
     * is null, or if either dimension is 0 or `Int.MIN_VALUE`. The -1 defaults only apply when
     * `viewport` is null, which that guard already returns on.
     */
    fun buildImageUrl(imageUrl: String?, viewport: ImageViewportProvider?): String? {
        val w = viewport?.viewportWidth ?: -1
        val h = viewport?.viewportHeight ?: -1
        var modifiedImageUrl = imageUrl

        if (imageUrl?.isEmpty() != false ||
            viewport == null ||
            w == Int.MIN_VALUE ||
            h == Int.MIN_VALUE ||
            w == 0 ||
            h == 0
        ) {
            // Won't make a change
            return modifiedImageUrl
        }

        // URLs containing "?blur" keep their query and get no size parameters, although crop
        // removal below still applies.
        if (!TextUtils.isEmpty(imageUrl) && !imageUrl!!.contains("?blur")) {
            // With an existing query, only the text before the first "?" is kept, and the builder
            // output, computed from the full original URL, replaces the rest. For example,
            // "img.jpg?x=1" becomes "img.jpg" plus that output. Note that height is passed before
            // width.
            if (imageUrl!!.contains("?")) {
                val voucherUrl = imageUrl.split("\\?".toRegex())
                    .dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                modifiedImageUrl = voucherUrl[0] + ImageUrlBuilder.buildImageUrl(h, w, imageUrl)
            } else {
                // Without a "?", the builder output is appended to the whole URL.
                modifiedImageUrl += ImageUrlBuilder.buildImageUrl(h, w, imageUrl)
            }
        }

        // This step runs on the already resized URL, so it can also remove a "crop" parameter that
        // the builder added.
        if (viewport.dropCropParams()) {
            // Each parameter name maps to its first value only, so a repeated name keeps one
            // value. The kept parameters are re-added in `HashMap` iteration order, which need not
            // match the original order. For example, "img.jpg?crop=1&q=2" becomes "img.jpg?q=2".
            val uri = modifiedImageUrl?.let { Uri.parse(it) }
            val queryMap = hashMapOf<String, String>()
            uri?.run {
                queryParameterNames.forEach { name ->
                    queryMap[name] = uri.getQueryParameter(name).toString()
                }
            }

            // remove "crop" param from the query
            queryMap.remove("crop")

            // `clearQuery` keeps the scheme, authority and path and empties the query, so only the
            // filtered parameters are written back.
            val urlBuilder = uri?.buildUpon()?.clearQuery()

            queryMap.forEach {
                urlBuilder?.appendQueryParameter(it.key, it.value)
            }

            // This is null only if `modifiedImageUrl` was null, which the guard at the top rules
            // out.
            modifiedImageUrl = urlBuilder?.toString()
        }
        return modifiedImageUrl
    }

    /**
     * The Gson is obtained from `BaseGsonParser` with the APP adapter factories under the
     * "Edition" key, so JSON parsed with the types resolved above goes through those adapters.
     */
    override fun getEditionGson(): Gson = BaseGsonParser.getGson(AdapterFactoryTypes.APP, "Edition")

    /**
     * The interaction provider is ignored, and the result is always an empty list.
     */
    fun getEmptyList(snippetInteractionProvider: UILibBaseSnippetInteractionProvider): List<Any> = emptyList()

    /**
     * Subclassing `TypeToken` keeps the full generic type at runtime, which a class literal cannot
     * express because of erasure. This one yields
     * `SnippetItemListResponse<MediaSnippetDataType1>`, the type `getSnippetDataType` gives for
     * "ed_media_snippet_type_1".
     */
    class MediaType1ListToken : TypeToken<SnippetItemListResponse<MediaSnippetDataType1>>()

    /**
     * This token is not generic over a list, so "ed_tab_snippet_type_1" parses as a single
     * `EdTabSnippetDataType1`.
     */
    class TabType1Token : TypeToken<EdTabSnippetDataType1>()

    class StarType2ListToken : TypeToken<SnippetItemListResponse<StarSnippetDataType2>>()

    class ImageTextType4ListToken : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType4>>()

    class ImageTextType7ListToken : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType7>>()

    class ImageTextType20ListToken : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType20>>()

    class ImageTextType25ListToken : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType25>>()

    class ImageTextType29ListToken : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType29>>()

    class ImageTextType46ListToken : TypeToken<SnippetItemListResponse<ImageTextSnippetDataType46>>()

    class PillType2ListToken : TypeToken<SnippetItemListResponse<EdPillSnippetDataType2>>()

    /**
     * "date_selector_snippet_type_1" parses as a single object, not as an item list.
     */
    class DateType1Token : TypeToken<DTDateSnippetDataType1>()

    /**
     * "ed_billboard_snippet_type_1" parses as a single object, not as an item list.
     */
    class BillboardType1Token : TypeToken<BillboardSnippetDataType1>()

    /**
     * "ed_header_snippet_type_1" parses as a single object, not as an item list.
     */
    class HeaderType1Token : TypeToken<HeaderSnippetDataType1>()

    /**
     * "staggered_carousel" parses as an item list of `DTHorizontalStaggeredData`.
     */
    class StaggeredListToken : TypeToken<SnippetItemListResponse<DTHorizontalStaggeredData>>()
}
