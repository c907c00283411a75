/*
 * Routes a single argument to one of several unrelated UI handlers, chosen by the integer fixed at
 * construction. The handlers resize a snippet's middle area, refresh a notification list, send a
 * payment change over a web bridge, build a cart header, style a map header, compute list spacing,
 * open an offer wall, set a seek bar maximum, or report an OTP resend failure. Each branch casts
 * the receiver and the argument to the types it expects without checking, so a caller that pairs a
 * receiver with the wrong actionId or argument type gets a ClassCastException. Branch 5 returns a
 * pixel offset; the others return Unit, and any id other than 0 to 7 falls to the OTP branch.
 */
package com.application.zomato.eduikit.accordiansnippet.type4

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.application.edition.network.getGson
import com.application.zomato.eduikit.imagetext.type29.CartClickListener
import com.application.zomato.eduikit.navigation.type1.EdNavigationClickListener
import com.application.zomato.gooutandroid.profile.notification.NotificationSettingFragment
import com.quavaren.webkit.bridges.payments.PaymentsCallbackResponsePayload
import com.quavaren.webkit.webview.ui.WebViewFragment
import com.zomato.cartkit.basecart.HeaderData
import com.zomato.cartkit.genericOfferWall.commonPromoHelpers.data.GenericPromoInitModel
import com.zomato.cartkit.genericOfferWall.view.GenericOfferWallActivity
import com.zomato.cartkit.genericcartV2.GenericCartFragment
import com.zomato.cartkit.genericcartV2.GenericCartHeaderHelper
import com.zomato.commons.helpers.HelperUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.maps.data.DiningMapHeaderData
import com.zomato.dining.maps.view.DiningMapsFragment
import com.zomato.dining.maps.view.MapHeaderClickListener
import com.zomato.dining.maps.view.MapHeaderSecondaryClickListener
import com.zomato.dining.maps.view.MapHeaderTertiaryClickListener
import com.zomato.dining.zomatoPayV3.view.ZomatoPayV3CartFragment
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.data.zbutton.ZCollapsibleButtonRendererData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type25.ZV3ImageTextSnippetDataType25
import com.zomato.ui.lib.organisms.snippets.imagetext.v4Type6.ZV4ImageTextSnippetDataType6
import com.zomato.ui.lib.organisms.snippets.tabsnippet.type6.TabSnippetType6Data
import com.zomato.ui.lib.utils.GradientUtils
import com.zomato.ui.lib.utils.ViewSizeUtils
import payments.zomato.paymentkit.adcbtouchpoints.view.ADCBTouchPointsActivity
import payments.zomato.paymentkit.models.PaymentInstrument
import payments.zomato.paymentkit.nativeotp.viewmodel.NativeOTPActivityViewModel
import ticketnew.android.ui.R

// Single-argument callback shared by several screens; actionId selects which receiver handles it.
class ActionDispatcher(
    @JvmField val receiver: Any?,
    @JvmField val actionId: Int
) : Function1<Any?, Any?> {

    /**
     * Sets the fragment as receiver with actionId 3, the cart header branch; headerHelper is not
     * stored.
     */
    constructor(headerHelper: GenericCartHeaderHelper, fragment: GenericCartFragment) : this(fragment, 3)

    /**
     * The runtime type of track depends on actionId, and each branch casts it to its own type.
     */
    override fun invoke(track: Any?): Any? {
        return when (actionId) {
            0 -> run {
                // The argument is a fraction of the view's measured height, e.g. 0.5 with a
                // measured height of 400 px gives 200 px.
                val height = track as Float
                val ctx = receiver as DTAccordionSnippetType4View

                // toInt truncates toward zero, so 0.33 × 100 = 33.0 becomes 33.
                val scaleHeight = (height * ctx.measuredHeight)
                // A null middleContainer makes this a no-op.
                ctx.middleContainer?.let { v ->
                    ViewSizeUtils.setHeight(v, scaleHeight.toInt())
                }
                Unit
            }
            1 -> run {
                val isOptIn = track as Boolean
                with(receiver as NotificationSettingFragment) {
                    // When the LiveData holds null, the adapter keeps its current items; only the
                    // bottom container visibility changes.
                    val rvData = viewModel.rvData.value
                    if (rvData != null) {
                        adapter.setItems(rvData)
                    }
                    // The bottom container's visibility follows the opt-in flag.
                    setBottomContainerVisible(isOptIn)
                }
                Unit
            }
            2 -> run {
                val paymentInstrument = track as PaymentInstrument?
                with(receiver as WebViewFragment) {
                    with(viewModel) {
                        jsBridge?.let {
                            // The payload is sent only when the page has registered the
                            // paymentsCallback bridge; otherwise nothing happens.
                            if (it.hasBridge("paymentsCallback")) {
                                // Fields are read from the view model's payment helper, and each
                                // becomes null when the helper or its instrument or credits info
                                // is null.
                                val paymentHandler = viewModel.paymentHelper
                                val paymentCallback = PaymentsCallbackResponsePayload(
                                    "payment_method_changed",
                                    PaymentsCallbackResponsePayload.Data(
                                        paymentMethodId = paymentHandler?.paymentInstrument?.paymentMethodId,
                                        paymentMethodType = paymentHandler?.paymentInstrument?.paymentMethodType,
                                        walletId = paymentHandler?.creditsInfo?.walletId,
                                        walletType = paymentHandler?.creditsInfo?.walletType,
                                        balance = paymentHandler?.creditsInfo?.balance,
                                        postParams = paymentHandler?.paymentInstrument?.postParams
                                    )
                                )
                                // Gson turns the payload into a JsonObject before it goes back
                                // over the same named bridge.
                                it.sendResponse(getGson().toJsonTree(paymentCallback).asJsonObject, "paymentsCallback")
                            }
                        }
                    }
                }
                Unit
            }
            3 -> run {
                val headerData = track as HeaderData?
                with(receiver as GenericCartFragment) {
                    // Null header data hides the whole header container in the else branch.
                    if (headerData != null) {
                        binding?.headerContainer?.visibility = View.VISIBLE

                        headerData.leftIcon?.let { iconData ->
                            binding?.let { ViewUtils2.setIconData(it.headerLeftIcon, iconData) }
                        }

                        // A scrolled-state title takes precedence: it is written into the title
                        // view but starts hidden, and hasScrolledStateTitle records which mode was
                        // chosen.
                        headerData.scrolledStateTitle?.let { title ->
                            binding?.let {
                                ViewUtils2.setTextData(
                                    it.headerTitle,
                                    ZTextData.Companion.createFromTextData(25, title)
                                )
                            }
                            hasScrolledStateTitle = true
                            binding?.headerTitle?.visibility = View.GONE
                        } ?: run {
                            // Without a scrolled-state title, titleData is shown, and its
                            // alignment falls back to center when absent.
                            hasScrolledStateTitle = false
                            binding?.let {
                                ViewUtils2.setTextData(
                                    it.headerTitle,
                                    ZTextData.Companion.createFromTextData(25, headerData.titleData)
                                )
                            }

                            binding?.let {
                                it.headerTitle.gravity = ViewUtils2.getGravity(headerData.titleData?.alignment ?: "center")
                            }
                        }

                        binding?.let {
                            ViewUtils2.setTextData(
                                it.headerSubtitle,
                                ZTextData.Companion.createFromTextData(22, headerData.subtitleData)
                            )
                        }

                        // The gradient drawable is kept in a fragment field as well as applied,
                        // and is null when no gradient data is given.
                        headerBackgroundDrawable = headerData.gradientColorData?.getLinearGradientColorDrawable(requireContext())
                        binding?.headerContainer?.background = headerBackgroundDrawable

                        // Clearing first keeps repeated calls from stacking duplicate buttons and
                        // icons in the right container.
                        binding?.headerRightContainer?.removeAllViews()
                        headerData.rightButtons?.forEach {
                            val button = ZButton(requireContext())
                            button.setButton(it)
                            binding?.headerRightContainer?.addView(button)

                            // A click listener is attached only when the button has a clickAction.
                            it.clickAction?.let { action ->
                                button.setOnClickListener(CartClickListener(this, action, 1))
                            }
                        }

                        binding?.apply {
                            // One LayoutParams instance with a 12 dimen start margin is shared by
                            // every right icon added below.
                            headerRightContainer.context?.let { ctx ->
                                val layoutParams = LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                ).apply {
                                    marginStart = ResourceUtils.getDimensionPixelOffset(R.dimen.size_12)
                                }
                                headerData.rightIcons?.forEach {
                                    val topRightIcon = ZIconFontTextView(ctx)
                                    ViewUtils2.setIconData(topRightIcon, it)
                                    topRightIcon.layoutParams = layoutParams
                                    // this@with is the cart fragment, which also becomes the
                                    // context for each icon's click listener.
                                    this@with.binding?.headerRightContainer?.addView(topRightIcon)
                                    topRightIcon.setOnClickListener(EdNavigationClickListener(3, it, this@with))
                                }
                            }
                        }

                        // The right container is hidden only when both rightButtons and rightIcons
                        // are null or empty.
                        if (HelperUtils.isNullOrEmpty(headerData.rightButtons)
                            && HelperUtils.isNullOrEmpty(headerData.rightIcons)
                        ) {
                            binding?.headerRightContainer?.visibility = View.GONE
                        } else {
                            binding?.headerRightContainer?.visibility = View.VISIBLE
                        }
                    } else {
                        binding?.headerContainer?.visibility = View.GONE
                    }
                }
                Unit
            }
            4 -> run {
                // Unlike branch 3, null header data leaves the map header untouched rather than
                // hiding it.
                val headerData = track as DiningMapHeaderData?
                if (headerData != null) {
                    with(receiver as DiningMapsFragment) {

                        topContainer?.let { _topContainer ->
                            val primaryGradientColor = mapColors
                            // The top container gets a top-to-bottom gradient built from the
                            // fragment's mapColors, with corner radius 0.
                            GradientUtils.setGradientBackground(
                                _topContainer,
                                GradientColorData(
                                    colors = primaryGradientColor,
                                    orientation = "TOP_BOTTOM"
                                ),
                                0f)
                        }

                        ViewUtils2.setIconData(toolbarArrowBack, headerData.leftIcon)
                        ViewUtils2.setIconData(rightIcon, headerData.rightIcon)

                        locationTitle?.let {
                            ViewUtils2.setTextData(
                                it,
                                ZTextData.Companion.createFromTextData(
                                    43,
                                    headerData.title,
                                    textColor = R.color.sushi_white
                                )
                            )
                        }
                        // The location title is held to a single line.
                        locationTitle?.setLines(1)
                        // Title, left image and right icon each get their own listener type, built
                        // from the same header data and fragment.
                        locationTitle?.setOnClickListener(MapHeaderClickListener(headerData, this))

                        leftImage?.let {
                            ViewUtils2.setImageData(it, headerData.leftImage)
                        }
                        leftImage?.setOnClickListener(MapHeaderSecondaryClickListener(headerData, this))

                        rightIcon?.setOnClickListener(MapHeaderTertiaryClickListener(headerData, this))

                    }
                }
                Unit
            }
            5 -> run {
                // Treats track as an adapter position and returns the spacing in pixels below that
                // item; the next item is also read, for the type6 rule.
                val secondItemPosition = track as Int

                (receiver as UniversalAdapter).let { universalAdapter ->
                    val currentItem = universalAdapter.getItem(secondItemPosition) as UniversalRvData?
                    val nextItem = universalAdapter.getItem(secondItemPosition + 1) as UniversalRvData?
                    when {
                        (currentItem as? BgColorHolder)?.bgColor != null
                                && (currentItem as? BaseSnippetData)?.bottomRadius != null -> {
                            // Conditions are checked in order and the first match wins; a coloured
                            // item with a bottom radius gets the 12 dimen.
                            ResourceUtils.getDimensionPixelOffset(R.dimen.size_12)
                        }
                        (currentItem as? ZV3ImageTextSnippetDataType25)?.let { type25 ->
                            type25.gridItemPosition.minus(1)
                                .div(type25.sectionCount) == type25.totalGridItems.minus(1)
                                .div(type25.sectionCount)
                        } == true -> {
                            // Matches when the item sits in the last row of the grid: the row
                            // index (position − 1) / sectionCount equals that of the last item.
                            // With whole-number values, 7 items at 3 per row give position 7 → 6/3
                            // = 2 and last 6/3 = 2, a match, while position 4 → 3/3 = 1 does not
                            // match.
                            ResourceUtils.getDimensionPixelOffset(R.dimen.size_12)
                        }
                        (currentItem as? ZV4ImageTextSnippetDataType6)?.let { type6 ->
                            nextItem !is ZV4ImageTextSnippetDataType6 && type6.bgColor != null
                        } == true -> {
                            // A type6 item with a bgColor gets the 12 dimen only when the
                            // following item is not type6, so just the last of a consecutive run
                            // receives it.
                            ResourceUtils.getDimensionPixelOffset(R.dimen.size_12)
                        }
                        (currentItem is ZCollapsibleButtonRendererData) -> {
                            ResourceUtils.getDimensionPixelOffset(R.dimen.size_12)
                        }
                        (currentItem is TabSnippetType6Data) -> {
                            // Tab snippet type 6 gets a negative spacing that pulls the next item
                            // upward.
                            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro_negative)
                        }
                        else -> {
                            // Every other item falls back to the extra spacing dimen.
                            ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
                        }
                    }
                }
            }
            6 -> run {
                // A null receiver skips the whole branch.
                val initModel = track as GenericPromoInitModel?
                (receiver as ZomatoPayV3CartFragment?)?.let { cart ->
                    val check = cart.takeIf { it.isAdded }
                    // The offer wall is launched only when the fragment is added and its activity
                    // exists and is neither finishing nor destroyed.
                    check?.takeIf { it.activity != null && !(it.activity!!.isFinishing or it.activity!!.isDestroyed) }?.let { activeCart ->
                        val intent = Intent(activeCart.context, GenericOfferWallActivity::class.java)
                        // The init model is passed as an extra and may be null.
                        intent.putExtra(
                            "dining_promo_init_model",
                            initModel
                        )
                        // The result comes back to this fragment's onActivityResult under this
                        // request code.
                        activeCart.startActivityForResult(intent, 3939)
                    }
                }
                Unit
            }
            // The integer argument becomes the seek bar maximum, and the branch returns what
            // setMax returns.
            7 -> run { (receiver as ADCBTouchPointsActivity).binding.seekBar.setMax(track as Int) }
            else -> run {
                // Handles every actionId not matched above; track is an optional message.
                val message = track as String?
                (receiver as NativeOTPActivityViewModel).let { viewModel ->
                    viewModel.resendAllowed.setValue(false)
                    // A null message is replaced by a fixed fallback text, so a toast is always
                    // posted.
                    if (message != null) viewModel.toastMessage.setValue(message)
                    else viewModel.toastMessage.setValue(
                        "Resend Failed"
                    )
                }
                Unit
            }
        }
    }
}
