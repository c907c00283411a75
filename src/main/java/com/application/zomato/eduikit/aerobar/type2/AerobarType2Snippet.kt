/*
 * Renders one aerobar card from DTAerobarType2Data: a left image with title and subtitle, a row of
 * image or icon media built at bind time, a right icon, and a rounded, bordered background.
 * onViewInflated runs first; it caches the child views and installs the card and right-icon click
 * listeners. setData then binds each item into those views and rebuilds the media row. Listeners
 * read the data field when tapped instead of capturing an item, so a recycled cell reports the
 * item last bound. Taps go out through AerobarListener, and nothing is reported when no listener
 * was passed.
 */
package com.application.zomato.eduikit.aerobar.type2

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.application.zomato.eduikit.custom.molecules.EdIconViewWithBg
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.applyImageContainerBackground
import com.application.zomato.eduikit.utils.bindRoundedImageWithDefaults
import com.quavaren.snippetregistrykt.protos.AerobarItem
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.GradientUtils
import ticketnew.android.ui.R

/**
 * Type 2 Aerobar Snippet.
 * - Left container: Image + Title + Subtitle
 * - Media containers: a row of images or icons
 * - Right icon
 * - Background: gradient if given, else surface color, both with a subtle border
 */
class AerobarType2Snippet @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: AerobarListener? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<DTAerobarType2Data> {

    /**
     * onViewInflated caches these child views. They stay null before inflation or when the layout
     * lacks the id, and every use below is null-safe.
     */
    private var imageView: ZRoundedImageView? = null
    private var titleView: StaticTextView? = null
    private var subtitleView: StaticTextView? = null
    private var mediaContainer: LinearLayout? = null
    private var rightIcon: StaticIconView? = null
    @JvmField var data: DTAerobarType2Data? = null

    /**
     * onActionTap handles a tap on the card, onActionWithData a media tap together with the bound
     * item, and onSecondaryAction a tap on the right icon.
     */
    interface AerobarListener {
        fun onActionTap(item: ActionItemData)

        fun onActionWithData(
            item: ActionItemData,
            data: DTAerobarType2Data,
        )

        fun onSecondaryAction(item: ActionItemData?)
    }

    override fun getLayoutId(): Int = R.layout.aerobar_type_2

    /**
     * Final, so subclasses cannot change this wiring. The views must be cached here before setData
     * runs, since setData only binds into these fields and skips any that are null.
     */
    final override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        imageView = view.findViewById(R.id.image)
        titleView = view.findViewById(R.id.title)
        subtitleView = view.findViewById(R.id.subtitle1)
        mediaContainer = view.findViewById(R.id.media_container_ll)
        rightIcon = view.findViewById(R.id.right_icon)

        // The listener reads data at tap time, so it acts on the latest bound item. It does
        // nothing when no item is bound, the item has no clickAction, or no interaction
        // was given.
        setOnClickListener {
            data?.clickAction?.let {
                interaction?.onActionTap(it)
            }
        }

        // Set up secondary action listener with tracking
        rightIcon?.let { icon ->
            TrackingHelper.setTrackingClickListener(
                icon,
                trackingData = { data?.rightIcon },
                listener = { _ ->
                    data?.rightIcon?.clickAction?.let {
                        // trackingData and this handler are both lambdas that read data on each
                        // call, so they use the right icon of the current item. No callback fires
                        // when that icon has no clickAction.
                        interaction?.onSecondaryAction(it)
                    }
                },
            )
        }
    }

    /**
     * A null item returns at once and leaves the previous binding, including data, untouched.
     * translationX and alpha are reset so that a recycled cell that was shifted or faded reappears
     * in place and fully opaque.
     */
    override fun setData(item: DTAerobarType2Data?) {
        item ?: return
        data = item
        translationX = 0f
        alpha = 1f

        // Bind Left
        imageView.bindRoundedImageWithDefaults(
            item.leftContainer?.imageData,
            width = AtomicContextHolder.getDimenOffset(R.dimen.size_44),
            height = AtomicContextHolder.getDimenOffset(R.dimen.size_44),
        )
        // A missing leftContainer passes null data to each binder, and the binder decides how the
        // view then looks.
        titleView?.let { AtomicViewBinder.bindStaticTextView(it, item.leftContainer?.titleData) }
        subtitleView?.let { AtomicViewBinder.bindStaticTextView(it, item.leftContainer?.subtitle1Data) }

        // Bind Right Icon
        rightIcon?.let { StaticViewUtils.bindIcon(it, item.rightIcon) }

        // Bind Media Containers (images/icons)
        mediaContainer?.removeAllViews()
        // The row is cleared just above, so each bind rebuilds it; without that, views from
        // earlier items would pile up in recycled cells. At this point data equals item, and null
        // mediaContainers leaves the row empty.
        data?.mediaContainers?.forEach { mediaData ->
            val mediaView: View? =
                when (mediaData.mediaType) {
                    // Each image sits inside a wrapper FrameLayout. The wrapper carries the end
                    // margin and the background, and the image fills it.
                    AerobarItem.AerobarType2.MediaContainer.MediaType.MEDIA_TYPE_IMAGE -> {
                        // 1. Create a Container Wrapper (FrameLayout) and Set Margins
                        val container =
                            FrameLayout(mContext).apply {
                                layoutParams =
                                    LinearLayout.LayoutParams(
                                        ViewGroup.LayoutParams.WRAP_CONTENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ).apply {
                                        marginEnd = AtomicContextHolder
                                            .getDimenOffset(R.dimen.dimen_16)
                                    }
                            }

                        // 2. Create Child Image View (Inside the FrameLayout)
                        val img = ZRoundedImageView(mContext)

                        // Child should fill the confining FrameLayout
                        img.layoutParams =
                            FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT,
                            )

                        img.bindRoundedImageWithDefaults(
                            mediaData.image,
                            width = AtomicContextHolder.getDimenOffset(R.dimen.size_32),
                            height = AtomicContextHolder.getDimenOffset(R.dimen.size_32),
                        )
                        // Set tracking with tap handling passed on to the interaction
                        TrackingHelper.setTrackingClickListener(
                            img,
                            trackingData = { mediaData },
                            listener = { _ ->
                                val current = data
                                val action = mediaData.clickAction
                                if (current != null && action != null) {
                                    // mediaData is captured when the row is built, but current is
                                    // read at tap time. The callback fires only when both the
                                    // bound item and the media's clickAction exist.
                                    interaction?.onActionWithData(action, current)
                                }
                            },
                        )

                        container.addView(img)

                        // 3. Apply Container Background
                        val radius =
                            mediaData.image?.cornerRadius?.let { ViewUtils2.dpToPxFloat(it) }
                                ?: ResourceUtils.getDimension(R.dimen.dimen_0)
                        applyImageContainerBackground(
                            container.context,
                            mediaData.image,
                            container,
                            radius,
                            0,
                        )

                        container // Return the container (FrameLayout)
                    }
                    // Icons need no wrapper: EdIconViewWithBg takes the same end margin itself and
                    // goes into the row directly.
                    AerobarItem.AerobarType2.MediaContainer.MediaType.MEDIA_TYPE_ICON -> {
                        val iconContainer = EdIconViewWithBg(mContext)
                        iconContainer.layoutParams =
                            LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                            ).apply {
                                marginEnd = AtomicContextHolder
                                    .getDimenOffset(R.dimen.dimen_16)
                            }
                        iconContainer.setEdStaticIconDataWithVisibility(mediaData.iconData)
                        // Set tracking with tap handling passed on to the interaction
                        TrackingHelper.setTrackingClickListener(
                            iconContainer,
                            trackingData = { mediaData },
                            listener = { _ ->
                                val current = data
                                val action = mediaData.clickAction
                                if (current != null && action != null) {
                                    interaction?.onActionWithData(action, current)
                                }
                            },
                        )
                        iconContainer
                    }
                    else -> null
                }

            // Media types other than image and icon give null and are skipped, so the row keeps
            // the recognized entries in their list order.
            mediaView?.let { mediaContainer?.addView(it) }
        }

        // --- Apply Background with Border ---
        val colorSurfacePrimary =
            ViewUtils2.getColorFromToken(
                context,
                ColorToken.COLOR_SURFACE_PRIMARY,
            )
        val bgGradient = data?.bgGradient
        val borderWidth =
            AtomicContextHolder.getDimenSize(
                R.dimen
                    .border_stroke_width,
            )
        val borderColor = ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BORDER_SUBTLE)
        // Both backgrounds use the same radius, border width and subtle border color, so only the
        // fill differs between them.
        val radius = AtomicContextHolder.getDimenOffset(R.dimen.dimen_16).toFloat()

        // A non-null bgGradient takes precedence; the surface color is used only when no gradient
        // is given.
        if (bgGradient != null) {
            // Option A: Gradient Themed Background with Stroke
            GradientUtils.setThemedGradientLeftRight(
                this,
                bgGradient,
                radius,
                borderColor,
                borderWidth,
            )
        } else {
            // Option B: Solid Color with Stroke
            ViewUtils2.setStrokedBackground(
                this,
                colorSurfacePrimary,
                radius,
                borderColor,
                borderWidth,
            )
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
