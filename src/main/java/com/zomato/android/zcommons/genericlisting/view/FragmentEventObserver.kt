/*
 * Dispatches one observed value to a screen-specific handler chosen by the integer kind fixed at
 * construction, casting target to the type that kind expects. Kinds 0, 1, 2, 5 and 9 pass the
 * value straight to a function target. The other kinds update UI directly: OTP delay, CVV help
 * text, wallet intent launch, cart location fetch, dining status animation, and (for every
 * remaining kind) a link-wallet click action. Kind and target must be paired correctly when the
 * observer is built, because each branch casts without checking and a mismatch throws
 * ClassCastException on the first change.
 */
package com.zomato.android.zcommons.genericlisting.view

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.application.zomato.eduikit.footer.snippet.type2.IndexedSecondaryInvoker
import com.zomato.android.locationkit.fetcher.communicators.LocationCommunicator
import com.zomato.android.locationkit.utils.ZomatoLocationManager
import com.zomato.android.zcommons.tabbed.location.LocationLifecycleObserver
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.zomatoPayV3.statusPage.ZPayDiningStatusFragment
import com.zomato.dining.zomatoPayV3.view.ZomatoPayV3CartFragment
import com.zomato.lifecycle.TypedObserver
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.organisms.snippets.animatedsnippets.type1.ZAnimatedSnippetDataType1
import com.zomato.walletkit.wallet.cart.ZWalletCartFragment
import payments.zomato.paymentkit.cards.recachecard.CardCVVFragment
import payments.zomato.paymentkit.clickActions.ClickActionHandler
import payments.zomato.paymentkit.nativeotp.view.NativeOTPActivity
import payments.zomato.paymentkit.ui.utils.ColorUtils
import payments.zomato.paymentkit.wallets.activity.LinkWalletTransparentActivity
import ticketnew.android.ui.R

/**
 * The cart's location observer: it unregisters itself from the location manager when the cart is
 * destroyed. The cart asks for a location update at most once per view model, so one is made per
 * request.
 */
private fun ZomatoPayV3CartFragment.getLocationObserver(): LocationCommunicator =
    LocationLifecycleObserver(this)

/**
 * A single observer class serving many screens; target holds the receiver, and kind selects which
 * branch of onChanged runs.
 */
class FragmentEventObserver(
    val target: Any,
    val kind: Int
) : TypedObserver<Any?> {
    // Only the branch matching kind runs, and each branch decides for itself whether a null value
    // is ignored, hides a view or is passed on.
    override fun onChanged(value: Any?) {
        when (kind) {
            9 -> ((target as Function1<Any?, Unit>)).invoke(value)
            // Ignores the value and posts a runnable built from the OTP activity onto the main
            // thread, 500 ms later.
            8 -> Handler(Looper.getMainLooper())
                .postDelayed(com.airbnb.lottie.i_2(target as NativeOTPActivity, 8), 500L)
            7 -> {
                val text = value as String?
                val fragment = target as CardCVVFragment
                // A null or empty string hides the help text (8 is View.GONE) rather than showing
                // an empty clickable label.
                if (TextUtils.isEmpty(text)) {
                    fragment.binding!!.whatIsCvv.visibility = 8
                } else {
                    fragment.binding!!.whatIsCvv.visibility = 0
                    // Shows the text in the tertiary text colour and makes it clickable, with
                    // clicks going to an invoker built from the fragment.
                    ColorUtils.setClickableText(
                        text!!,
                        fragment.binding!!.whatIsCvv,
                        ViewUtils2.getColorFromToken(fragment.context, ColorToken.COLOR_TEXT_TERTIARY),
                        IndexedSecondaryInvoker(fragment, 15)
                    )
                }
            }
            6 -> {
                // Expects a pair of an Intent and a request code; a null pair does nothing, and
                // the launch happens only while the fragment is added and its activity is alive.
                val pair = value as Pair<*, *>?
                if (pair != null) {
                    (target as ZWalletCartFragment?)?.takeIf { it.isAdded }?.let { fragment ->
                        fragment.activity?.takeIf { !it.isFinishing and !it.isDestroyed }?.let {
                            // The request code may be any Number; for example, a Long 1001 becomes
                            // the Int 1001.
                            fragment.startActivityForResult(pair.first as Intent, (pair.second as Number).toInt())
                        }
                    }
                }
            }
            5 -> ((target as Function1<Any?, Unit>)).invoke(value)
            // The value is ignored; the change only triggers a location request, and only while
            // the cart fragment is attached to a live activity.
            4 -> (target as ZomatoPayV3CartFragment?)?.takeIf { it.isAdded }?.let { fragment ->
                fragment.activity?.takeIf { !it.isFinishing and !it.isDestroyed }?.let { activity ->
                    // Registers the cart's location observer once, then asks for a location fetch
                    ZomatoLocationManager.getInstance().addObserver(fragment.getLocationObserver())
                    ZomatoLocationManager.getInstance().fetchLocation(activity)
                }
            }
            // A non-null snippet shows and fills the animated container; a null value hides it
            // instead.
            3 -> {
                val fragment = target as ZPayDiningStatusFragment
                (value as ZAnimatedSnippetDataType1?)?.let { snippetData ->
                    fragment.animatedViewContainer?.visibility = 0
                    // Sets the data before colour and size, so the view is filled even if those
                    // steps are skipped for missing fields.
                    fragment.animatedView?.setData(snippetData)
                    fragment.animatedViewContainer?.let { container ->
                        snippetData.bgColor?.let { bgColor ->
                            container.setBackgroundColor(
                                bgColor.getColor(
                                    container.context,
                                    ContextCompat.getColor(container.context, android.R.color.transparent)
                                )
                            )
                        }
                    }
                    // The width and height strings are read as dp, so "120" becomes dpToPx(120); a
                    // missing or non-numeric value falls back to the size_200 dimension.
                    fragment.animatedView?.let { snippet ->
                        val width = snippetData.animatedImage?.animationData?.width?.toIntOrNull()
                            ?.let { ViewUtils2.dpToPx(it) } ?: ResourceUtils.getDimensionPixelSize(R.dimen.size_200)
                        val height = snippetData.animatedImage?.animationData?.height?.toIntOrNull()
                            ?.let { ViewUtils2.dpToPx(it) } ?: ResourceUtils.getDimensionPixelSize(R.dimen.size_200)
                        snippet.binding.lottieAnimationView.layoutParams = LinearLayout.LayoutParams(width, height)
                    }
                    // The runnable is posted after the snippet's duration in milliseconds, and
                    // with no delay when the duration is null.
                    fragment.animatedViewContainer?.let { container ->
                        container.postDelayed(
                            androidx.media3.exoplayer.video.VideoDispatchRunnable(7, fragment, container),
                            snippetData.duration?.toLong() ?: 0L
                        )
                    }
                } ?: run {
                    fragment.animatedViewContainer?.visibility = 8
                }
            }
            2 -> ((target as Function1<Any?, Unit>)).invoke(value)
            1 -> ((target as Function1<Any?, Unit>)).invoke(value)
            0 -> ((target as Function1<Any?, Unit>)).invoke(value)
            else -> {
                // Handles every kind not listed above, including negative ones; a finishing or
                // destroyed activity drops the action.
                val data = value as ActionItemData?
                (target as LinkWalletTransparentActivity?)?.takeIf { !it.isFinishing and !it.isDestroyed }?.let {
                    ClickActionHandler.handleClickAction(it, data)
                }
            }
        }
    }
}
