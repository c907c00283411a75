/*
 * Adapts one target to an async-function interface, an insets listener and a click listener,
 * casting target as each method needs. apply delegates straight to target as a function, and the
 * click triggers a wallet landing fetch. Only onApplyWindowInsets reads kind: 3 handles the
 * gallery fragment and any other value handles the MDP fragment. Both insets branches return the
 * incoming insets unchanged, so views further down still see them.
 */
package androidx.camera.camera2.internal

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.application.edition.commons.gallery.ui.DTGalleryFragment
import com.application.zomato.gooutandroid.mdp.MDPFragment
import com.google.common.util.concurrent.ListenableFuture
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.data.interfaces.ClickListener
import com.zomato.ui.atomiclib.utils.updateMarginsMasked
import com.zomato.walletkit.wallet.moneyBottomsheet.ZMoneyBottomSheetLandingVMImpl
import ticketnew.android.ui.R

class y(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : androidx.camera.core.impl.utils.futures.AsyncFunction<Any?, Any?>,
    OnApplyWindowInsetsListener,
    ClickListener {

    /**
     * The unchecked cast means target must be a one-argument function that returns a
     * ListenableFuture. Anything else fails when apply is called, not when the object is built.
     */
    override fun apply(arg: Any?): ListenableFuture<Any?> = (
        target as Function1<Any?, ListenableFuture<Any?>>
    ).invoke(arg)

    override fun onApplyWindowInsets(view: View, compat: WindowInsetsCompat): WindowInsetsCompat {
        when (kind) {
            3 -> {
                with(DTGalleryFragment.Companion) {
                    val insets = compat.getInsets(7)
                    // This bare cast smart-casts target for the rest of the block. A target of the
                    // wrong type throws here, before any view is touched.
                    target as DTGalleryFragment
                    // Unlike the MDP branch, binding is used without a null check, so this branch
                    // needs the view to exist.
                    target.binding.run {
                        // snippetLayout receives the same insets first, and the margin logic below
                        // is applied on top of that.
                        snippetLayout.onApplyWindowInsets(compat)
                        // Only an explicit false flag lifts the video list. A null response or
                        // null flag falls through to the bottomContainer checks.
                        if (target.viewModel.galleryResponse
                                ?.should_hide_thumbnail_rail == false
                        ) {
                            // The video list margin is insets.bottom plus size_4. For example, 48 plus
                            // 4 gives 52 pixels.
                            videoRecycler.updateMarginsMasked(
                                bottom = insets.bottom + ResourceUtils.getDimensionPixelSize3(R.dimen.size_4),
                            )
                        } else if (target.viewModel.bottomContainer
                                .value != null
                        ) {
                            // When bottomContainer has a value, firstContainer takes the bottom inset
                            // plus dimen_16. Otherwise secondContainer takes it.
                            firstContainer.updateMarginsMasked(
                                bottom = insets.bottom + ResourceUtils.getDimensionPixelSize3(R.dimen.dimen_16),
                            )
                        } else {
                            // This branch runs when the thumbnail flag is true or missing and
                            // bottomContainer holds no value. For example, a 48 pixel inset and a
                            // 16 pixel dimen give a bottom margin of 64.
                            secondContainer.updateMarginsMasked(
                                bottom = insets.bottom + ResourceUtils.getDimensionPixelSize3(R.dimen.dimen_16),
                            )
                        }
                    }
                    return compat
                }
            }

            else -> {
                // Only the snippet's top padding follows the inset, and its other three sides are
                // set to zero. A null binding or snippet leaves the view untouched.
                with(MDPFragment.Companion) {
                    val insets = compat.getInsets(7)
                    (target as MDPFragment).binding?.snippet?.setPadding(
                        0,
                        insets.top,
                        0,
                        0,
                    )
                    return compat
                }
            }
        }
    }

    /**
     * The clicked view and kind are ignored, and the fetch always gets false and a null second
     * argument.
     */
    override fun onClick(view: View) {
        with(ZMoneyBottomSheetLandingVMImpl.Companion) {
            (target as ZMoneyBottomSheetLandingVMImpl).fetchPageData(false, null)
        }
    }
}
