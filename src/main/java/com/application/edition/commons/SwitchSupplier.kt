/*
 * Either returns a value or runs an action, chosen by an integer kind fixed at construction, and
 * casts the target to a different class in each branch. The target must be of the class its kind
 * casts to. Returning branches give back a field, a newly built object or the target itself. The
 * other branches run an action and then fall through to return Unit. Any kind above 17 clears the
 * gift-card payment flag.
 */
package com.application.edition.commons

import android.app.ActivityManager
import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import androidx.lifecycle.ViewModelProvider
import com.application.edition.commons.details.ui.GenericDetailsBottomContainer
import com.application.edition.crystal.ui.CrystalFragment
import com.application.zomato.eduikit.imagetext.type20.ImageTextType20Snippet
import com.application.zomato.eduikit.spotlightsnippet.type1.SpotlightSnippetType1View
import com.application.zomato.eduikit.tooltip.tooltipType2.DTTooltipType2View
import com.application.zomato.eduikit.youtubeplayer.utils.ListenerRegistry
import com.application.zomato.gooutandroid.home.homelist.HomeListFragment
import com.zomato.android.zcommons.rangebar.ZVerticalRangeBar
import com.zomato.android.zcommons.zStories.data.ZStoryType4Data
import com.zomato.android.zmediakit.mediapicker.view.SelectMediaSourceFragment
import com.zomato.cartkit.basecart.BaseCartFragment
import com.zomato.cartkit.basecart.CartPageData
import com.zomato.cartkit.basecart.CartViewModel
import com.zomato.cartkit.genericcartV2.GenericCartPaymentHelper
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.karma.deviceInfo.DeviceInfoAggregator as DeviceInfoProvider
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.viewholder.HorizontalListViewHolder
import com.zomato.ui.lib.organisms.snippets.checkbox.type5.CheckBoxSnippetType5View
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type22.V3ImageTextSnippetView
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type30.V4ImageTextSnippetType30View
import com.zomato.walletkit.giftCard.purchaseFlow.viewModel.GiftCartViewModelImpl
import ticketnew.android.ui.R

class SwitchSupplier(
    public val target: Any,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
        0 -> return target.javaClass.canonicalName.toString()
        1 -> return (target as GenericDetailsBottomContainer).button
        2 -> (target as CrystalFragment).animateSlideIn()
        3 -> (target as ImageTextType20Snippet).rightToggle?.handleClick()
        4 -> return (target as SpotlightSnippetType1View).data?.containerData?.button
        5 -> return (target as DTTooltipType2View).data?.rightButtonData
        6 -> {
            for (callback in (target as ListenerRegistry).listeners) {
                callback.javaClass
            }
        }
        7 -> {
            val context = (target as HomeListFragment).requireContext()
            // Reads the primary background colour from the fragment's theme, so the drawable
            // matches the current theme.
            val color = ThemeUtils.getColorFromAttr(R.attr.color_background_primary, context)
            return ColorDrawable(color)
        }
        // Picks the enabled or disabled icon from the saved is_volume_enabled_for_list flag, which
        // defaults to false, so with nothing saved the disabled icon comes back. A missing
        // rightIconData gives null.
        8 -> return (target as ZStoryType4Data.VibesBottomContainerData).rightIconData?.let { zTypeIconData ->
            if (BasePreferencesManager.getBoolean("is_volume_enabled_for_list", false)) {
                zTypeIconData.enabledIcon
            } else {
                zTypeIconData.disabledIcon
            }
        }
        // Builds a new anti-aliased stroke paint with round caps on every call, using the range
        // bar's stroke width and bar colour.
        9 -> return Paint(Paint.ANTI_ALIAS_FLAG).apply {
            strokeWidth = (target as ZVerticalRangeBar).barStrokeWidth
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            color = (target).barColor
        }
        // The dismiss flag is set only when the fragment is non-null and added, and its activity
        // exists and is neither finishing nor destroyed. In every other case nothing changes and
        // the result is Unit.
        10 -> (target as SelectMediaSourceFragment?)?.takeIf {
            // Ensure fragment is added to activity, then execute the code inside the block.
            it.isAdded
        }?.let {
            // Ensure activity is not null or in a bad state (finishing/destroyed).

            it.activity?.takeIf { activity ->
                !activity.isFinishing && !activity.isDestroyed
            }
        }?.let {
            (this.target as SelectMediaSourceFragment).updateDismissFlag(true)
        }
        11 -> {
            // Gets the CartViewModel scoped to the fragment. The factory receives the values of
            // the fragment's two lazies, cast to the cart page and payment helper types, along
            // with its init model. If a CartViewModel already exists for this fragment, the
            // provider returns that one and the factory is not used.
            val model = ViewModelProvider(
                (target as BaseCartFragment),
                CartViewModel.CartViewModelFactory(
                    target.cartStateLazy.value as CartPageData,
                    target.crystalLazy.value as GenericCartPaymentHelper,
                    target.initModel
                )
            )[CartViewModel::class.java]
            return model
        }
        // Gives null instead of throwing when the system service is not an ActivityManager.
        12 -> return (target as DeviceInfoProvider).context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        13 -> return (target as HorizontalListViewHolder).horizontalRvData?.bottomTag
        // Returns the target itself unchanged.
        14 -> return target
        15 -> return (target as CheckBoxSnippetType5View).snippetData?.topContainerData
        16 -> return (target as V3ImageTextSnippetView).snippetData?.rightButton
        17 -> return (target as V4ImageTextSnippetType30View).currentData?.bottomRightTag
        else -> (target as GiftCartViewModelImpl).paymentInProgress = false
    }
    // Branches without a return value, including the else branch that clears paymentInProgress, give
    // Unit.
    return Unit
    }
}
