package com.application.edition.commons.scratchCard

import android.view.View
import com.application.edition.commons.databinding.PopupScratchBinding
import com.application.zomato.eduikit.ncv.NoContentView.NCVState
import com.zomato.ui.atomiclib.atom.staticviews.setTextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type5.MultilineTextSnippetDataType5
import com.zomato.ui.lib.utils.hide
import com.zomato.ui.lib.utils.show
import com.zomato.walletkit.wallet.cart.ZWalletCartFragment
import ticketnew.android.ui.R

// kind selects which of the three handlers runs for the received value
class ScratchCardStateObserver(
    private val kind: Int,
    private val target: Any,
    private val extra: Any
) : Function1<Any?, Unit> {
    /**
     * Casts depend on kind: 0 expects an NCVState with a fragment target and a binding extra, 1
     * expects header data with a ZWalletCartFragment extra; any other value does nothing.
     */
    override fun invoke(t: Any?) {
        when (kind) {
            0 -> {
                // A null value casts fine and falls through to the empty else branch; a value of
                // any other type throws ClassCastException.
                val state = t as NCVState?
                val fragment = target as ScratchCardFragment
                when (state) {
                    is NCVState.TypeError -> {
                        // A fresh TypeError with the same message is passed on, rather than the
                        // received state object.
                        val message = state.message
                        // Nothing is shown if the fragment has no binding.
                        fragment.binding?.apply {
                            bottomSheetContainer.show()
                            ncvBottomSheet.show()
                            ncvBottomSheet.updateState(
                                NCVState.TypeError(
                                    message
                                )
                            )
                        }
                    }
                    // Each shimmer starts only if its isStarted flag is false, and the flag is set
                    // before start, so repeated Loading states never restart a shimmer that is
                    // already running.
                    NCVState.Loading -> {
                        fragment.binding?.apply {
                            groupShimmer.show()
                            if (!shimmerTop.isStarted) {
                                shimmerTop.isStarted = true
                                shimmerTop.start()
                            }
                            if (!shimmerMiddle.isStarted) {
                                shimmerMiddle.isStarted = true
                                shimmerMiddle.start()
                            }
                            if (!shimmerBottom.isStarted) {
                                shimmerBottom.isStarted = true
                                shimmerBottom.start()
                            }
                        }
                    }
                    // The no-content view is hidden through the binding passed as extra, not the
                    // fragment's binding, and a non-PopupScratchBinding extra throws
                    // ClassCastException.
                    NCVState.Empty -> {
                        fragment.hideShimmer()
                        (extra as PopupScratchBinding).ncvBottomSheet.hide()
                    }
                    else  -> {}
                }
            }
            1 -> {
                // Null header data is allowed here and leads to the info container being set GONE.
                val dataHeader = t as MultilineTextSnippetDataType5?
                val fragment = extra as ZWalletCartFragment
                if (dataHeader != null) {
                    // The title is rebuilt from the header's titleData in grey, and the multiline
                    // view then gets the whole header.
                    fragment.infoContainerTitle.setTextData(
                        ZTextData.Companion.create(
                            22,
                            dataHeader.titleData,
                            colorResId = R.color.sushi_grey_600
                        )
                    )
                    fragment.infoContainerMultiline?.setData(dataHeader)
                    // The container is made visible only when back is not enabled. Otherwise its
                    // visibility is left as it was, so a container that was GONE stays hidden.
                    if (fragment.isBackEnabled.not()) {
                        fragment.infoContainer?.visibility = View.VISIBLE
                    }
                } else {
                    fragment.infoContainer?.visibility = View.GONE
                }
            }
        }
    }
}
