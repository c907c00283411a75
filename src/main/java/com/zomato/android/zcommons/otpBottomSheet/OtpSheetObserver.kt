/*
 * Turns each observed value into a UI update, with caseIndex choosing how the value is cast and
 * where it goes on target. Case 0 drives an OTP sheet's resend button from a countdown in seconds.
 * Case 4 redraws a pay cart header from a header and scroll-state pair. Case 5 shows or hides a
 * gift cart button. Cases 1 to 3, 6 and any other index pass the raw value to target as a
 * MultiCaseCallback. If target and caseIndex don't match, the cast fails.
 */
package com.zomato.android.zcommons.otpBottomSheet

import android.view.View
import android.view.animation.AnimationUtils
import com.application.edition.commons.scratchCard.MultiCaseCallback
import com.zomato.dining.zomatoPayV3.data.ZomatoPayV3HeaderData
import com.zomato.dining.zomatoPayV3.view.CartClickHandler
import com.zomato.dining.zomatoPayV3.view.ZomatoPayV3CartFragment
import com.zomato.lifecycle.TypedObserver
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.bindIconData
import com.zomato.ui.atomiclib.utils.bindTextData
import com.zomato.ui.atomiclib.utils.dimenToPixels
import com.zomato.ui.lib.snippets.GenericCartButton
import com.zomato.walletkit.giftCard.purchaseFlow.ui.GiftCartFragment
import ticketnew.android.ui.R

/**
 * Observer shared by several screens; [caseIndex] picks the handling that runs for [target].
 */
class OtpSheetObserver(val target: Any, val caseIndex: Int) : TypedObserver<Any?> {
    override fun onChanged(it: Any?) {
        when(caseIndex) {
            0 -> {
                // The value arrives as a nullable Long, and any value other than -1 is shown as
                // the remaining seconds.
                val countdown = it as Long?
                val sheet = target as BaseOTPBottomSheet
                // -1 marks the end of the countdown, when the OTP can be sent again
                if (countdown == -1L) {
                    sheet.resendOTPButton.setButtonEnabled(true)
                    // The enabled flag passed in is read back from the button just set, so the
                    // style matches that state.
                    BaseOTPBottomSheet.setupButton(
                            sheet.resendOTPButton,
                            isEnabled = sheet.resendOTPButton.isButtonEnabled ?: false,
                            buttonType = "text",
                            buttonSize = "medium",
                            buttonText = "Resend OTP"
                    )
                } else {
                    sheet.resendOTPButton.setButtonEnabled(false)
                    // For example, a subtext of "Resend in" and a countdown of 12 give the label
                    // "Resend in 12s" on a disabled button.
                    BaseOTPBottomSheet.setupButton(
                            sheet.resendOTPButton,
                            isEnabled = sheet.resendOTPButton.isButtonEnabled ?: false,
                            buttonType = "text",
                            buttonSize = "medium",
                            buttonText = sheet.subtext + " " + countdown + "s"
                    )
                }
            }
            1 -> {
                (target as MultiCaseCallback).invoke(it)
            }
            2 -> {
                (target as MultiCaseCallback).invoke(it)
            }
            3 -> {
                (target as MultiCaseCallback).invoke(it)
            }
            4 -> {  //data, isScrolled
                // Only the outer Pair cast is checked at runtime; the element types are not
                // checked until they are used.
                val dataToBool = it as Pair<ZomatoPayV3HeaderData?, Boolean>
                val headerData = dataToBool.first
                val isScrolled = dataToBool.second
                val fragment = target as ZomatoPayV3CartFragment
                // A null header leaves the current title, subtitle and icons as they are.
                if (headerData != null) {
                    // The scrolled title is used only when the view is scrolled and its text is
                    // non-empty. If the view is scrolled but the scrolled text is empty, titleData
                    // is used instead.
                    val titleData = if (isScrolled && !headerData.scrolledTitleData?.text.isNullOrEmpty()) {
                        headerData.scrolledTitleData
                    } else {
                        headerData.titleData
                    }
                    fragment.binding.title.bindTextData(ZTextData.create(25, titleData))
                    fragment.binding.subtitle.bindTextData(ZTextData.create(22, headerData.subtitleData))
                    // Clearing first means each emission rebuilds the icon row instead of adding
                    // to icons left from earlier emissions.
                    fragment.binding.iconsContainer.removeAllViews()
                    headerData.icons?.forEach { iconData ->
                        val context = fragment.binding.iconsContainer.context
                        // An icon is skipped when the container has no context.
                        if (context != null) {
                            val iconsContainer = fragment.binding.iconsContainer
                            val iconView = ZIconFontTextView(context)
                            // The same micro spacing is used as padding on all four sides of each
                            // icon.
                            val padding = dimenToPixels(R.dimen.sushi_spacing_micro, context)
                            iconView.setPadding(padding, padding, padding, padding)
                            iconView.bindIconData(iconData)
                            iconView.setOnClickListener(CartClickHandler(0, iconData, fragment))
                            iconsContainer.addView(iconView)
                        }
                    }
                }
            }
            5 -> {
                val data = it as GenericCartButton.GenericCartButtonData?
                val fragment = target as GiftCartFragment
                if(data != null) {
                    fragment.cartButtonContainer?.visibility = View.VISIBLE
                    fragment.cartButton?.setCartButtonData(data)

                    // isActive makes the slide-in animation run only on the change from hidden to
                    // shown, not on every update while the button is visible.
                    if(!fragment.isActive) {
                        fragment.isActive = true
                        val animation = AnimationUtils.loadAnimation(fragment.cartButtonContainer?.context, R.anim.item_animation_slide_from_bottom)
                        fragment.cartButtonContainer?.startAnimation(animation)
                    }

                    if(data.cartButtonMessage?.text?.isNotEmpty() == true) {

                    } else {

                        }
                } else {

                    // Resetting isActive here means the next non-null data animates the button in
                    // again.
                    fragment.cartButtonContainer?.visibility = View.GONE
                    fragment.isActive = false
                }
            }
            // Case 6 passes the value to target the same way as cases 1 to 3 and the default
            // branch.
            6 -> {
                (target as MultiCaseCallback).invoke(it)
            }
            else -> {
                (target as MultiCaseCallback).invoke(it)
            }
        }
    }
}
