/*
 * Routes one callback argument to one of several screens, picking the branch by the integer kind
 * set at construction and casting the stored target to the screen type that branch expects. A
 * caller creates one instance per use with a fixed target and kind, then calls invoke each time
 * with a payload whose type must match that kind. Most branches change views or state on the
 * target and return Unit. The scaling branch returns a Long, the retry branch returns whatever its
 * call returns, and unknown kinds return the target unchanged.
 */
package com.application.edition.commons.hubs

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.camera.camera2.internal.compat.z
import com.application.edition.commons.genericListing.BaseGenericListingFragment
import com.application.zomato.eduikit.custom.SingleSnippetLayout
import com.application.zomato.eduikit.utils.GenericHeaderData
import com.application.zomato.eduikit.navigation.type5.NavigationClickListener
import com.application.edition.commons.utils.header.HeaderUtils
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheet
import com.zomato.android.zcommons.referralScratchCard.view.DetailedScratchCardActivityV2
import com.zomato.android.zcommons.utils.CommonsUiUtils
import com.zomato.android.zmediakit.mediapicker.view.V2SelectMediaActivity
import com.zomato.cartkit.genericOfferWall.view.GenericOfferWallFragment
import com.zomato.cartkit.genericcartV2.GenericCartActivity
import com.zomato.cartkit.genericcartV2.GenericCartFragment
import com.zomato.cartkit.genericcartV2.GenericCartPageResponse
import com.zomato.chatsdk.activities.NewTicketActivity
import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment
import com.zomato.chatsdk.chatuikit.chatwindow.ChatWindow
import com.zomato.chatsdk.chatuikit.chatwindow.ChildVisibilityUpdater
import com.zomato.chatsdk.chatuikit.data.ZiaChildVisibility
import com.zomato.chatsdk.chatuikit.snippets.ExpandableBanner
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.search.view.DiningSearchV14Fragment
import com.zomato.dining.tab.DiningTabListener
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.StatusBarStyler
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCartFragment
import com.zomato.walletkit.wallet.cart.ZWalletBaseCartVMImpl
import com.zomato.walletkit.wallet.dashboard.view.ZWalletDashboardFragment
import ticketnew.android.ui.R

// Shared callback that dispatches on [kind] to the matching screen held in [target].
class ActionDispatcher(

    @JvmField val target: Any?,

    @JvmField val kind: Int,

) : Function1<Any?, Any?> {

    /**
     * The casts of target and p1 are unchecked against kind, so a kind paired with the wrong
     * target type throws ClassCastException on its first call. The same happens when p1 has the
     * wrong type.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // A null header payload is still passed on to HeaderUtils.bindHeader, but only
                // when the fragment's header binding exists; without a binding nothing is bound.
                val genericHeaderData = p1 as GenericHeaderData?
                val fragment: BaseGenericListingFragment = target as HubsFragment
                val headerBinding = fragment.headerBinding
                if (headerBinding != null) {
                    val snippetLayout: SingleSnippetLayout = headerBinding.snippetLayout
                    HeaderUtils.bindHeader(fragment, genericHeaderData, headerBinding.headerContainer, snippetLayout)
                }
                Unit
            }

            1 -> {
                // The left bottom button is styled from the data, but a click listener is attached
                // only when the data carries a click action. A null payload leaves the button
                // untouched.
                val buttonData = p1 as ButtonData?
                val sheet = target as GenericFormBottomSheet
                if (buttonData != null) {
                    val leftButton = sheet.leftBottomButton
                    CommonsUiUtils.setupButton(leftButton as? ViewGroup, buttonData)
                    val clickTarget = sheet.leftBottomButton
                    if (buttonData.clickAction != null) {
                        clickTarget?.setOnClickListener(NavigationClickListener(1, sheet, buttonData))
                    }
                }
                Unit
            }

            2 -> {
                (target as DetailedScratchCardActivityV2).binding.overlayView.setVisibility(8)
                Unit
            }

            3 -> {
                (target as V2SelectMediaActivity)
                    .reloadMedia()
                Unit
            }

            4 -> {
                // The payload is read as a pair of hint text (first) and button data (second). A
                // pair with both parts null is handled like a null payload, so the input area is
                // hidden.
                var obj2 = p1 as Pair<*, *>?
                val fragment = target as GenericOfferWallFragment
                if (obj2 != null) {
                    // nothing to show when both the hint and the action are missing
                    if (obj2.first == null && obj2.second == null) {
                        obj2 = null
                    }
                    if (obj2 != null) {
                        // Visibility 0 is View.VISIBLE. Both the outer layout and the container
                        // must be shown, because the fallthrough at the end hides both.
                        fragment.binding.inputLayout.setVisibility(0)
                        fragment.binding.inputContainer.setVisibility(0)
                        val inputContainer: FrameLayout = fragment.binding.inputContainer
                        ViewUtils2.setRoundedBackground(
                            inputContainer,
                            ViewUtils2.getColorFromToken(fragment.getContext(), ColorToken.COLOR_SURFACE_SECONDARY),
                            fragment.getResources().getDimension(R.dimen.sushi_spacing_base),
                            ViewUtils2.getColorFromToken(fragment.getContext(), ColorToken.COLOR_BORDER_INTENSE),
                            fragment.getResources().getDimensionPixelOffset(R.dimen.dimen_point_five),
                        )
                        // Without a hint only the text field is hidden, while the surrounding
                        // container stays visible for the right action text.
                        val string: String? = obj2.first as String?
                        if (string != null) {
                            fragment.binding.inputField.setVisibility(0)
                            fragment.binding.inputField.setEditTextHint(string)
                        } else {
                            fragment.binding.inputField.setVisibility(8)
                        }
                        val inputField = fragment.binding.inputField
                        inputField.setRightActionText(
                            (obj2.second as ButtonData?)
                                ?.text,
                        )
                        // Returns from invoke itself, so the hide-everything steps below run only
                        // for a null or empty pair.
                        return Unit
                    }
                }
                fragment.binding.inputLayout.setVisibility(8)
                fragment.binding.inputContainer.setVisibility(8)
                Unit
            }

            5 -> {
                val pageUIConfig = p1 as GenericCartPageResponse.PageUIConfig?
                val fragment2 = target as GenericCartFragment
                val cartBinding = fragment2.binding
                // The cart message view is looked up only while the fragment has a binding, so a
                // missing binding leaves it null.
                val root1: View? = if (cartBinding != null) {
                    cartBinding.genericCartButton.findViewById<ZTextView>(R.id.tv_cart_message)
                } else {
                    null
                }
                // root1.post returns a non-null Boolean, so this test passes only when the config
                // is present, shouldAddOffset is exactly false and the message view exists. In
                // that case the runnable is posted and the padding step is skipped. A null
                // shouldAddOffset counts as not false, so it takes the padding path.
                if (pageUIConfig != null && pageUIConfig.shouldAddOffset == false && (
                        if (root1 != null) {
                            root1.post(
                                z(5, fragment2, root1),
                            )
                        } else {
                            null
                        }
                        ) != null
                ) {
                } else {
                    val binding = fragment2.binding
                    if (binding != null) {
                        // Adds bottomOffset to the bottom padding. For example, a bottomPadding of
                        // 16 with a bottomOffset of 48 gives 64 pixels at the bottom.
                        binding.recyclerView.setPadding(
                            fragment2.horizontalPadding, fragment2.topPadding, fragment2.horizontalPadding, fragment2.bottomPadding + fragment2.bottomOffset,
                        )
                    }
                }
                val statusBarColor = pageUIConfig?.statusBarColor
                if (pageUIConfig != null && statusBarColor != null) {
                    val activity = fragment2.getActivity()
                    // The server color is resolved against the fragment's context, and white is
                    // used when that yields null, as it does when the fragment has no context.
                    CommonsUiUtils.setStatusBarColor(
                        fragment2.getContext()?.let { ViewUtils2.getColorFromData(it, statusBarColor) } ?: ResourceUtils.getColor(
                            fragment2.getContext(), R.color.sushi_white,
                        ),
                        activity,
                    )
                } else {
                    // The default status bar style is applied only when the host activity is a
                    // GenericCartActivity; any other host keeps its current status bar.
                    val cartActivity = fragment2.getActivity() as? GenericCartActivity
                    if (cartActivity != null) {
                        StatusBarStyler.applyDefaultStatusBar(cartActivity)
                    }
                }
                var backgroundApplied = false
                // Entered only when pageBgColor is set. The recycler view then gets bgColor and
                // the root gets pageBgColor, each falling back to grey 100.
                if (pageUIConfig != null && pageUIConfig.pageBgColor != null) {
                    val color2 = fragment2.getContext()?.let { ViewUtils2.getColorFromData(it, pageUIConfig.bgColor) } ?: ResourceUtils.getColor(
                        fragment2.getContext(), R.color.sushi_grey_100,
                    )
                    val binding2 = fragment2.binding
                    binding2?.recyclerView?.setBackgroundColor(color2)
                    val color3 = fragment2.getContext()?.let { ViewUtils2.getColorFromData(it, pageUIConfig.pageBgColor) } ?: ResourceUtils.getColor(
                        fragment2.getContext(), R.color.sushi_grey_100,
                    )
                    val binding3 = fragment2.binding
                    if (binding3 != null) {
                        binding3.rootLayout.setBackgroundColor(color3)
                        // The flag is set only after the root color is really applied, so a
                        // missing binding still lets the fallback below run.
                        backgroundApplied = true
                    }
                }
                if (!backgroundApplied) {
                    // Used when there is no page background. The root takes bgColor, or the
                    // secondary background token when that yields null, including when the config
                    // itself is null.
                    val color4 = fragment2.getContext()?.let { ViewUtils2.getColorFromData(it, pageUIConfig?.bgColor) }
                        ?: ViewUtils2.getColorFromToken(fragment2.getContext(), ColorToken.COLOR_BACKGROUND_SECONDARY)
                    val binding4 = fragment2.binding
                    binding4?.rootLayout?.setBackgroundColor(color4)
                }
                val binding5 = fragment2.binding
                val crtRecyclerView: ZTouchInterceptRecyclerView? = binding5?.recyclerView
                val topRadius = pageUIConfig?.topRadius
                // The radius from the config is converted from dp to pixels, and a missing radius
                // gives 0, which clears any earlier rounding. For example, 12 dp on a 3.0-density
                // screen gives 36 px.
                val h = if (topRadius != null) {
                    ViewUtils2.dpToPx(topRadius)
                } else {
                    0.0f
                }
                ViewUtils2.setCornerRadius(h, 0, crtRecyclerView)
                Unit
            }

            6 -> {
                val activity = target as NewTicketActivity
                // Leaves the loading state, then hides the empty-content view if one exists.
                activity.setLoadingState(false, false)
                val view = activity.noContentView
                if (view != null) {
                    view.setVisibility(8)
                }
                // Reapplies each stored visibility flag so the header, banner, buttons and forms
                // show again in the state the activity last recorded.
                activity.applyHeaderVisibility(activity.headerVisible)
                activity.applyBannerVisibility(activity.bannerVisible)
                activity.applyLeftButtonVisibility(activity.leftButtonVisible)
                activity.applyRightButtonVisibility(activity.rightButtonVisible)
                activity.applyFormsVisibility(activity.formsVisible)
                Unit
            }

            7 -> {
                // Both parts of the pair are cast without null checks, so a null pair, a null id
                // or a null visibility throws here.
                val pair = p1 as Pair<*, *>
                val chatMainWindowFragment = target as ChatMainWindowFragment
                val chatWindow: ChatWindow = chatMainWindowFragment.chatWindow
                val internalMessageId = pair.first as String
                val visibility = pair.second as ZiaChildVisibility
                // The update is posted to the chat window, so it runs later on the view's UI
                // thread rather than during this call.
                chatWindow.post(
                    ChildVisibilityUpdater(
                        chatWindow, internalMessageId, visibility,
                    ),
                )
                Unit
            }

            8 -> {
                // Converts the pixel argument to dp by dividing by display density, truncates it
                // to a Long and doubles it. For example, 300 px at density 3.0 gives 100, which
                // returns 200.
                val expandableBanner = target as ExpandableBanner
                ((p1 as Int) / expandableBanner.expandedView.resources.displayMetrics.density).toLong() * 2L
            }

            9 -> {
                val diningSearchV14Fragment = target as DiningSearchV14Fragment
                val parentFragment = diningSearchV14Fragment.getParentFragment()
                // Only a parent fragment that implements DiningTabListener is notified; any other
                // parent, or none, makes this a no-op.
                val dining2 = if (parentFragment is DiningTabListener) {
                    parentFragment
                } else {
                    null
                }
                dining2?.onTabRequested()
                Unit
            }

            10 -> {
                val list3 = p1 as List<*>?
                val adapter = (target as GiftCartFragment).adapter
                // The non-null assertion throws NullPointerException for a null list. The element
                // type is not checked by the cast, so a wrong element type fails later, when the
                // adapter reads an item.
                adapter.setItems(list3!! as List<UniversalRvData>)
                Unit
            }

            // The only branch whose result is the call's own return value rather than Unit.
            11 -> {
                (target as ZWalletBaseCartVMImpl).retryCheckoutAfterReset()
            }

            12 -> {
                val zWalletDashboardFragment = target as ZWalletDashboardFragment
                // Reports the list as loaded only when the dashboard has a controller; otherwise
                // nothing happens.
                zWalletDashboardFragment.dashboardController?.onListLoaded(true)
                Unit
            }

            else -> {
                // Unrecognized kinds do nothing and hand back the target as the result.
                target
            }
        }
    }
}
