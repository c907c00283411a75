/*
 * Forwards each observed value to one handler, chosen once by kind, that acts on the stored
 * target. Kinds 1, 2, 4, 6 and 8 pass the value to a lambda target. The other kinds cast the
 * target to a concrete screen or helper. These bind header data into a form bottom sheet, merge a
 * file upload update into a chat form's attachment state, bind progress data, restart an activity,
 * or collapse a payment snippet. A target or value that does not fit its kind makes the casts
 * throw ClassCastException.
 */
package com.zomato.android.zcommons.genericformbottomsheet

import android.util.TypedValue
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zomato.android.zcommons.anim.DineActionProgressData
import com.zomato.chatsdk.chatcorekit.network.response.MediaFileUploadData
import com.zomato.chatsdk.chatcorekit.network.response.UploadStatus
import com.zomato.chatsdk.viewmodels.ChatDynamicFormHelperImpl
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.zomatoPayV3.view.ZomatoPayV3CartFragment
import com.zomato.lifecycle.TypedObserver
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.walletkit.giftCard.balancePage.view.GiftCardBalanceActivity
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType1Data
import payments.zomato.paymentkit.paymentspagev5.ui.PaymentOptionsFragment
import ticketnew.android.ui.R

/**
 * Observer that routes each emitted value to the handler selected by [kind], acting on [target].
 */
class SheetActionDispatcher(val target: Any?, val kind: Int) : TypedObserver<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        // Kind is fixed at construction, so one instance always runs the same branch.
        when (kind) {
            0 -> {
                // A null header hides the container, but the rest still runs, so the paddings and
                // colours are reset too.
                val header = value as GenericFormBottomSheetData.Header?
                val sheet = target as GenericFormBottomSheet
                sheet.getHeaderContainer().visibility = if (header == null) View.GONE else View.VISIBLE
                val gravity = ViewUtils2.getGravityForAlignment(header?.title?.alignment)
                val layoutParams = sheet.titleSubtitleContainer.layoutParams
                // Centered titles keep the container centered; any other alignment pins it to the start
                (layoutParams as ConstraintLayout.LayoutParams).horizontalBias = if (gravity == Gravity.CENTER) 0.5f else 0.0f
                ViewUtils2.applyTextAlignment(sheet.title, gravity)
                // Assigning the mutated params back through the setter is what makes the view
                // request a new layout with the new bias.
                sheet.titleSubtitleContainer.layoutParams = layoutParams
                sheet.title.gravity = gravity
                ViewUtils2.setTextData(
                    sheet.title,
                    ZTextData.Companion.create(26, header?.title, ResourceUtils.getString(R.string.details))
                )
                // The subtitle takes its gravity from its own alignment, independent of the
                // title's.
                sheet.subtitle.gravity = ViewUtils2.getGravityForAlignment(header?.subtitle?.alignment)
                ViewUtils2.setTextData(
                    sheet.subtitle,
                    ZTextData.Companion.create(13, header?.subtitle, textColorRes = R.color.sushi_grey_600)
                )
                val rightButton = header?.rightButton
                // The right button shows only when the header supplies one; a missing button view
                // is skipped by the safe calls.
                if (rightButton != null) {
                    sheet.headerRightButton?.setButtonData(rightButton)
                    sheet.headerRightButton?.visibility = View.VISIBLE
                } else {
                    sheet.headerRightButton?.visibility = View.GONE
                }
                ViewUtils2.setIconData(sheet.backButton, ZIconData.Companion.create(header?.leftIcon))
                // The header icon size is converted from dp to pixels, so the unit must be
                // COMPLEX_UNIT_PX; a unit such as sp would scale the size a second time.
                sheet.backButton.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    header?.leftIcon?.size?.let { ViewUtils2.dpToPx(it).toFloat() }
                        ?: ResourceUtils.getDimension(R.dimen.sushi_textsize_500)
                )
                val context = sheet.context
                // A colour is resolved only while the fragment has a context, and the header's
                // bgColor takes precedence over the form-level bgColor.
                val bgColor = if (context != null) {
                    ViewUtils2.resolveColor(context, header?.bgColor ?: sheet.formData?.bgColor)
                } else {
                    null
                }
                // With no resolved colour, the header falls back to white.
                sheet.getHeaderContainer()
                    .setBackgroundColor(bgColor ?: ResourceUtils.getColor(sheet.context, R.color.sushi_white))
                // The separator shows only on the default white background and is hidden whenever
                // a custom colour resolved.
                sheet.view?.findViewById<View>(R.id.nitro_seperator_seperator)?.visibility =
                    if (bgColor != null) View.GONE else View.VISIBLE
                val spacingConfig = header?.headerSpacingConfig
                // Each missing side falls back to femto spacing on its own; for example, a config
                // with only topPadding 8 gives 8 dp in pixels on top and femto on the other three
                // sides.
                if (spacingConfig != null) {
                    sheet.titleSubtitleContainer.setPadding(
                        spacingConfig.startPadding?.let { ViewUtils2.dpToPx(it) }
                            ?: ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_femto),
                        spacingConfig.topPadding?.let { ViewUtils2.dpToPx(it) }
                            ?: ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_femto),
                        spacingConfig.endPadding?.let { ViewUtils2.dpToPx(it) }
                            ?: ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_femto),
                        spacingConfig.bottomPadding?.let { ViewUtils2.dpToPx(it) }
                            ?: ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_femto)
                    )
                } else {
                    // Without any spacing config, all four sides use base spacing.
                    sheet.titleSubtitleContainer.setPadding(
                        ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base),
                        ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base),
                        ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base),
                        ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_base)
                    )
                }
            }
            1 -> {
                (target as (Any?) -> Unit).invoke(value)
            }
            2 -> {
                (target as (Any?) -> Unit).invoke(value)
            }
            3 -> {
                // The pair holds the attachment id as a String and the upload update.
                val pair = value as Pair<*, *>
                val id = pair.component1() as String
                val data = pair.component2() as MediaFileUploadData
                val helper = target as ChatDynamicFormHelperImpl
                // The file is matched by fileId among the attachment's selected files; if the
                // attachment or the file is missing, nothing is copied.
                helper.getAttachmentData(id)?.selectedFiles?.find { it.fileId == data.fileId }?.let { file ->
                    file.status = data.status
                    file.uploadedData = data.uploadedData
                    file.uriString = data.uriString
                }
                // The refresh and the interaction callback run on every emission, even when no
                // file matched.
                helper.refreshAttachment(id)
                helper.interaction.onAttachmentUpdated()
                // Any status other than UPLOADING ends the upload.
                if (data.status != UploadStatus.UPLOADING) {
                    helper.finishUpload()
                }
            }
            4 -> {
                (target as (Any?) -> Unit).invoke(value)
            }
            5 -> {
                // The value must be non-null DineActionProgressData, and it is bound to the cart
                // fragment's gallery.
                val data = value as DineActionProgressData
                (target as ZomatoPayV3CartFragment).galleryLazy.value.bind(data)
            }
            6 -> {
                (target as (Any?) -> Unit).invoke(value)
            }
            7 -> {
                // Restarts the screen with its original intent while it is still alive
                val activity = (target as GiftCardBalanceActivity?)?.takeIf { !it.isFinishing and !it.isDestroyed }
                if (activity != null) {
                    // The intent is read before finishing so that the new launch reuses the same
                    // extras.
                    val intent = activity.intent
                    // finish only schedules the close, so the startActivity call that follows
                    // still launches a fresh instance.
                    ViewUtils2.findActivity(activity)?.finish()
                    activity.startActivity(intent)
                }
            }
            8 -> {
                (target as (Any?) -> Unit).invoke(value)
            }
            else -> {
                // Kinds above 8 or below 0 land here: the emitted snippet is collapsed in place,
                // then the adapter is asked to redraw it, and a null adapter skips the redraw.
                val data = value as PaymentSnippetType1Data
                data.isExpanded = false
                (target as PaymentOptionsFragment).adapter?.updateItem(data)
            }
        }
    }
}
