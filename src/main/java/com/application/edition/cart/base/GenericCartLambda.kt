/*
 * Implements a no-argument function whose behaviour is picked by the arity code, casting the
 * stored receiver to the type that branch expects. Codes 0 to 12 each have their own branch, and
 * any other code falls to the snackbar branch. Branches either build an object (a payment helper
 * or a repository), read a field such as an icon or button, resolve a colour, or run side effects
 * on a view or fragment and return Unit. The caller must pair each code with a receiver of the
 * matching type.
 */
package com.application.edition.cart.base

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.application.edition.cart.payment.GenericCartPaymentHelperImpl
import com.application.edition.login.ui.fragment.LoginFragment
import com.application.zomato.eduikit.container.type1.ContainerSnippetType1
import com.application.zomato.eduikit.scratchView.type1.ScratchViewSnippetType1
import com.application.zomato.eduikit.timeline.type3.DTimelineSnippetType3
import com.application.zomato.eduikit.LanguagePillView
import com.quavaren.location.LocationHelper
import com.jalmevel.dining.respage.EdResPageFragment
import com.zomato.android.zcommons.genericHeaderFragmentComponents.HomeListGenericHeaderFragment
import com.zomato.android.zcommons.search.viewholders.AutoSuggestFooterViewHolder
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.resPageV2.ResPageV2Fragment
import com.zomato.dining.resPageV2.ResPageV2Repository
import com.zomato.district.jumbo.tables.AppDebugEvents
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.StatusBarConfig
import com.zomato.ui.atomiclib.data.StatusBarStyler
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.organisms.snippets.rescards.v2type17.ZV2RestaurantCardType17
import com.zomato.ui.lib.organisms.snippets.snackbar.type3.SnackbarSnippetType3
import java.lang.ref.WeakReference
import ticketnew.android.ui.R

/**
 * If the receiver's type differs from the one the chosen branch casts to, invoke throws
 * ClassCastException.
 */
class GenericCartLambda(val receiver: Any?, val arity: Int) :
    Function0<Any?> {
    override fun invoke(): Any? {
        when (arity) {
            0 -> {
                val fragment: GenericCartFragment = this.receiver as GenericCartFragment
                // The helper holds the fragment's context only through a WeakReference and shares
                // the fragment's viewModel.
                return GenericCartPaymentHelperImpl(
                    WeakReference(fragment.context),
                    fragment.viewModel
                )
            }
            1 -> return this.receiver as IconData
            2 -> {
                val fragment: LoginFragment = receiver as LoginFragment
                val requireActivity = fragment.requireActivity()
                // The debug event is sent once requestLocationPermission returns; this branch does
                // not wait for the result delivered to the permission launcher.
                LocationHelper.requestLocationPermission(requireActivity, fragment.permissionLauncher)

                run {
                    AppDebugEvents.Companion.Builder().apply {
                        this.eventName = "native_location_permission_dialog_shown"
                    }.build().send()
                }
                return Unit
            }
            3 -> {
                return ContextCompat.getColor(
                    (receiver as LanguagePillView).context,
                    R.color.sushi_grey_050
                )
            }
            4 -> return (receiver as ContainerSnippetType1).data.let {
                it?.buttonData
            }
            5 -> {
                val snippet = receiver as ScratchViewSnippetType1
                // Nothing happens without an interaction listener; with one, a null data or
                // clickAction is still passed on as null.
                snippet.interaction?.let {
                    val clickActionData: ActionItemData? = snippet.data?.clickAction
                    it.onActionClick(clickActionData)
                }

                return Unit
            }
            6 -> return (receiver as DTimelineSnippetType3).data.let {
                it?.button
            }
            7 -> {
                val fragment = receiver as EdResPageFragment
                return((ResPageV2Repository(
                    fragment.initModel,
                    fragment.createDiningApi()
                )))
            }
            8 -> {
                val fragment = receiver as HomeListGenericHeaderFragment
                // Switches the header into its collapsed look: the title is shown and brought to
                // the front, the overlay is shown, the background turns white, the status bar uses
                // its default config and the back arrow turns black.
                fragment.collapsedTitle?.apply {
                    visibility = View.VISIBLE
                    bringToFront()
                }
                fragment.collapseOverlayView?.visibility = View.VISIBLE
                fragment.headerRoot?.background =
                    ResourceUtils.getDrawable(R.color.sushi_white)
                // The status bar is styled only when some host implements StatusBarStyler.
                fragment.findHostOf(StatusBarStyler::class.java)?.applyThemedStatusBarConfig(
                    StatusBarConfig.DEFAULT,
                    fragment.activity
                )
                fragment.backArrow?.setTextColor(
                    ResourceUtils.getColorFromContext(
                        fragment.context,
                        R.color.sushi_black
                    )
                )
                return Unit

            }
            9 -> {
                val holder = receiver as AutoSuggestFooterViewHolder
                // If the inner footerData or its button is null, the result falls back to
                // holder.footerData itself, so this returns the button, the outer footer object or
                // null.
                return (holder.footerData?.footerData?.let {
                    it.button
                } ?: holder.footerData)
            }
            10 -> {
                val fragment = receiver as ResPageV2Fragment
                // Reading collectionsLazy.value initialises that lazy here if it was not already.
                return((ResPageV2Repository(
                    fragment.initModel,
                    fragment.collectionsLazy.value
                ))) }
            11 -> {
                return ViewUtils2.getColorFromToken(
                    receiver as Context,
                    ColorToken.COLOR_STEPPER_SECONDARY_LABEL_DISABLED
                )

            }
            12 -> return (receiver as ZV2RestaurantCardType17).cardData.let {
                it?.topRightIcon
            }
            else -> return (receiver as SnackbarSnippetType3).currentData.let {
                it?.iconData
            }
        }
    }
}
