/*
 * Returns one value on demand, as a zero-argument function over target, for an integer type fixed
 * at construction. Most branches read a field from the target's current data at call time, so each
 * invoke sees the latest state. Branch 1 instead builds a fresh drawable, and branch 8 looks up a
 * child view. Any type outside 0 to 10 casts target to ZWalletCartFragment, and a target of the
 * wrong class throws ClassCastException.
 */
package com.application.edition.commons.bottomsheet

import android.graphics.drawable.ColorDrawable
import com.application.zomato.gooutandroid.mdp.MDPFragment
import com.zomato.sushilib.utils.theme.ThemeColorUtils
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.snippets.RatingSnippetCallbacks
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type40.ZV2ImageTextSnippetType40
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type72.ImageTextSnippetType72View
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.V3ImageTextSnippetType34View
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type16.ImageTextSnippetType16View
import com.zomato.ui.lib.organisms.snippets.onboarding.OtpInputSnippetView
import com.zomato.ui.lib.organisms.snippets.progress.type1.ProgressCircleSnippetType1
import com.zomato.ui.lib.organisms.snippets.rescards.v2type12.ResCardType12View
import com.zomato.ui.lib.organisms.snippets.ticket.type7.TicketSnippetType7View
import com.zomato.walletkit.wallet.cart.ZWalletCartFragment

class BottomSheetValueThunk(val target: Any, val type: Int) :
    Function0<Any?> {
    override operator fun invoke(): Any? {
        when (type) {
            0 -> return with(target as GenericBottomSheet) {
                viewModel.primaryButtonData.value
            }

            1 -> return with(target as MDPFragment) {
                // Resolves the theme's primary background colour against the fragment's context on
                // every call, so requireContext throws if the fragment is detached.
                ColorDrawable(
                    ThemeColorUtils.getColor(
                        ticketnew.android.ui.R.attr.color_background_primary, requireContext()
                    )
                )
            }

            2 -> return (target as RatingSnippetCallbacks).run {
                toggleData?.currentToggleStateData
            }

            3 -> return with(target as ZV2ImageTextSnippetType40) {
                snippetData?.bottomContainer?.buttonData
            }

            4 -> return with(target as ImageTextSnippetType72View) {
                snippetData?.tagData
            }

            5 -> return with(target as V3ImageTextSnippetType34View) {
                currentData
            }

            6 -> return with(target as ImageTextSnippetType16View) {
                snippetData?.buttonData
            }

            7 -> return with(target as OtpInputSnippetView) {
                data?.bottomButton
            }

            8 -> return with(target as ProgressCircleSnippetType1) {
                // findViewById returns null when no descendant has this ID, so callers get null
                // rather than an error.
                findViewById<ZIconFontTextView>(ticketnew.android.ui.R.id.iftv_progress)
            }

            9 -> return (target as ResCardType12View).run {
                cardData?.infoContainerData
            }

            10 -> return with(target as TicketSnippetType7View){
                snippetData
            }
            else -> return with(target as ZWalletCartFragment) {
                // Unlike the other branches, this one triggers the payment-change action as a side
                // effect. It returns Unit rather than null, even when viewModel is null and
                // nothing runs.
                viewModel?.onChangePaymentClicked()
                Unit
            }
        }
    }
}
