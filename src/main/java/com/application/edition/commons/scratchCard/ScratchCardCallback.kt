/*
 * Dispatches one function object on type. For type 0, value is a NoContentView state, and views on
 * the fragment's binding or the payload binding are shown or hidden to match it. For any other
 * type, value is a list position: target is read as a UniversalAdapter and payload as a
 * SnippetSpacingProvider, and the result is a top spacing in pixels taken from the items at that
 * position and the ones around it.
 */
package com.application.edition.commons.scratchCard

import com.application.edition.commons.databinding.PopupScratchBinding
import com.application.zomato.eduikit.ncv.NoContentView
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type66.V2ImageTextSnippetType66Data
import com.zomato.ui.lib.utils.SnippetSpacingProvider
import com.zomato.ui.lib.utils.rv.data.TextSnippetType3Data
import com.zomato.ui.lib.utils.ViewUtils2
import com.zomato.walletkit.wallet.linking.WalletSpacingConfigProvider
import ticketnew.android.ui.R

// type 0 reacts to NCV state changes of the scratch card screen; any other type returns the spacing for a list position
internal class ScratchCardCallback(
    val type: Int,
    val target: Any?,
    val payload: Any?
) : (Any?) -> Any {
    /**
     * Each branch uses unchecked `as` casts, so a value, target or payload of the wrong kind
     * throws ClassCastException instead of falling through. The type 0 branch returns Unit, and
     * the other branch returns the chosen spacing.
     */
    override fun invoke(value: Any?): Any {
        return when (type) {
            0 -> {
                val ncvState = value as NoContentView.NCVState
                val fragment = target as ScratchCardFragment
                when {
                    // TypeError is matched with `is` because it carries a message. Loading and
                    // Empty below are compared with ==. On an error, only popupView stays visible.
                    // If the fragment's binding is null, nothing changes.
                    ncvState is NoContentView.NCVState.TypeError -> {
                        fragment.binding?.let {
                            ViewUtils2.show(it.popupView)
                            ViewUtils2.hide(it.lottieView)
                            ViewUtils2.hide(it.textBottom)
                            ViewUtils2.hide(it.progressLoader)
                            ViewUtils2.hide(it.constraintBottom)
                            ViewUtils2.hide(it.textTop)
                            ViewUtils2.hide(it.constraintContainer)
                        }
                    }

                    // This branch reads payload as the binding, not fragment.binding, so payload
                    // must be a PopupScratchBinding here. It only shows views and hides none.
                    ncvState == NoContentView.NCVState.Loading -> {
                        val binding = payload as PopupScratchBinding
                        ViewUtils2.show(binding.progressLoader)
                        ViewUtils2.show(binding.textBottom)
                        ViewUtils2.show(binding.textTop)
                    }

                    // Any state not matched by these three branches leaves every view as it is.
                    ncvState == NoContentView.NCVState.Empty -> {
                        fragment.hideLoadingViews()
                    }
                }
                Unit
            }

            else -> {
                // The neighbours are looked up at index - 1 and index + 1, so for the first item
                // the previous lookup asks for position -1. A null target gives a null item list
                // for all three lookups.
                val index = value as Int
                val itemDecoration = payload as SnippetSpacingProvider
                val current = ViewUtils3.getListItemOrNull(
                    index,
                    (target as UniversalAdapter?)?.items
                ) as? UniversalRvData
                val next = ViewUtils3.getListItemOrNull(
                    index + 1,
                    (target as UniversalAdapter?)?.items
                ) as? UniversalRvData
                val previous = ViewUtils3.getListItemOrNull(
                    index - 1,
                    (target as UniversalAdapter?)?.items
                ) as? UniversalRvData
                // The order of checks sets the precedence. Take a type-66 item that has a
                // separator after it and an EmptySnippetData before it: it gets
                // sushi_spacing_extra, because the next-item check runs first.
                when {
                    current is V2ImageTextSnippetType66Data -> {
                        when {
                            next is SnippetConfigSeparatorType -> {
                                AtomicContextHolder.appContext.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
                            }
                            previous is EmptySnippetData -> {
                                AtomicContextHolder.appContext.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
                            }
                            else -> {
                                AtomicContextHolder.appContext.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_macro)
                            }
                        }
                    }
                    // Comparing with == true means a null shouldRemoveOffset is handled like
                    // false, and the item falls to the default branch.
                    current is TextSnippetType3Data &&
                            current.shouldRemoveOffset == true -> {
                        AtomicContextHolder.appContext.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_femto)
                    }
                    else -> {
                        // The provider's per-position function is used when it is present and
                        // gives a non-null value. Otherwise
                        // WalletSpacingConfigProvider.baseSpacing is used.
                        itemDecoration.getTopSpacingForPosition?.invoke(index)
                            ?: WalletSpacingConfigProvider.baseSpacing
                    }
                }
            }
        }
    }

}
