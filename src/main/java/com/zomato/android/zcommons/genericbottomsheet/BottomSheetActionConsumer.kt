/*
 * Routes values from an observed stream to a target object, with the integer kind fixed at
 * construction deciding what the target and each value are cast to. Kinds 0, 4, 7 and 8 bind the
 * value into views on a sheet, fragment or activity. Kinds 1, 2, 3, 5 and 6 pass the value
 * straight to a callback. Any other kind starts an activity for a result from an Intent and
 * request-code pair. The casts are unchecked, so a kind paired with the wrong target or value type
 * throws when onChanged runs.
 */
package com.zomato.android.zcommons.genericbottomsheet

import android.content.Intent
import android.os.Build
import android.text.Html
import android.view.Gravity
import android.view.View
import androidx.core.view.isGone
import com.application.edition.cart.base.ActionCallback
import com.application.edition.commons.base.StorageSettingsCallback
import com.zomato.android.zcommons.overlay.BaseNitroOverlay
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.zomatoPayV3.statusPage.ZPayDiningStatusFragment
import com.zomato.lifecycle.TypedObserver
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.walletkit.money.intro.ZomatoMoneyIntroPageFragment
import com.zomato.zimageloader.ZImageLoader
import kotlin.Pair
import payments.zomato.paymentkit.nativeotp.utils.ViewTextModel
import payments.zomato.paymentkit.nativeotp.view.NativeOTPActivity
import payments.zomato.paymentkit.paymentspagev5.ui.PaymentOptionsFragment
import payments.zomato.paymentkit.ui.utils.HtmlUtils
import ticketnew.android.ui.R

/**
 * Both properties are read on every onChanged call, so one instance always handles a single fixed
 * kind.
 */
class BottomSheetActionConsumer(@JvmField val target: Any, @JvmField val kind: Int) : TypedObserver<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(param: Any?) {
        when (kind) {
            0 -> {
                // This is a non-null cast, so a null value throws here instead of clearing the
                // text.
                val data = param as ZTextData
                (target as BaseGenericBottomSheet).apply {
                    ViewUtils2.setTextData(
                        bottomText1,
                        data,
                        isClickable = data.isClickable ?: false,
                        markdownVersion = data.markdownVersion
                    )
                    // Gravity comes from the data's alignment, and the text is centred when no
                    // alignment is set.
                    bottomText1.gravity =
                        data.textAlignment?.let { ViewUtils2.getTextAlignmentGravity(it) } ?: Gravity.CENTER
                }
            }
            // Kinds 1, 2, 5 and 6 behave the same way and forward the raw value unchanged.
            1 -> {
                (target as ActionCallback).invoke(param)
            }
            2 -> {
                (target as ActionCallback).invoke(param)
            }
            3 -> {
                (target as StorageSettingsCallback).invoke(param)
            }
            4 -> {
                val data = param as NitroOverlayData
                (target as ZPayDiningStatusFragment).apply {
                    (overlay as BaseNitroOverlay<NitroOverlayData>).setItem(data)
                    overlay?.sizeType = 5
                    // The button stays visible only when paddingBottom is 0; values of 1 or 2 both
                    // hide it, and only 1 also clears the adapter's items.
                    button?.isGone = data.paddingBottom != 0
                    if (data.paddingBottom == 1)
                        adapter.clearItems()
                }
            }
            5 -> {
                (target as ActionCallback).invoke(param)
            }
            6 -> {
                (target as ActionCallback).invoke(param)
            }
            7 -> {
                val data = param as ButtonData?
                (target as ZomatoMoneyIntroPageFragment).apply {
                    // A null value hides the whole container, not just the button.
                    if (data == null) {
                        buttonsContainer?.visibility = View.GONE

                    } else {
                        buttonsContainer?.visibility = View.VISIBLE
                        buttonsContainer?.let {
                            ViewUtils2.applyDimension(
                                ResourceUtils.getDimension(R.dimen.dimen_12),
                                0,
                                it
                            )
                        }
                        // The button is bound only after the container has been made visible and
                        // given its dimension.
                        continueButton?.setButtonData(data, R.dimen.dimen_0)
                    }
                }
            }
            8 -> {
                // A null model is ignored, so the screen keeps the texts it already shows.
                if (param != null) {
                    val model = param as ViewTextModel
                    (target as NativeOTPActivity).apply {
                        // set title
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            pageTitle?.text = HtmlUtils.fromHtml(model.screenTitle)
                        } else {
                            @Suppress("DEPRECATION")
                            pageTitle?.text =
                                Html.fromHtml(model.screenTitle)
                        }
                        confirmButton?.setText(model.confirmButtonText)
                        messageView?.text = model.messageText
                        bankMessageView?.text = model.footerText
                        //set logo
                        ZImageLoader.loadImageInto(
                            bankLogoView, null, model.bankLogoUrl, null
                        )
                    }
                }
            }
            else -> {
                // The first element must be an Intent and the second an Int request code; when the
                // fragment has no activity, nothing is started.
                val pair = param as Pair<*, *>
                (target as PaymentOptionsFragment).activity?.startActivityForResult(
                    pair.first as Intent,
                    pair.second as Int
                )
            }
        }
    }
}
