/*
 * Turns an incoming deeplink URI into the screen it names, and moves a video view into and out of
 * a full-page fragment. handleDeeplink takes the URI from its argument or from the intent. If the
 * link sets requires_login=1 and a stored token is missing, it sends the user to login and stops.
 * Otherwise it logs a debug event and switches on the URI host to build a fragment, whose init
 * model comes from the query parameters and, for some hosts, from the optional Bundle. Most
 * screens are opened through openFragment onto the back stack, a few through Utils.replaceFragment
 * or Utils.addFragment, and an unknown host finishes the activity.
 */
package com.application.zomato.gooutandroid.deeplink

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.application.edition.cart.base.BusinessType
import com.application.edition.cart.base.GenericCartFragment
import com.application.edition.commons.SupplierDispatcher
import com.application.edition.commons.base.BaseDActivity
import com.application.edition.commons.base.BaseFragmentLaunchContract
import com.application.edition.commons.chatbot.EdChatbotFragment
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.edition.commons.details.ui.GenericDetailsFragment
import com.application.edition.commons.details.ui.GenericDetailsInitModel
import com.application.edition.commons.details.ui.GenericDetailsPageType
import com.application.edition.commons.discovery.ui.DiscoveryFragment
import com.application.edition.commons.edData.GenericListingInitModel
import com.application.edition.commons.edData.GenericOfferWallInitModel
import com.application.edition.commons.gallery.ui.DTGalleryFragment
import com.application.edition.commons.gallery.ui.DTGalleryInitModel
import com.application.edition.commons.hubs.HubsFragment
import com.application.edition.commons.utils.ResultCallback
import com.application.edition.commons.utils.Utils
import com.application.edition.crystal.ui.CrystalFragment
import com.application.edition.login.ui.activity.LoginActivity
import com.application.edition.paybillcart.PayBillCartFragment
import com.application.edition.promo.base.GenericOfferWallFragment
import com.application.zomato.eduikit.actionitem.OverlayContainerData
import com.application.zomato.eduikit.base.lifecycle.LifecycleAware
import com.application.zomato.eduikit.custom.youtube.YoutubeFullPageFragment
import com.application.zomato.eduikit.videoutils.setFragmentLifecycleStates
import com.application.zomato.gooutandroid.accountSettings.AccountSettingsFragment
import com.application.zomato.gooutandroid.clickaction.GoOutClickActionHandler
import com.application.zomato.gooutandroid.editProfile.EditProfileFragment
import com.application.zomato.gooutandroid.edp.EDPFragment
import com.application.zomato.gooutandroid.edp.EDPInitModel
import com.application.zomato.gooutandroid.genericListing.GenericListingFragment
import com.application.zomato.gooutandroid.home.search.SearchListFragment
import com.application.zomato.gooutandroid.mdp.MDPFragment
import com.application.zomato.gooutandroid.mdp.MDPInitModel
import com.application.zomato.gooutandroid.profile.ProfileFragment
import com.application.zomato.gooutandroid.profile.notification.NotificationSettingFragment
import com.application.zomato.gooutandroid.profile.support.FnfFlowType
import com.application.zomato.gooutandroid.profile.support.FnfFragment
import com.application.zomato.gooutandroid.profile.support.FnfInitModel
import com.application.zomato.gooutandroid.rewards.DTRewardsListingFragment
import com.application.zomato.gooutandroid.zmoney.ZMoneyFragment
import com.application.zomato.gooutandroid.zmoney.ZMoneyInitModel
import com.quavaren.locationsearch.SearchLocationFragment
import com.quavaren.snippetregistrykt.protos.ApiCallOnTapActionData
import com.quavaren.snippetregistrykt.protos.OfferWallRequest
import com.quavaren.webkit.webview.ui.WebViewFragment
import com.jalmevel.dining.tableBooking.EdTrBookingFragment
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.dining.trBookingFlowV2.TrBookingInitModel
import com.zomato.dining.trBookingFlowV2.view.TrBookingActivity
import com.zomato.district.jumbo.tables.AppDebugEvents
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.Locale

/**
 * Abstract base for the deeplink-hosting activities. clickActionHelper and utilsHelper are
 * lateinit and are never assigned here, so reading either one before a subclass or caller sets it
 * throws UninitializedPropertyAccessException.
 */
abstract class BaseDeeplinkActivity :
    BaseDActivity(), BaseFragmentLaunchContract {

    /**
     * The launcher is registered in a field initializer, so registration happens while the
     * activity is being constructed, before it reaches STARTED, as registerForActivityResult
     * requires. handleDeeplink launches login through it, and the result goes to a
     * DeeplinkResultHandler that is handed this activity.
     */
    val loginResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), DeeplinkResultHandler(this))

    /**
     * Kept separate from loginResultLauncher so that click-action results reach
     * ClickActionResultHandler rather than the login result handler.
     */
    val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ClickActionResultHandler(this))

    lateinit var clickActionHelper: GoOutClickActionHandler

    var actionItemData: ActionItemData? = null

    /**
     * Leaves full screen. It finds the fragment tagged YoutubeFullPageFragment, hands that
     * fragment's lifecycle to lifecycleAware, and removes it. If no fragment has that tag, the
     * method does nothing at all, not even the lifecycle refresh.
     */
    final override fun bindLifecycle(lifecycleAware: LifecycleAware?) {
        val fragment =
            supportFragmentManager.findFragmentByTag("YoutubeFullPageFragment")
        if (fragment != null) {
            // The lifecycle is attached before the removal is committed, so lifecycleAware is
            // bound while the fragment is still in the manager.
            lifecycleAware?.attachLifecycle(fragment.lifecycle)
            // commitAllowingStateLoss lets the removal go ahead even after onSaveInstanceState,
            // where commit() would throw IllegalStateException. The cost is that the removal may
            // not survive a state restore.
            supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
            try {
                val fragmentManager = supportFragmentManager
                // Runs the queued removal at once, so setFragmentLifecycleStates sees the manager
                // without the full-page fragment. executePendingTransactions can throw, for
                // example when it is called while the manager is already executing transactions,
                // so failures are logged and not rethrown.
                fragmentManager.executePendingTransactions()
                setFragmentLifecycleStates(fragmentManager)
            } catch (e: Exception) {
                CrashLogger.logException(e)
            }
        }
    }

    /**
     * Enters full screen, the mirror of bindLifecycle. It creates the full-page fragment, opens it
     * on the back stack through openFragment, gives it a callback holding view and exitFullscreen,
     * and detaches lifecycleAware from the new fragment's lifecycle.
     */
    final override fun bindView(view: View, lifecycleAware: LifecycleAware?, exitFullscreen: () -> Unit) {
        val fragment = YoutubeFullPageFragment()
        fragment.arguments = Bundle().apply {
            putSerializable("youtube_data", null)
        }
        openFragment(fragment)
        // The fragment keeps the callback only through a WeakReference, so the callback stays
        // reachable only while something else also holds it.
        fragment.callbackReference = WeakReference(YoutubeFullPageCallback(fragment, view, exitFullscreen))
        lifecycleAware?.let { fragment.lifecycle.let(it::detachLifecycle) }
    }

    /** The manager the deeplink screens are placed in. */
    fun getHostFragmentManager(): FragmentManager = supportFragmentManager

    /** Opens [fragment] over the current one, on the back stack, under [tag] or its class name. */
    fun openFragment(fragment: Fragment, tag: String? = null, bundle: Bundle? = null) =
        BaseFragmentLaunchContract.DeeplinkFragmentHelper.openFragment(this, fragment, tag, bundle)

    lateinit var utilsHelper: ResultCallback

    /**
     * Resolution order for the URI is the argument, then the intent's deeplink, and if both are
     * null the activity finishes and the method returns. data carries extras that some hosts read
     * as well as, or instead of, the query string.
     */
    fun handleDeeplink(deepLinkUri: Uri?, data: Bundle?) {
        val deepLinkUri_ = deepLinkUri ?: intent.getDeeplinkUri() ?: run { finish(); return }
        val host = deepLinkUri_.host

        // Only the exact value "1" asks for login; "true", "yes" or an absent parameter all skip
        // the check.
        val requiresLogin = deepLinkUri_.getQueryParameter("requires_login") == "1"
        // Both tokens default to "", so a token that was never stored counts as missing, and
        // missing either one is enough to force login.
        val accessToken = BasePreferencesManager.getString("ed_auth_token", "")
        val refreshToken = BasePreferencesManager.getString("ed_refresh_token", "")

        // Links that need a signed-in user go through login first
        if (requiresLogin && (accessToken.isEmpty() || refreshToken.isEmpty())) {
            // The URI and bundle travel as the "uri" and "data_bundle" extras. This method returns
            // right after launching, so whatever happens once login finishes is up to the login
            // result handler.
            val loginIntent = LoginActivity.newIntent(this)
            loginIntent.putExtra("uri", deepLinkUri_)
            loginIntent.putExtra("data_bundle", data)
            loginResultLauncher.launch(loginIntent)
            return
        }

        // The event is sent before routing, so links with an unknown host, which finish the
        // activity, are still logged. source is added only when it is non-empty and listed in
        // longPressTargets; for example, source=foo that is not listed records just the url.
        AppDebugEvents.Companion.Builder().also {
            it.eventName = "deeplink_triggered"
            it.putMetadata("url", deepLinkUri_.toString())
            val source = deepLinkUri_.getQueryParameter("source")
            if (!source.isNullOrEmpty() && DeeplinkConstants.longPressTargets.contains(source)) {
                it.putMetadata("source", source)
            }
        }.build().send()

        // Hosts are matched exactly and case-sensitively. A null host matches no branch and falls
        // through to finish().
        when (host) {
            "tour_page" -> {
                openGenericDetails(deepLinkUri_, GenericDetailsPageType.TOUR_PAGE)
            }

            "experience" -> {
                openGenericDetails(deepLinkUri_, GenericDetailsPageType.EXPERIENCE)
            }

            "events" -> {
                // An empty or null encoded path opens the native EDP screen. For example, a link
                // whose host is events and that has no path goes to EDP, while one with any path
                // such as /x goes to the web view. The web address is built from the "path" query
                // parameter, not from the URI path.
                if (deepLinkUri_.encodedPath.isNullOrEmpty()) {
                    openFragment(
                        EDPFragment().apply {
                            arguments = Bundle().apply {
                                putSerializable(
                                    "init_model",
                                    EDPInitModel(
                                        pageType = "PAGE_TYPE_EVENT",
                                        deeplinkParams = deepLinkUri_.getQueryParamMap()
                                    )
                                )
                            }
                        }
                    )
                } else {
                    // A stored preference overrides the built-in base address, and the query
                    // parameter "path" is appended to it as plain text.
                    val url = BasePreferencesManager.getString("base_url_web_view_events", "https://events-web.example") +
                        deepLinkUri_.getQueryParameter("path")
                    openFragment(
                        WebViewFragment.Companion.newInstance(
                            WebViewFragment.InitModel(
                                url,
                                deepLinkUri_.getQueryParamMap(),
                                data?.getString("shimmerType")
                            )
                        ),
                        "WebView"
                    )
                }
            }

            "crystal" -> {
                // A HashMap under deeplink_params in the bundle wins over the query map. The as?
                // cast yields null for a missing key or another type, which falls back to the
                // query parameters. The same bundle is also handed to openFragment.
                openFragment(
                    CrystalFragment().apply {
                        arguments = Bundle().apply {
                            putSerializable(
                                "init_model",
                                CrystalFragment.InitModel(
                                    deeplinkParams = (data?.getSerializable("deeplink_params") as? HashMap<String, String>)
                                        ?: deepLinkUri_.getQueryParamMap(),
                                    overlayData = data?.getSerializable(
                                        "overlay_container_data"
                                    ) as? OverlayContainerData
                                )
                            )
                        }
                    },
                    "CrystalFragmentTag",
                    data
                )
            }

            "movies" -> {
                // The paths include the leading slash and must match exactly. Any other path,
                // including none, goes to openMovieWebView.
                when (deepLinkUri_.encodedPath) {
                    "/cinema-detail" -> {
                        openMdpPage(deepLinkUri_, "PAGE_TYPE_CINEMA")
                    }

                    "/movie-detail" -> {
                        openGenericDetails(deepLinkUri_, GenericDetailsPageType.MOVIE_DETAILS)
                    }

                    "/show-listing" -> {
                        openMdpPage(deepLinkUri_, "PAGE_TYPE_MOVIE")
                    }

                    else -> {
                        openMovieWebView(deepLinkUri_, data)
                    }
                }
            }

            "webview" -> {
                // No URL is passed here; the fragment receives only the query map and the shimmer
                // type from the bundle.
                val initModel = WebViewFragment.InitModel(
                    null,
                    deepLinkUri_.getQueryParamMap(),
                    data?.getString("shimmerType")
                )
                openFragment(
                    WebViewFragment.Companion.newInstance(initModel),
                    "WebView"
                )
            }

            "notification_settings" -> {
                // Uses Utils.replaceFragment instead of openFragment, as the
                // open_account_settings, side_menu and edit_profile branches also do.
                Utils.replaceFragment(supportFragmentManager, NotificationSettingFragment(), false)
            }

            "artist_page" -> {
                openGenericDetails(deepLinkUri_, GenericDetailsPageType.ARTIST_PAGE)
            }

            "z_money_wallet" -> {
                val deeplinkParams = deepLinkUri_.getQueryParamMap()
                // When a bundle was passed in, that same object is changed: the init model is
                // added under "initModel" and the bundle becomes the fragment's arguments. Note
                // that this key differs from the "init_model" key that other screens use.
                val bundle = data ?: Bundle()
                val fragment = ZMoneyFragment()
                bundle.putSerializable(
                    "initModel",
                    ZMoneyInitModel(deeplinkParams = deeplinkParams)
                )
                fragment.arguments = bundle
                openFragment(fragment)
            }

            "discovery" -> {
                // Each query value is copied as its own string argument; a missing parameter is
                // stored as null. The full query map is also included.
                openFragment(
                    DiscoveryFragment().apply {
                        arguments = Bundle().apply {
                            putString("page_type", deepLinkUri_.getQueryParameter("page_type"))
                            putString(
                                "deeplink_filters",
                                deepLinkUri_.getQueryParameter("deeplink_filters")
                            )
                            putString("layout_type", deepLinkUri_.getQueryParameter("layout_type"))
                            putSerializable("deeplink_params", deepLinkUri_.getQueryParamMap())
                        }
                    }
                )
            }

            "search" -> {
                // The search screen gets no link parameters; only the fixed arguments passed to
                // newInstance apply.
                openFragment(
                    SearchListFragment.newInstance(null, true),
                    SearchListFragment.TAG
                )
            }

            "open_account_settings" -> {
                Utils.replaceFragment(supportFragmentManager, AccountSettingsFragment(), false)
            }

            "chatbot" -> {
                openFragment(
                    EdChatbotFragment().apply {
                        arguments = Bundle().apply {
                            putSerializable(
                                "INIT_MODEL_CHAT_BOT",
                                EdChatbotFragment.InitModel(deepLinkUri_.getQueryParamMap())
                            )
                        }
                    }
                )
            }

            "generic_listings" -> {
                // The optional ApiCallOnTapActionData comes only from the bundle; it is null when
                // the bundle is absent or holds another type.
                openFragment(
                    GenericListingFragment().apply {
                        arguments = Bundle().apply {
                            putSerializable(
                                "init_model",
                                GenericListingInitModel(
                                    deepLinkUri_.getQueryParameter("layout_type"),
                                    deepLinkUri_.getQueryParameter("page_type"),
                                    deepLinkUri_.getQueryParamMap(),
                                    data?.getSerializable("api_call_on_tap_action_data")
                                        as? ApiCallOnTapActionData
                                )
                            )
                        }
                    }
                )
            }

            "rewards" -> {
                val pageType = deepLinkUri_.getQueryParameter("page_type")
                val deeplinkParams = deepLinkUri_.getQueryParamMap()
                openFragment(
                    DTRewardsListingFragment()
                        .apply {
                            arguments = Bundle().apply {
                                putSerializable(
                                    "rewards_model",
                                    DTRewardsListingFragment.OpenRewardsListingPageModel(
                                        pageType,
                                        deeplinkParams
                                    )
                                )
                            }
                        }
                )
            }

            "side_menu" -> {
                Utils.replaceFragment(supportFragmentManager, ProfileFragment(), false)
            }

            "cart" -> {
                // cart and pay_cart read the same three query parameters and use the same
                // "GenericCartFragment" tag. They differ in the fragment class and in
                // BusinessType, which is GENERIC here and DINING_PAY for pay_cart.
                openFragment(
                    GenericCartFragment.newInstance(
                        cartType = deepLinkUri_.getQueryParameter("cart_type"),
                        orderID = deepLinkUri_.getQueryParameter("primary_entity_id"),
                        postbackParams = deepLinkUri_.getQueryParameter("postback_params"),
                        businessType = BusinessType.GENERIC,
                        extraParams = deepLinkUri_.getQueryParamMap()
                    ),
                    "GenericCartFragment"
                )
            }

            "pay_cart" -> {
                val cartType = deepLinkUri_.getQueryParameter("cart_type")
                val primaryEntityId = deepLinkUri_.getQueryParameter("primary_entity_id")
                val postbackParams = deepLinkUri_.getQueryParameter("postback_params")
                val deeplinkParams = deepLinkUri_.getQueryParamMap()
                openFragment(
                    PayBillCartFragment
                        .newInstance(
                            cartType,
                            primaryEntityId,
                            postbackParams,
                            BusinessType.DINING_PAY,
                            deeplinkParams
                        ),
                    "GenericCartFragment"
                )
            }

            "support" -> {
                // The value is lowercased with Locale.ROOT, so "FAQ" and "faq" both map to FAQ. An
                // unknown or missing flow_type leaves flowType null, and the support screen still
                // opens.
                val flowType = when (deepLinkUri_.getQueryParameter("flow_type")?.lowercase(Locale.ROOT)) {
                    "tickets" -> {
                        FnfFlowType.TICKET
                    }

                    "share-feedback" -> {
                        FnfFlowType.SHARE_FEEDBACK
                    }

                    "faq" -> {
                        FnfFlowType.FAQ
                    }

                    "chat" -> {
                        FnfFlowType.CHAT
                    }

                    "z-money-faq" -> {
                        FnfFlowType.Z_MONEY_FAQ
                    }

                    else -> {
                        null
                    }
                }
                val tabId = deepLinkUri_.getQueryParameter("tab_id")
                openFragment(
                    FnfFragment().apply {
                        arguments = Bundle().apply {
                            putSerializable("fnf_init_model", FnfInitModel(flowType, tabId))
                        }
                    }
                )
            }

            "membership" -> {
                openGenericDetails(deepLinkUri_, GenericDetailsPageType.GOLD)
            }

            "hubs" -> openHubs(deepLinkUri_, false)

            "offer_wall" -> {
                // Bundle values take precedence over the query string for cart_type and
                // primary_entity_id. When neither source has a value, an empty string goes into
                // CartData. url and post_body are read only from the bundle.
                val cartType = data?.getString("cart_type") ?: deepLinkUri_.getQueryParameter("cart_type")
                val primaryEntityId = data?.getString("primary_entity_id") ?: deepLinkUri_.getQueryParameter("primary_entity_id")
                val postBody = data?.getSerializable("post_body") as? HashMap<String, String>
                val initModel = GenericOfferWallInitModel(
                    data?.getString("url"),
                    OfferWallRequest.CartData(cartType ?: "", primaryEntityId ?: ""),
                    postBody = postBody
                )
                val fragment = GenericOfferWallFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable(
                            "init_model", initModel
                        )
                    }
                }
                // fragment.tag is null for a fragment that was never added, so this call behaves
                // the same as passing no tag.
                openFragment(fragment, fragment.tag)
            }

            "edit_profile" -> {
                Utils.replaceFragment(supportFragmentManager, EditProfileFragment(), false)
            }

            "table_reservation" -> {
                openFragment(
                    EdTrBookingFragment.newInstance(
                        TrBookingInitModel(deepLinkUri_.getQueryParamMap())),
                    "EdTrBookingFragment"
                )
            }

            "shopping_store" -> {
                openGenericDetails(deepLinkUri_, GenericDetailsPageType.SHOPPING_STORE)
            }

            "event_group" -> {
                openGenericDetails(deepLinkUri_, GenericDetailsPageType.EVENT_GROUP)
            }

            "generic_gallery" -> {
                openFragment(
                    DTGalleryFragment.newInstance(
                        dtGalleryInitModel = DTGalleryInitModel(
                            source = deepLinkUri_.getQueryParameter(
                                "source"
                            ),
                            map = deepLinkUri_.getQueryParamMap()
                        )
                    )
                )
            }

            "experience_booking" -> {
                // The page type is written into the query map after the init model is built. If
                // map is null, the safe call skips it and the booking screen opens without
                // page_type.
                val initModel = TrBookingInitModel(deepLinkUri_.getQueryParamMap())
                initModel.map?.put("page_type", TrBookingActivity.TrBookingPageType.EXPERIENCE_BOOKING.pageType)
                openFragment(
                    EdTrBookingFragment.newInstance(initModel),
                    "EdTrBookingFragment"
                )
            }

            else -> finish()
        }
    }

    /**
     * Shared by every host that opens generic details: tour_page, experience, artist_page,
     * membership, shopping_store, event_group and the /movie-detail path. Only pageType differs
     * between them, and all query parameters pass through unchanged.
     */
    fun openGenericDetails(deepLinkUri_: Uri, pageType: GenericDetailsPageType) {
        openFragment(
            GenericDetailsFragment.newInstance(
                GenericDetailsInitModel(
                    pageType,
                    deepLinkUri_.getQueryParamMap()
                )
            )
        )
    }


    /**
     * Unlike openFragment, this adds the hubs screen into fragment_container with a fade-in and
     * slide-out-right animation. addBackState decides whether the transaction joins the back
     * stack; handleDeeplink always passes false.
     */
    fun openHubs(deepLinkUri: Uri, addBackState: Boolean) {
        val deeplinkParamData = Bundle().apply {
            putString(
                "page_type",
                deepLinkUri.getQueryParameter("page_type")
            )
            putString(
                "layout_type",
                deepLinkUri.getQueryParameter("layout_type")
            )
            putString(
                "deeplink_filters",
                deepLinkUri.getQueryParameter("deeplink_filters")
            )
            putSerializable(
                "deeplink_params",
                deepLinkUri.getQueryParamMap()
            )
            // hub_id is stored with putSerializable even though it is a String or null, so it sits
            // in the same Bundle slot type as the other values.
            putSerializable(
                "hub_id",
                deepLinkUri.getQueryParameter("hub_id")
            )
        }
        val hubsFragment = HubsFragment().apply {
            arguments = deeplinkParamData
        }
        Utils.addFragment(
            supportFragmentManager,
            ticketnew.android.ui.R.id.fragment_container,
            hubsFragment,
            isAddToBackStack = addBackState,
            enterAnim = ticketnew.android.ui.R.anim.fade_in_fast,
            exitAnim = ticketnew.android.ui.R.anim.slide_out_right
        )
    }

    /**
     * Builds the address the same way as the events web view: a stored base URL with the "path"
     * query parameter appended. The shimmer type comes from the bundle when one is given.
     */
    fun openMovieWebView(deepLinkUri_: Uri, data: Bundle?) {
        val url = BasePreferencesManager.getString(
            "base_url_web_view_movie",
            "https://www.movies-web.example"
        ) + deepLinkUri_.getQueryParameter("path")
        val initModel = WebViewFragment.InitModel(
            url,
            deepLinkUri_.getQueryParamMap(),
            data?.getString("shimmerType")
        )
        openFragment(
            WebViewFragment.Companion.newInstance(initModel),
            "WebView"
        )
    }

    /**
     * pageType is a plain string; the movies branch passes PAGE_TYPE_CINEMA for /cinema-detail and
     * PAGE_TYPE_MOVIE for /show-listing.
     */
    fun openMdpPage(deepLinkUri_: Uri, pageType: String) {
        openFragment(
            MDPFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(
                        "init_model",
                        MDPInitModel(
                            pageType = pageType, deeplinkParams = deepLinkUri_.getQueryParamMap()
                        )
                    )
                }
            }
        )
    }

    /**
     * Replaces the current screen with location search, sliding it up from the bottom.
     * backButtonDisabled reaches the fragment as the back_button_disabled argument.
     */
    fun openSearchLocation(backButtonDisabled: Boolean) {
        Utils.replaceFragment(
            supportFragmentManager,
            SearchLocationFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(
                        "back_button_disabled",
                        backButtonDisabled
                    )
                }
            },
            false,
            ticketnew.android.ui.R.anim.slide_in_up,
            ticketnew.android.ui.R.anim.slide_out_bottom,
            false
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
