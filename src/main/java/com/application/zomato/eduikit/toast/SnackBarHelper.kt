/*
 * Builds and shows a custom "remind me" snackbar. The layout is inflated, filled from a
 * RemindMeSnackBarData, and inserted into a Snackbar whose own background is made transparent.
 * RemindMeSnackBarData.create turns a ShowSnackBarType1 snippet into that data, and either show
 * method then renders it. showRemindMeSnackBar routes both buttons to one callback.
 * showRemindMeSnackBarWithActions sends button and whole-toast taps through TrackingHelper, so
 * each tap is tracked and its click action dispatched. In both methods every view is bound and
 * added before show is called.
 */
package com.application.zomato.eduikit.toast

import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import co.touchlab.kermit.KermitLogger
import com.application.zomato.eduikit.utils.ActionItemMapper
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.bindZSeparator
import com.application.zomato.eduikit.utils.toButtonData
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toZTextData
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.quavaren.snippetregistrykt.protos.SeparatorData
import com.quavaren.snippetregistrykt.protos.ShowSnackBarType1
import com.google.android.gms.internal.mlkit_common.ClickActionHandler
import com.google.android.material.snackbar.Snackbar
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import java.io.Serializable
import ticketnew.android.ui.R

object SnackBarHelper {
    /**
     * Renders the toast and runs the caller's onClick when either button is tapped; the toast body
     * itself gets no listener here.
     */
    fun showRemindMeSnackBar(
        context: ContextWrapper,
        rootView: ViewGroup,
        data: RemindMeSnackBarData,
        onClick: () -> Unit
    ) {
        // attachToRoot is false, so rootView only supplies layout params; the view is attached
        // later by adding it to the snackbar's own layout.
        val toastView: View =
            LayoutInflater.from(context).inflate(R.layout.layout_remind_me_toast, rootView, false)
        // The snackbar has empty text and exists only as a host for the custom view; it dismisses
        // itself after the long duration.
        val snackbar = Snackbar.make(rootView, "", Snackbar.LENGTH_LONG)

        // Remove background tint
        val transparentColorStateList = ColorStateList.valueOf(
            context.resources.getColor(R.color.color_transparent)
        )
        // A transparent tint hides the default snackbar background, so only the rounded container
        // drawn below is visible.
        snackbar.view.backgroundTintList = transparentColorStateList
        // This is a safe cast: if the snackbar view is not a SnackbarLayout, the custom view is
        // never added and an empty snackbar is shown.
        val snackbarLayout = snackbar.view as? Snackbar.SnackbarLayout
        val container = toastView.findViewById<ConstraintLayout>(R.id.root_container)
        val leftImage = toastView.findViewById<ZRoundedImageView>(R.id.leftImage)
        val leftIcon = toastView.findViewById<StaticIconView>(R.id.leftIcon)
        val title = toastView.findViewById<StaticTextView>(R.id.title)
        val subtitle = toastView.findViewById<StaticTextView>(R.id.subtitle)
        val bottomTitle = toastView.findViewById<StaticTextView>(R.id.bottom_title)
        val topButton = toastView.findViewById<ZButton>(R.id.top_button)
        val button = toastView.findViewById<ZButton>(R.id.button)
        val separator = toastView.findViewById<ZSeparator>(R.id.separator)
        // The container gets the secondary surface colour, a corner radius from dimen_16 and a
        // moderate border with the width from dimen_point_three; if the id is missing, the styling
        // is skipped.
        container?.let {
            ViewUtils2.setBackgroundWithBorderRadius(
                it,
                ViewUtils2.getColorFromToken(context, ColorToken.COLOR_SURFACE_SECONDARY),
                context.resources.getDimension(R.dimen.dimen_16),
                ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BORDER_MODERATE),
                context.resources.getDimensionPixelSize(R.dimen.dimen_point_three)
            )
        }
        // Each binder receives a nullable model straight from data; fields left null in the data
        // are passed through unchanged.
        StaticViewUtils.bindIcon(leftIcon, data.leftIcon)
        ViewUtils2.loadImage(leftImage, data.leftImage)
        AtomicViewBinder.bindStaticTextView(title, data.title)
        AtomicViewBinder.bindStaticTextView(subtitle, data.subtitle)
        AtomicViewBinder.bindStaticTextView(bottomTitle, data.bottomTitle)
        AtomicViewBinder.bindButton(topButton, data.topButton)
        AtomicViewBinder.bindButton(button, data.rightButton)
        separator.bindZSeparator(data.separatorData)
        // Both buttons share the same callback, so the caller cannot tell which one was tapped.
        button.setOnClickListener {
            onClick.invoke()
        }
        topButton.setOnClickListener { onClick.invoke() }
        // Index 0 places the custom view before the snackbar's built-in content inside its layout.
        snackbarLayout?.addView(toastView, 0)

        snackbar.show()
    }

    /**
     * Shows the same toast, also binding bottomSubtitle, but taps are handled through tracking and
     * click-action dispatch rather than a caller callback; a FragmentActivity is required because
     * it is passed to the action handler.
     */
    fun showRemindMeSnackBarWithActions(
        context: FragmentActivity,
        rootView: ViewGroup,
        data: RemindMeSnackBarData
    ) {
        val toastView: View =
            LayoutInflater.from(context).inflate(R.layout.layout_remind_me_toast, rootView, false)
        val snackbar = Snackbar.make(rootView, "", Snackbar.LENGTH_LONG)

        // Remove background tint
        val transparentColorStateList = ColorStateList.valueOf(
            context.resources.getColor(R.color.color_transparent)
        )
        snackbar.view.backgroundTintList = transparentColorStateList
        val snackbarLayout = snackbar.view as? Snackbar.SnackbarLayout
        val container = toastView.findViewById<ConstraintLayout>(R.id.root_container)
        val leftImage = toastView.findViewById<ZRoundedImageView>(R.id.leftImage)
        val leftIcon = toastView.findViewById<StaticIconView>(R.id.leftIcon)
        val title = toastView.findViewById<StaticTextView>(R.id.title)
        val subtitle = toastView.findViewById<StaticTextView>(R.id.subtitle)
        val bottomTitle = toastView.findViewById<StaticTextView>(R.id.bottom_title)
        val bottomSubtitle = toastView.findViewById<StaticTextView>(R.id.bottom_subtitle)
        val topButton = toastView.findViewById<ZButton>(R.id.top_button)
        val button = toastView.findViewById<ZButton>(R.id.button)
        val separator = toastView.findViewById<ZSeparator>(R.id.separator)
        container?.let {
            ViewUtils2.setBackgroundWithBorderRadius(
                it,
                ViewUtils2.getColorFromToken(context, ColorToken.COLOR_SURFACE_SECONDARY),
                context.resources.getDimension(R.dimen.dimen_16),
                ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BORDER_MODERATE),
                context.resources.getDimensionPixelSize(R.dimen.dimen_point_three)
            )
        }
        StaticViewUtils.bindIcon(leftIcon, data.leftIcon)
        ViewUtils2.loadImage(leftImage, data.leftImage)
        AtomicViewBinder.bindStaticTextView(title, data.title)
        AtomicViewBinder.bindStaticTextView(subtitle, data.subtitle)
        AtomicViewBinder.bindStaticTextView(bottomTitle, data.bottomTitle)
        AtomicViewBinder.bindStaticTextView(bottomSubtitle, data.bottomSubtitle)
        AtomicViewBinder.bindButton(topButton, data.topButton)
        AtomicViewBinder.bindButton(button, data.rightButton)
        separator.bindZSeparator(data.separatorData)
        snackbarLayout?.addView(toastView, 0)

        // The first lambda reads the button's click action when the tap happens, not when the
        // listener is set; the second receives that action, records a button interaction, then
        // runs the action.
        TrackingHelper.setClickListener(
            button,
            { data.rightButton?.clickAction },
            { actionData ->
                AtomicInitConfig.trackButtonClick(
                    ButtonInteractionEvent.buttonInteractionEvent(
                        buttonId = data.rightButton?.identificationData?.id,
                        sourceId = data.trackingData?.reftag,
                        sourceName = data.trackingData?.eventKey,
                        customData = data.trackingData?.reftag,
                        analytics = actionData?.trackingDataList,
                    )
                )
                // The action is dispatched only when it is non-null and an atomicInitHandler is
                // available; the tap is still tracked either way.
                actionData?.let { action ->
                    KermitLogger.atomicInitHandler?.let { ClickActionHandler.handleClickAction(it, action, context) }
                }
            }
        )
        // Mirrors the right button's wiring, with the top button's id and click action.
        TrackingHelper.setClickListener(
            topButton,
            { data.topButton?.clickAction },
            { actionData ->
                AtomicInitConfig.trackButtonClick(
                    ButtonInteractionEvent.buttonInteractionEvent(
                        buttonId = data.topButton?.identificationData?.id,
                        sourceId = data.trackingData?.reftag,
                        sourceName = data.trackingData?.eventKey,
                        customData = data.trackingData?.reftag,
                        analytics = actionData?.trackingDataList,
                    )
                )
                actionData?.let { action ->
                    KermitLogger.atomicInitHandler?.let { ClickActionHandler.handleClickAction(it, action, context) }
                }
            }
        )
        // A tap anywhere on the toast uses the data-level clickAction and is recorded as a toast
        // interaction via trackClickEvent, not as a button click.
        TrackingHelper.setClickListener(
            toastView,
            { data.clickAction },
            { actionData ->
                AtomicInitConfig.trackClickEvent(
                    ToastInteractionEvent.toastInteractionEvent(
                        sourceId = data.trackingData?.reftag,
                        sourceName = data.trackingData?.eventKey,
                        customData = data.trackingData?.reftag,
                        analytics = actionData?.trackingDataList,
                    )
                )
                actionData?.let { action ->
                    KermitLogger.atomicInitHandler?.let { ClickActionHandler.handleClickAction(it, action, context) }
                }
            }
        )
        // Zero elevation removes the snackbar's shadow, which would otherwise show around the
        // transparent background.
        snackbarLayout?.elevation = 0f
        // The view impression is tracked only when a logger is set; the logger itself is not
        // otherwise used, and trackView receives the whole data object.
        AtomicContextHolder.logger?.let {
            AtomicInitConfig.trackingProvider.trackView(data)
        }
        snackbar.show()
    }

    /**
     * Every field is optional, so a partly filled snippet still yields a usable instance;
     * Serializable lets it be passed wherever Java serialization is required.
     */
    data class RemindMeSnackBarData(
        val title: ZTextData? = null,
        val subtitle: ZTextData? = null,
        val bottomTitle: ZTextData? = null,
        val bottomSubtitle: ZTextData? = null,
        val leftImage: ImageData? = null,
        val topButton: ButtonData? = null,
        val rightButton: ButtonData? = null,
        val leftIcon: IconData? = null,
        val separatorData: SeparatorData? = null,
        val clickAction: ActionItemData? = null,
        val trackingData: RemindMeTrackingData? = null,
    ) : BaseTrackingData(), Serializable {
        companion object {
            /**
             * Maps a possibly null snippet field by field; leftIcon and trackingData are not set
             * here, so they keep their null defaults.
             */
            fun create(snippet: ShowSnackBarType1?): RemindMeSnackBarData {
                // toZTextData is called on a possibly null receiver, so it runs even when snippet
                // or its title is null; the attribute and resource pair supply the colour.
                val title = snippet?.title.toZTextData(
                    textSize = 33,
                    colorAttr = R.attr.color_text_primary,
                    colorResId = R.color.sushi_grey_050
                )
                val subtitle = snippet?.subtitle.toZTextData(
                    textSize = 12,
                    colorAttr = R.attr.color_text_secondary,
                    colorResId = R.color.sushi_grey_100
                )
                val bottomTitle = snippet?.bottom_title.toZTextData(
                    textSize = 12,
                    colorAttr = R.attr.color_text_tertiary,
                    colorResId = R.color.sushi_grey_100
                )
                // Unlike the three text fields above, this uses ?. so bottomSubtitle is null
                // whenever snippet or bottom_subtitle is null.
                val bottomSubtitle = snippet?.bottom_subtitle?.toZTextData(
                    textSize = 12,
                    colorAttr = R.attr.color_text_tertiary,
                    colorResId = R.color.sushi_grey_100
                )
                val leftImage = snippet?.image?.toImageData(null)
                val topButton = snippet?.top_button?.toButtonData()
                val rightButton = snippet?.button?.toButtonData()
                // The separator proto is stored as is and bound later by bindZSeparator.
                val separatorData = snippet?.separator
                // The common click action is converted only when present, and becomes the tap
                // action for the whole toast in showRemindMeSnackBarWithActions.
                val clickAction = snippet?.snippet_common_data?.click_action?.let {
                    ActionItemMapper.toActionItemData(it)
                }
                return RemindMeSnackBarData(
                    title = title,
                    subtitle = subtitle,
                    bottomTitle = bottomTitle,
                    bottomSubtitle = bottomSubtitle,
                    leftImage = leftImage,
                    topButton = topButton,
                    rightButton = rightButton,
                    separatorData = separatorData,
                    clickAction = clickAction
                ).apply {
                    // Tracking data is applied to the finished instance through its
                    // BaseTrackingData side, using the snippet's common tracking data, which may
                    // be null.
                    TrackingHelper.applyTrackingData(this, snippet?.snippet_common_data?.tracking_data)
                }
            }
        }
    }

    /** The reftag and event key the remind-me toast's taps are tracked with. */
    data class RemindMeTrackingData(
        val reftag: String? = null,
        val eventKey: String? = null,
    ) : Serializable
}
