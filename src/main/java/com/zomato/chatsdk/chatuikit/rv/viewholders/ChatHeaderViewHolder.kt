/*
 * Drives the chat screen's header bar from a ChatHeaderType1Data. The holder is created directly
 * around a view, not through a RecyclerView. init sets the elevation, the background and the back
 * button's accessibility once. bind then fills the title, subtitle, right icons, user image, tag
 * and back tap on each call. bind keeps the previous data in lastHeaderData so that the rounded
 * background is only redrawn when the corner radii change. updateRightIcons toggles the icon row
 * and sends a tracking event only when its visibility actually flips.
 */
package com.zomato.chatsdk.chatuikit.rv.viewholders

import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.zomato.chatsdk.chatuikit.data.ChatHeaderType1Data
import com.zomato.chatsdk.chatuikit.init.ChatUiKitInitializer
import com.zomato.ui.atomiclib.atom.ZCircularImageView
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.AccessibilityUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.utils.LibViewUtils
import ticketnew.android.ui.R
import java.lang.ref.WeakReference

class ChatHeaderViewHolder(
    itemView: View,
    val listener: ChatHeaderListener? = null
) {
    val rootView: View = itemView
    val titleText: ZTextView = itemView.findViewById(R.id.title)
    val titleTag: ZTag = itemView.findViewById(R.id.title_tag)
    val titleImageTag: ZRoundedImageView = itemView.findViewById(R.id.title_image_tag)
    val subtitleText: ZTextView = itemView.findViewById(R.id.subtitle)
    val rightIconsContainer: LinearLayout = itemView.findViewById(R.id.right_icons)
    val backButton: ZIconFontTextView = itemView.findViewById(R.id.back)
    val userImage: ZCircularImageView = itemView.findViewById(R.id.user_image)
    /**
     * Applied on all four sides of every right-icon button created in bind.
     */
    val iconPadding = ChatUiKitInitializer.getDimensionPixelOffset2(R.dimen.sushi_spacing_mini)
    /**
     * Compared at the end of bind against the new data's radii to decide whether to redraw the
     * background.
     */
    var lastHeaderData: ChatHeaderType1Data? = null

    /** The view a right icon's action popup anchors to; nothing sets it yet. */
    var anchor: View? = null

    interface ChatHeaderListener {
        fun onBackClicked()
        /**
         * data is the tapped item's ChatIconData. view weakly references the tapped button.
         */
        fun onViewAction(data: Any?, view: WeakReference<View?>?)

        /** A tap on the header itself; no handling unless the listener adds it. */
        fun onHeaderClicked() {}
    }

    init {
        rootView.apply {
            elevation = ChatUiKitInitializer.getDimensionPixelOffset2(R.dimen.elevation_regular).toFloat()
            setBackgroundColor(ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BACKGROUND_PRIMARY))
        }
        backButton.apply {
            AccessibilityUtils.setImportance(
                this,
                View.IMPORTANT_FOR_ACCESSIBILITY_YES
            )
            AccessibilityUtils.setContentDescriptionWithState(
                this,
                AtomicContextHolder.getString5(R.string.accessibility_toolbar_back)
            )
        }
    }

    fun bind(headerData: ChatHeaderType1Data) {
        ViewUtils2.setTextData(
            titleText,
            ZTextData.createFromTextData(
                textType = 24,
                textData = headerData.title,
                textColorAttr = R.attr.color_text_default,
                fallBackTextColor = R.color.sushi_black
            )
        )
        ViewUtils2.setTextData(
            subtitleText,
            ZTextData.createFromTextData(
                textType = 13,
                textData = headerData.subtitle,
                textColorAttr = R.attr.color_text_tertiary,
                fallBackTextColor = R.color.sushi_grey_600
            )
        )

        val rightIcons = headerData.rightIcons
        // Clears the old buttons so that repeated binds rebuild the row instead of adding to it.
        rightIconsContainer.removeAllViews()
        rightIcons?.forEach { chatIconData ->
            val button = ZIconFontTextView(rootView.context)
            ViewUtils2.setIconData(
                button,
                chatIconData.iconData,
                ChatUiKitInitializer.resolveAccentColor(rootView.context)
            )
            button.setPadding(iconPadding, iconPadding, iconPadding, iconPadding)
            button.setOnClickListener {
                listener?.onViewAction(
                    chatIconData,
                    WeakReference(it)
                )
            }
            rightIconsContainer.addView(button)
        }

        val rightIconCodes = rightIcons?.map { it.iconData?.code }?.joinToString()
        // The row is shown only when at least one icon exists.
        updateRightIcons(rightIconCodes.toString(), (rightIcons?.size ?: 0) > 0)

        // Set user image
        val userImageData = headerData.userImage
        ViewUtils2.setImageSize(userImage, userImageData, R.dimen.size_36, R.dimen.size_36)
        ViewUtils2.setImageData(userImage, userImageData)

        val tagData = headerData.tagData
        val imageTagData = tagData?.image
        // An image tag takes priority and hides the text tag. Otherwise the image tag is hidden
        // and the text tag is styled below.
        if (imageTagData != null) {
            ViewUtils2.setRoundedImageData(
                titleImageTag, imageTagData, 6f, R.dimen.sushi_spacing_extra
            )
            ViewUtils2.setImageData(titleImageTag, imageTagData)
            titleTag.visibility = View.GONE
        } else {
            titleTag.setTagData(
                tagData,
                R.color.color_transparent,
                textColorRes = R.color.sushi_red_500,
                defaultTextColorRes = R.color.sushi_red_500
            )
            titleImageTag.visibility = View.GONE
            // Zero when there is no tag or the tag has no radius.
            val cornerRadius = tagData?.cornerRadius?.let { radius -> ViewUtils2.toRadiusFromInt(radius) } ?: 0f
            val gradientColorData = tagData?.gradientColorData
            if (gradientColorData != null) {
                // All eight entries hold the same radius, so every corner is rounded alike.
                val radiusArray = floatArrayOf(
                    cornerRadius, cornerRadius, cornerRadius, cornerRadius,
                    cornerRadius, cornerRadius, cornerRadius, cornerRadius
                )
                // Falls back to a transparent colour when the colour cannot be
                // resolved.
                val borderColor = ChatUiKitInitializer.resolveColor(rootView.context, tagData?.borderColor)
                    ?: ContextCompat.getColor(rootView.context, R.color.color_transparent)
                // A thicker pico stroke is used when a border colour is given, and the femto width
                // otherwise.
                val borderWidth = if (tagData?.borderColor != null) {
                    ChatUiKitInitializer.getDimensionPixelOffset2(R.dimen.sushi_spacing_pico)
                } else {
                    ChatUiKitInitializer.getDimensionPixelOffset2(R.dimen.sushi_spacing_femto)
                }
                LibViewUtils.setGradientBackground(titleTag, gradientColorData, radiusArray, borderColor, borderWidth)
            } else {
                // Without gradient data, the tag applies its own colour or gradient from tagData.
                titleTag.setBackgroundColorOrGradient(tagData)
            }
        }

        // Reassigned on every bind, and it calls the listener current at tap time.
        backButton.setOnClickListener {
            listener?.onBackClicked()
        }

        // The background is skipped when both radii match the last bind, and lastHeaderData is
        // still updated. On the first bind lastHeaderData is null, so data with both radii null
        // also matches here. In that case the background colour from init stays in place.
        if (headerData.topRadius == lastHeaderData?.topRadius && headerData.bottomRadius == lastHeaderData?.bottomRadius) {
            lastHeaderData = headerData
            return
        }

        // A missing radius becomes 0f, a square corner.
        val topRadius = headerData.topRadius?.let { radius -> ViewUtils2.toRadius(radius) } ?: 0f
        val bottomRadius = headerData.bottomRadius?.let { radius -> ViewUtils2.toRadius(radius) } ?: 0f
        // The first four entries take topRadius and the last four take bottomRadius.
        val radiusArray = floatArrayOf(
            topRadius, topRadius, topRadius, topRadius,
            bottomRadius, bottomRadius, bottomRadius, bottomRadius
        )
        // Replaces init's primary-token background with a white, rounded one.
        ViewUtils2.setBackgroundWithRadii(
            rootView,
            ContextCompat.getColor(rootView.context, R.color.sushi_white),
            radiusArray
        )
        lastHeaderData = headerData
    }

    /**
     * Example: when the container is visible and visible is false, this logs
     * HEADER_RIGHT_ICON_GONE with the codes and hides the row. A second call with false logs
     * nothing, because the visibility no longer changes.
     */
    fun updateRightIcons(codes: String?, visible: Boolean) {
        if (visible != (rightIconsContainer.visibility == View.VISIBLE)) {
            ChatUiKitInitializer.trackEvent(
                if (visible) {
                    "HEADER_RIGHT_ICON_VISIBLE"
                } else {
                    "HEADER_RIGHT_ICON_GONE"
                },
                hashMapOf<String?, Any?>("icons" to codes)
            )
        }
        rightIconsContainer.visibility = if (visible) View.VISIBLE else View.GONE
    }

    companion object
}
