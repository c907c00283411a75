/*
 * Applies each observed value to a single screen, and the integer code fixed at construction
 * decides how. Each code casts the target to the screen type that branch needs, so the target must
 * match its code or the cast throws ClassCastException. Most branches also cast the value to a
 * nullable model and treat null as hide, no-op or fallback. Some branches set view visibility and
 * content. Some show a toast only while the host is still alive. One finishes the hosting activity
 * with a result. Codes outside 0 to 9 fall through to the toast branch.
 */
package com.zomato.android.zcommons.faq.views

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.view.View
import android.widget.Toast

import androidx.camera.camera2.internal.i1

import com.application.edition.commons.bottomsheet.BottomSheetCaseFunction
import com.application.zomato.eduikit.base.callbacks.MultiActionFunction
import com.zomato.android.zcommons.genericlisting.view.GenericListingFragment
import com.zomato.chatsdk.activities.fragments.CardClickListener
import com.zomato.commons.helpers.KeyboardHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.zomatoPayV3.view.ZomatoPayV3CartFragment
import com.zomato.lifecycle.TypedObserver
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.checkbox.ZCheckboxData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.lib.data.action.HeaderData
import com.zomato.ui.lib.utils.RendererUtils
import com.zomato.walletkit.giftCard.purchaseFlow.data.HeaderData as GiftCardHeaderData
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCardLandingPageFragment
import com.zomato.walletkit.giftCard.purchaseFlow.ui.HeaderInteraction
import com.zomato.walletkit.giftCard.purchaseFlow.ui.HeaderRenderer
import com.zomato.walletkit.wallet.cart.ZWalletCartFragment

import payments.zomato.paymentkit.cards.recachecard.CardCVVFragment
import payments.zomato.paymentkit.cards.recachecard.CardCvvCheckedListener
import payments.zomato.paymentkit.cards.response.cvvscreen.BottomContainer
import payments.zomato.paymentkit.nativeotp.view.NativeOTPActivity
import payments.zomato.paymentkit.paymentspagev5.PaymentOptionsUtils
import payments.zomato.paymentkit.paymentspagev5.ui.PaymentOptionsBottomSheet
import payments.zomato.paymentkit.wallets.activity.LinkWalletTransparentActivity

import ticketnew.android.ui.R

/**
 * Observer shared by several screens; [type] selects how an observed value is applied to [target].
 */
class SwitchingObserver(
    val target: Any?,
    val type: Int
) : TypedObserver<Any?> {

    override fun onChanged(value: Any?) {
        // The code is read on every change, so one instance always runs the same branch for its
        // whole life.
        when (type) {
            // Codes 0, 1 and 2 do the same thing: they pass the raw value unchanged to the
            // function target.
            0 -> (target as BottomSheetCaseFunction).invoke(value)
            1 -> (target as BottomSheetCaseFunction).invoke(value)
            2 -> (target as BottomSheetCaseFunction).invoke(value)
            // A null value is passed through as a null header rather than being skipped.
            3 -> (target as GenericListingFragment).setHeaderData(value as HeaderData?)
            4 -> {
                val message = value as String?
                val fragment = target as ZomatoPayV3CartFragment?
                fragment?.takeIf { it.isAdded }?.let { addedFragment ->
                    addedFragment.activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let {
                        Toast.makeText(addedFragment.context, message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
            5 -> {
                // For a null gift-card header nothing is touched, so the views keep whatever state
                // they had before.
                val data = value as GiftCardHeaderData?
                if (data != null) {
                    val fragment = target as GiftCardLandingPageFragment
                    val headerSnippetData = data.headerSnippet
                    // posted ends up holding View.post's Boolean result, or null when there is no
                    // header snippet or when the container or snippet view is missing.
                    val posted = if (headerSnippetData != null) {
                        fragment.headerContainer?.visibility = View.VISIBLE
                        fragment.headerSnippetView?.visibility = View.VISIBLE
                        // pageSource!! throws if the page source is unset, and requireActivity
                        // throws if the fragment is detached, so this branch needs an attached
                        // fragment with a page source.
                        fragment.headerSnippetView?.setHorizontalViewRenderers(
                            RendererUtils.getHorizontalViewRenderers(
                                HeaderRenderer(fragment.pageSource!!, fragment.requireActivity()),
                                null,
                                false
                            )
                        )
                        fragment.headerSnippetView?.setGenericHeaderInteraction(
                            HeaderInteraction(fragment.pageSource!!, fragment.requireActivity())
                        )
                        fragment.headerSnippetView?.setCurationLambda(MultiActionFunction(6))
                        // The renderers, interaction and lambda are installed before the header
                        // data is set, so the data is bound with them already in place.
                        fragment.headerSnippetView?.setHeaderData(headerSnippetData)
                        fragment.headerSnippetView?.onAttachToWindow()
                        val container = fragment.headerContainer
                        val snippetView = fragment.headerSnippetView
                        if (container != null && snippetView != null) {
                            // The runnable runs later on the UI thread, after the current pass,
                            // instead of running right away.
                            snippetView.post(i1(container, 13))
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                    // The views are hidden only for null. If post returns false, posted is false,
                    // and the container and snippet stay visible.
                    if (posted == null) {
                        fragment.headerContainer?.visibility = View.GONE
                        fragment.headerSnippetView?.visibility = View.GONE
                    }
                    // The title is set whether or not the snippet branch ran, using the navigation
                    // header's title data.
                    fragment.titleTextView?.let { titleView ->
                        ViewUtils.setZTextData(
                            titleView,
                            ZTextData.create(
                                35,
                                data.navigationHeaderData?.titleData,
                                textColorAttr = R.attr.color_text_default
                            )
                        )
                    }
                    // Only the element at index 0 of the right buttons is looked at; any later
                    // buttons are ignored.
                    data.navigationHeaderData?.rightButtons?.let { rightButtons ->
                        ListUtils.getOrNull(0, rightButtons)?.let { buttonData ->
                            fragment.rightButton?.setButtonData(buttonData, R.dimen.sushi_spacing_micro)
                            // The click listener gets both the fragment and the chosen button
                            // data.
                            fragment.rightButton?.setOnClickListener(CardClickListener(3, fragment, buttonData))
                        }
                    }
                }
            }
            6 -> {
                val data = value as ZTextData?
                val fragment = target as ZWalletCartFragment
                // Null hides the refresh progress container. Any text shows the container and puts
                // the text into the processing label.
                if (data == null) {
                    fragment.refreshProgressContainer?.visibility = View.GONE
                } else {
                    fragment.refreshProgressContainer?.visibility = View.VISIBLE
                    ViewUtils.setZTextData(fragment.processingPaymentText, data)
                }
            }
            7 -> {
                val data = value as BottomContainer?
                val fragment = target as CardCVVFragment
                // binding!! throws if the view binding has not been created, and this holds for
                // both the null and the non-null path.
                if (data != null) {
                    fragment.binding!!.apply {
                        bottomContainer.visibility = View.VISIBLE
                        // The title goes into the error text and the subtitle goes into the resend
                        // text, each with its own text and color defaults.
                        ViewUtils.setTextData(
                            errorText,
                            ZTextData.create(
                                33,
                                data.titleData,
                                textColorAttr = R.attr.color_text_primary,
                                textColorRes = R.color.sushi_grey_900
                            )
                        )
                        ViewUtils.setTextData(
                            resendText,
                            ZTextData.create(
                                21,
                                data.subtitleData,
                                textColorAttr = R.attr.color_text_secondary,
                                textColorRes = R.color.sushi_grey_700
                            )
                        )
                        // The rounded background is drawn only while a context exists. Background
                        // and border each fall back to a color token when the data's color does
                        // not resolve.
                        fragment.context?.let { context ->
                            ViewUtils.setRoundedRectBackground(
                                bottomContainer,
                                fragment.context?.let { ViewUtils.getColorFromData(it, data.bgColor) }
                                    ?: ViewUtils.getColorFromToken(fragment.context, ColorToken.COLOR_BACKGROUND_SECONDARY),
                                ResourceUtils.getDimension(R.dimen.sushi_spacing_macro),
                                fragment.context?.let { ViewUtils.getColorFromData(it, data.borderColor) }
                                    ?: ViewUtils.getColorFromToken(fragment.context, ColorToken.COLOR_BORDER_MODERATE),
                                ViewUtils.getDimenPixelSize(R.dimen.dimen_point_five, context)
                            )
                        }
                        data.checkboxData?.let { checkboxData ->
                            consentCheckBox.visibility = View.VISIBLE
                            // The tint comes from the checkbox data's own color when that
                            // resolves; otherwise it comes from the theme's themeColor500
                            // attribute.
                            val orangeColor = checkboxData.color?.let { color ->
                                fragment.context?.let { ViewUtils.getColorFromData(it, color) }
                            } ?: fragment.context?.let { ThemeUtils.getThemeAttrColor(R.attr.themeColor500, it) }
                            // A single empty state set matches every state, so the one color tints
                            // the checkbox in all its states.
                            val states = arrayOf(
                                intArrayOf()
                            )
                            // colors is null when neither the data color nor the theme color
                            // resolved.
                            val colors = orangeColor?.let {
                                intArrayOf(it)
                            }
                            consentCheckBox.buttonTintList = ColorStateList(states, colors)
                            consentCheckBox.setCheckBoxData(ZCheckboxData.createFromCheckboxData(checkboxData))
                            // The listener gets the whole bottom container model, not just the
                            // checkbox data.
                            consentCheckBox.setOnCheckedChangeListener(
                                CardCvvCheckedListener(
                                    fragment,
                                    data
                                )
                            )
                        } ?: run {
                            // When there is no checkbox data the consent checkbox is hidden, while
                            // the rest of the bottom container stays visible.
                            consentCheckBox.visibility = View.GONE
                        }
                    }
                } else {
                    fragment.binding!!.bottomContainer.visibility = View.GONE
                }
            }
            8 -> {
                // For a null value the keyboard and loader are left untouched.
                val isVisible = value as Boolean?
                if (isVisible != null) {
                    val activity = target as NativeOTPActivity
                    // The keyboard is hidden for both true and false, before the confirm button's
                    // loader is switched to match the flag.
                    KeyboardHelper.hideKeyboard(activity)
                    if (isVisible) {
                        activity.confirmButton?.showLoader(true)
                    } else {
                        activity.confirmButton?.showLoader(false)
                    }
                }
            }
            9 -> {
                val result = value as PaymentOptionsUtils.ResultData?
                result!!
                val bottomSheet = target as PaymentOptionsBottomSheet
                val intent = Intent()
                // The extra's key is the payment method string and its value is that method's
                // data, so the caller reads it back under the method name.
                intent.putExtra(result.paymentMethod, result.paymentMethodData)
                // The result is set before finish, so the caller receives RESULT_OK with this
                // intent.
                bottomSheet.activity?.setResult(Activity.RESULT_OK, intent)
                bottomSheet.activity?.finish()
            }
            else -> {
                // A null message falls back to the generic payments error string, and nothing is
                // shown once the activity is finishing or destroyed.
                val message = value as String?
                val activity = target as LinkWalletTransparentActivity?
                activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let { liveActivity ->
                    val text = message ?: liveActivity.getString(R.string.payments_error_message)
                    Toast.makeText(liveActivity, text, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
