/*
 * Forwards each observed value to one fixed handler, chosen once by the constructor's kind and run
 * against the stored target. Kinds 0 to 4 treat the target as a one-argument lambda and pass the
 * value straight to it. The other kinds cast the target to a particular fragment: one starts an
 * activity for a result, one binds a header and its button, and any other kind toggles a progress
 * view. The target and the value type must match the kind, or the casts throw ClassCastException.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import android.content.Intent
import android.view.View
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.zomatoPayV3.view.ZomatoPayV3CartFragment
import com.zomato.lifecycle.TypedObserver
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextSizeData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.lib.data.action.HeaderData
import com.zomato.ui.lib.organisms.snippets.accordion.type15.SnippetClickListener
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCardCustomisationFragment
import payments.zomato.paymentkit.paymentspagev5.ui.PaymentOptionsFragment
import ticketnew.android.ui.R

/**
 * Observer that routes each emitted value to the handler selected by [kind], acting on [target].
 */
class FragmentActionDispatcher(val target: Any?, val kind: Int) : TypedObserver<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        // Because kind never changes, every emission through one instance takes the same branch.
        when (kind) {
            0 -> {
                (target as (Any?) -> Unit).invoke(value)
            }
            1 -> {
                (target as (Any?) -> Unit).invoke(value)
            }
            2 -> {
                (target as (Any?) -> Unit).invoke(value)
            }
            3 -> {
                (target as (Any?) -> Unit).invoke(value)
            }
            4 -> {
                (target as (Any?) -> Unit).invoke(value)
            }
            5 -> {
                // The pair holds an Intent first and a boxed number second; Number.toInt accepts
                // any numeric box, so a Long 1001L becomes request code 1001.
                val pair = value as Pair<*, *>
                (target as ZomatoPayV3CartFragment?)?.takeIf { it.isAdded }?.let { fragment ->
                    val activity = fragment.activity
                    // The launch happens only while the fragment is added and its activity is
                    // neither destroyed nor finishing; otherwise the emission is dropped and not
                    // retried.
                    if (activity != null && (!activity.isDestroyed and !activity.isFinishing)) {
                        fragment.startActivityForResult(pair.first as Intent, (pair.second as Number).toInt())
                    }
                }
            }
            6 -> {
                // A null header still runs this branch: the title is given null text and the
                // button setup below is skipped.
                val header = value as HeaderData?
                val target2 = target as GiftCardCustomisationFragment
                target2.headerTitle?.let { headerTitle ->
                    ViewUtils2.setTextViewData(headerTitle, ZTextData.Companion.create(35, header?.title))
                }
                // INVISIBLE hides the title but keeps its layout space, unlike GONE.
                target2.headerTitle?.visibility = View.INVISIBLE
                // Only the first entry of the button list is read; a null list leaves buttonData
                // null.
                val buttonData = header?.buttonList?.let { ViewUtils3.getSafely(0, it) as ButtonData? }
                if (buttonData != null) {
                    // A default font is written into the ButtonData instance only when none was
                    // set.
                    buttonData.font = buttonData.font ?: TextSizeData("semibold", "400")
                    target2.button?.setButtonDataWithSpacing(buttonData, R.dimen.sushi_spacing_micro)
                    // Only text-type buttons get the extra margin against the header container.
                    if (buttonData.type == "text") {
                        target2.button?.let { button ->
                            ViewUtils2.setButtonMargin(
                                button,
                                ResourceUtils.getDimension(R.dimen.sushi_spacing_micro),
                                target2.headerContainer
                            )
                        }
                    }
                    // The click listener is attached for any non-null button data, whatever its
                    // type.
                    target2.button?.setOnClickListener(SnippetClickListener(3, target2, buttonData))
                }
            }
            else -> {
                // Every kind outside 0 to 6 lands here, and the value must be a non-null Boolean:
                // true shows the refresh container and false removes it with GONE.
                val checked = value as Boolean
                (target as PaymentOptionsFragment).refreshProgressContainer?.visibility =
                    if (!checked) View.GONE else View.VISIBLE
            }
        }
    }
}
