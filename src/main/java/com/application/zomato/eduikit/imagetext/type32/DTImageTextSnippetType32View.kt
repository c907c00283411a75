/*
 * Renders a rounded card with an image, a title, three subtitles, an optional bottom-right tag, an
 * optional top banner, and a right-side control: a plain button, a toggle button, a toggle icon or
 * a toggle image. onViewInflated looks up the child views and attaches the click handlers once.
 * Those handlers read snippetData when a click happens, so they always act on whatever setData
 * stored last. setData stores the item, binds its parts, calls bindToggles and draws the
 * background and border. The renderer also calls bindToggles for partial updates, and every click
 * is reported through Interaction.
 */
package com.application.zomato.eduikit.imagetext.type32

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.zomato.eduikit.custom.ActionItemHandler
import com.application.zomato.eduikit.custom.ToggleIconView
import com.application.zomato.eduikit.custom.toggle.DTToggleImageView
import com.application.zomato.eduikit.custom.toggle.bind
import com.application.zomato.eduikit.tooltip.base.TooltipAreaProvider
import com.application.zomato.eduikit.tooltip.base.TooltipDirection
import com.application.zomato.eduikit.tooltip.showOnAnchor
import com.application.zomato.eduikit.utils.AtomicViewBinder.bindLoaderButton
import com.application.zomato.eduikit.utils.AtomicViewBinder.bindStaticTextView
import com.application.zomato.eduikit.utils.EdSnippetContract
import com.application.zomato.eduikit.utils.applyBackgroundWithDefaults
import com.application.zomato.eduikit.utils.bindRoundedImageWithDefaults
import com.application.zomato.eduikit.utils.cornerRadiusOrNull
import com.application.zomato.eduikit.utils.setTrackingClickListener
import com.quavaren.snippetregistrykt.protos.ToggleButtonState
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ColorTokenUtils
import com.zomato.ui.atomiclib.utils.dpToPx
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.getSafely
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setPaddingDimens
import com.zomato.ui.atomiclib.utils.setRoundedCorners
import com.zomato.ui.atomiclib.utils.setRoundedRectBackground
import com.zomato.ui.atomiclib.utils.showView
import com.zomato.ui.lib.utils.gone
import ticketnew.android.ui.R

class DTImageTextSnippetType32View @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    @JvmField val interaction: Interaction? = null,
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<DTImageTextSnippetDataType32>, TooltipAreaProvider {

    override fun getLayoutId() = R.layout.dt_image_text_snippet_type_32

    /**
     * Every click handler set up in onViewInflated reports through these callbacks; a null
     * interaction makes clicks do nothing.
     */
    interface Interaction : DTToggleImageView.ToggleImageInteraction {
        fun onToggleIconAction(data: ActionItemData?, view: View?)
        fun onActionClicked(data: ActionItemData?)
        fun onActionLongPressed(data: ActionItemData?)
    }

    var image: ZRoundedImageView? = null
    var bottomRightTag: ZTag? = null
    var topContainerBgView: View? = null
    var topContainerTitle: StaticTextView? = null
    var title: StaticTextView? = null
    var subtitle1: StaticTextView? = null
    var subtitle2: StaticTextView? = null
    var subtitle3: StaticTextView? = null
    /**
     * These three fields are read directly by the renderer when it applies payloads.
     */
    @JvmField var button: ZButtonWithLoader? = null
    @JvmField var toggleIcon: ToggleIconView? = null
    @JvmField var snippetData: DTImageTextSnippetDataType32? = null
    var toggleImage: DTToggleImageView? = null
    /**
     * Starts as true and changes only through setAsyncAllowedForSnippet.
     */
    private var asyncAllowed: Boolean = true

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        setPaddingDimens(bottom = R.dimen.sushi_spacing_base)

        setRoundedCorners(resources.getDimension(R.dimen.sushi_spacing_base), 0, this)
        image = view.findViewById(R.id.image)
        bottomRightTag = view.findViewById(R.id.bottom_right_tag)
        topContainerBgView = view.findViewById(R.id.top_container_bg_view)
        topContainerTitle = view.findViewById(R.id.top_container_title)
        title = view.findViewById(R.id.title)
        subtitle1 = view.findViewById(R.id.subtitle1)
        subtitle2 = view.findViewById(R.id.subtitle2)
        subtitle3 = view.findViewById(R.id.subtitle3)
        button = view.findViewById(R.id.right_button)
        toggleIcon = view.findViewById(R.id.right_toggle_icon)
        toggleImage = findViewById(R.id.right_toggle_view)

        // A click on the whole cell is reported only when the item has a clickAction.
        setOnClickListener { snippetData?.clickAction?.let { interaction?.onActionClicked(it) } }
        // The supplier lambda hands the tracking listener the current item at click time, not the
        // item present at inflation.
        toggleIcon?.setTrackingClickListener(
            { snippetData }
        ) {
            snippetData?.toggleIconData?.clickAction?.let { interaction?.onToggleIconAction(it, toggleIcon) }
        }
        // Actions that the icon raises itself are forwarded with the icon as the anchor view, the
        // same way as icon clicks.
        toggleIcon?.setInteraction(object : ActionItemHandler {
            override fun handleAction(data: ActionItemData) {
                interaction?.onToggleIconAction(data, toggleIcon)
            }
        })
        toggleImage?.setToggleImageInteraction(interaction)

        toggleImage?.let {
            // Clicks on the toggle image go to onActionClicked, not to onToggleIconAction.
            it.bind(
                { snippetData?.toggleImageData },
                { snippetData?.toggleImageData?.clickAction?.let { action -> interaction?.onActionClicked(action) } }
            )
        }

        button?.run {
            setTrackingClickListener({ snippetData })
            {
                snippetData?.buttonData?.clickAction?.let { interaction?.onActionClicked(it) }
            }
        }
    }

    override fun setData(data: DTImageTextSnippetDataType32?) {
        snippetData = data
        // With null data, snippetData is cleared but the views keep their last content; click
        // handlers then find no action and do nothing.
        if (data == null) return
        image?.bindRoundedImageWithDefaults(data.imageData)
        title?.bindStaticTextView(data.titleData)
        subtitle1?.bindStaticTextView(data.subtitle1Data)
        subtitle2?.bindStaticTextView(data.subtitle2Data)
        subtitle3?.bindStaticTextView(data.subtitle3Data)
        bindToggles()
        // When there is no tag data, the tag is set to GONE so it takes no layout space.
        if (data.bottomRightTagData != null) {
            bottomRightTag?.setTagData(data.bottomRightTagData)
            bottomRightTag?.setBackgroundColorOrGradient(data.bottomRightTagData)
            bottomRightTag?.visibility = View.VISIBLE
        } else {
            bottomRightTag?.visibility = View.GONE
        }

        topContainerTitle?.bindStaticTextView(snippetData?.topContainerData?.title)
        // The banner background appears only when a title exists; a gradient without a title keeps
        // it hidden.
        if (snippetData?.topContainerData?.title != null) {
            topContainerBgView?.applyBackgroundWithDefaults(
                gradientColorData = snippetData?.topContainerData?.bgGradient
            )
            topContainerBgView?.showView()
        } else {
            topContainerBgView?.gone()
        }

        // A missing or unresolvable colour falls back to the transparent token.
        val bgColor: Int = getColorFromData(context, data.bgColor)
            ?: ColorTokenUtils.getColor(context, ColorToken.COLOR_BASE_TRANSPARENT)
        // When cornerRadius is absent, or cornerRadiusOrNull returns null for it, the
        // sushi_spacing_base dimension is used instead.
        val radius: Float = data.cornerRadius?.toFloat()?.cornerRadiusOrNull()
            ?: AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_base).toFloat()

        // Only the first entry of the border colour list is used; when it does not resolve, the
        // border is transparent.
        val borderColor: Int = getColorFromData(context, data.borderData?.colors?.let { getSafely(0, it) })
            ?: ColorTokenUtils.getColor(context, ColorToken.COLOR_BASE_TRANSPARENT)
        // A width given in dp is converted to pixels, so 2dp on a 3x-density screen gives about
        // 6px. Without a width, the sushi_spacing_pico dimension is used.
        val borderWidth: Int = data.borderData?.width?.let { dpToPx(it) }
            ?: context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)

        setRoundedRectBackground(
            bgColor,
            radius,
            borderColor,
            borderWidth,
            null
        )

    }

    override fun setAsyncAllowedForSnippet(allowed: Boolean) {
        asyncAllowed = allowed
    }

    override fun isAsyncAllowedForSnippet() = asyncAllowed

    /**
     * Reads only snippetData, so it can be called again on payload updates without a full setData.
     */
    fun bindToggles() {
        toggleImage?.setData(snippetData?.toggleImageData)
        toggleIcon?.setData(snippetData?.toggleIconData)
        // toggleButtonData takes precedence over buttonData. SELECTED binds stateSelected, and any
        // other state, including null, binds stateUnselected. buttonData is used only when there
        // is no toggle button data.
        snippetData?.toggleButtonData?.let {
            when (snippetData?.toggleButtonData?.currentState) {
                ToggleButtonState.TOGGLE_BUTTON_STATE_SELECTED -> button?.let {
                    it.bindLoaderButton(
                        snippetData?.toggleButtonData?.stateSelected
                    )
                }
                else -> button?.let {
                    it.bindLoaderButton(
                        snippetData?.toggleButtonData?.stateUnselected
                    )
                }
            }
        } ?: button?.bindLoaderButton(snippetData?.buttonData)

        // An isLoading that is null counts as false.
        if (snippetData?.toggleButtonData?.isLoading == true) button?.runAfterLayout(null, true) else button?.runAfterLayout(null, false)
    }

    /**
     * The whole cell serves as the area for tooltips.
     */
    override fun getRootViewForArea(): View = this

    override fun dismissTooltip() {
        // Without a toggle image view there is no anchor, so the method returns at once.
        val toggleImageView = this.toggleImage ?: return
        snippetData?.toggleImageData?.tooltipData?.let {
            showOnAnchor(
                interaction as? EdSnippetContract,
                it,
                toggleImageView,
                direction = TooltipDirection.BOTTOM
            )
        }
    }

}
