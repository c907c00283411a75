/*
 * Maps an integer type to one lazily computed value, casting target to the class that case
 * expects, so a target that does not match its type throws ClassCastException. Some cases build
 * objects (an adapter, a progress holder, a fragment, a preferences handle), some read nested
 * snippet data that may be null, and cases 2 and 13 run a side effect and return Unit. Types 3 and
 * 4 have no branch and fall into the else case.
 */
package com.application.edition.commons.genericListing

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.application.zomato.eduikit.imagetext.type32.DTImageTextSnippetType32View
import com.application.zomato.eduikit.navigation.type4.NavigationHeaderSnippetType4View
import com.application.zomato.eduikit.utils.SnippetListBuilder
import com.zomato.android.zcommons.anim.DineActionProgressHolder
import com.zomato.cartkit.basecart.BaseCartFragment
import com.zomato.dining.zomatoPayV3.data.ZomatoPayV3InitModel
import com.zomato.dining.zomatoPayV3.view.ZomatoPayV3CartActivity
import com.zomato.dining.zomatoPayV3.view.ZomatoPayV3CartFragment
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZProgressBar
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.molecules.ZStepperV3
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type14.ImageTextV2Type14Snippet
import com.zomato.ui.lib.organisms.snippets.radiobutton.type9.RadioButtonType9Snippet
import com.zomato.ui.lib.organisms.snippets.textsnippet.type15.TextSnippetType15View
import com.zomato.ui.lib.organisms.snippets.timer.type4.TimerSnippetType4View
import com.zomato.walletkit.giftCard.balancePage.viewModel.GiftCardClaimVM
import com.zomato.walletkit.wallet.cart.ZWalletCartInputView
import java.lang.ref.WeakReference
import ticketnew.android.ui.R

// Supplies one value for the given target, chosen by type.
class GenericListingSupplier(val target: Any, val type: Int) : Function0<Any?> {
    override operator fun invoke(): Any? {
        when (type) {
            0 -> return with(target as BaseGenericListingFragment) {
                val list = SnippetListBuilder.buildSnippetList(actionHandler, null, this)
                UniversalAdapter(list).apply {
                    // this@with is needed because inside apply plain this is the new adapter,
                    // while the callbacks take the fragment.
                    setLoadMoreProvider(BaseGenericListingFragment.UniversalAdapterCallbacks(this@with))
                }
            }
            1 -> return (target as DTImageTextSnippetType32View).snippetData?.toggleImageData
            2 -> { with(target as NavigationHeaderSnippetType4View) { binding.headerView.updateCollapsedVisibility();  }
            ;return Unit }
            5 -> { return with(target as BaseCartFragment) {
                // Each view is wrapped in a WeakReference, so the holder does not keep the views
                // alive; when payBillAnimContainer is null the ?. lookups give null and the holder
                // gets references to null.
                DineActionProgressHolder(
                    WeakReference(payBillAnimContainer?.findViewById<ZTextView>(R.id.dineActionProgressTitle)),
                    WeakReference(payBillAnimContainer?.findViewById<ZProgressBar>(R.id.dineActionProgressBar)),
                    WeakReference(payBillAnimContainer?.findViewById<ZButton>(R.id.dineActionProgressCancel)),
                    WeakReference(genericCartButton),
                    WeakReference(payBillAnimContainer)
                )
            }
            ; }

            6 -> {
                val initModel: ZomatoPayV3InitModel? = (target as ZomatoPayV3CartActivity).initModel
                val fragment: Fragment = ZomatoPayV3CartFragment()
                val bundle = Bundle()
                // The init model is stored as a Serializable under "init_model" and may be null if
                // the activity has none; the fragment is returned unattached.
                bundle.putSerializable("init_model", initModel)
                fragment.arguments = bundle
                return fragment
            }
            7 -> {
                // Mode 0 is Context.MODE_PRIVATE, so the "config_flags" file is private to this
                // app.
                var sp = (target as Context).getSharedPreferences("config_flags", 0)
                return sp
            }
            8 -> {
                return ZStepperV3.createLazyValue(target as ZStepperV3)
            }
            9 -> return (target as ImageTextV2Type14Snippet).snippetData?.button
            10 -> return (target as RadioButtonType9Snippet).currentData
            11 -> return ((target as TextSnippetType15View).currentData)?.rightButton2Data
            12 -> return ((target as TimerSnippetType4View).snippetData)?.buttonData
            // Starts the claim request on the view model and returns Unit, so callers get no data
            // from this case.
            13 ->
             {with(target as GiftCardClaimVM){ fetchClaimGiftCardApiData(); }
            return Unit}
            else -> {
         // Reached for 3, 4 and any type outside 0–13; each step of the chain is null-safe, so a
         // missing level yields null.
         return with(target as ZWalletCartInputView) {
                    inputData?.checkboxContainerData?.expandedContainerData?.buttonData
                }
            }
        }
    }
}
