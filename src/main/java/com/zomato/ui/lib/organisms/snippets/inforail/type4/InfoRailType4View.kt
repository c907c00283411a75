/*
 * Renders one info rail snippet from an InfoRailType4Data, drawing its background, title, optional
 * image, optional toggle button, right icon, padding, elevation and ripple. setData does the full
 * bind and stores the data in currentData. updateTitle reads currentData to pick the title for the
 * toggle's current state, so setData must run before it. The renderer calls updateTitle again for
 * partial toggle updates.
 */
package com.zomato.ui.lib.organisms.snippets.inforail.type4

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.application.edition.commons.filters.ClickDispatcher
import com.application.zomato.eduikit.base.callbacks.DispatchingFunction0
import com.application.zomato.eduikit.checkbox.type1.ClickRouter
import com.zomato.android.zcommons.zStories.StoryClickListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.AccessibilityUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.helper.SnippetHelper
import com.zomato.ui.lib.organisms.snippets.interactions.ToggleInteraction
import com.zomato.ui.lib.utils.GradientUtils
import com.zomato.ui.lib.utils.RippleUtils
import ticketnew.android.ui.R

class InfoRailType4View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    val interaction: InfoRailType4Interaction
) : FrameLayout(ctx, attrs, defStyle), DataBindable<InfoRailType4Data> {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Callbacks the host supplies. Because it extends ToggleInteraction, setData can hand the same
     * object to the toggle button setup.
     */
    interface InfoRailType4Interaction : ToggleInteraction {
        fun onInfoRailType4Clicked(actionItemData: ActionItemData)
        fun onInfoRailType4RightIconClicked(actionItemData: ActionItemData?)
    }

    // The layout has to be inflated before the child views below are looked up.
    init {
        View.inflate(context, R.layout.info_rail_type_4, this)
    }

    @JvmField
    val image: ZRoundedImageView = findViewById(R.id.image)
    @JvmField
    val title: StaticTextView = findViewById(R.id.title)
    @JvmField
    val button: ZButton = findViewById(R.id.button)
    @JvmField
    val container: LinearLayout = findViewById(R.id.container)
    @JvmField
    val rightIcon: StaticIconView = findViewById(R.id.right_icon)
    /**
     * The data from the latest setData call, or null before the first bind. updateTitle reads its
     * toggle state and title from here, not from a parameter.
     */
    var currentData: InfoRailType4Data? = null

    init {
        setLayoutParams(LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // The right icon's click handling is attached once at construction, so it is not reset on
        // each bind, unlike the root view's listener.
        ViewUtils2.setupClickListener(
            rightIcon,
            DispatchingFunction0(this, 11),
            ClickDispatcher(this, 16))
    }

    /**
     * Does nothing when there is no bound toggle. Otherwise it uses the title of the selected or
     * unselected state and falls back to titleData when that state or its text is missing. For
     * example, a selected toggle whose selectedState has no title shows titleData.text.
     */
    fun updateTitle(){
        val toggle = currentData?.toggleButton ?: return
        val title = if(toggle.isSelected){
            toggle.selectedState
        }else{
            toggle.unselectedState
        }?.title?.text ?: currentData?.titleData?.text
        this.title.setText(title)
    }

    override fun setData(data: InfoRailType4Data?) {
        currentData = data
        // Branch order matters: a gradient wins over shouldRoundCorner. In every branch the border
        // colour falls back from borderColor to bgColor to sushi_grey_100.
        when {
            data?.bgGradient != null -> {
                GradientUtils.setGradientBackground(
                        this,
                        bgGradient = currentData?.bgGradient!!,
                        radius = (data?.cornerRadius?.let { ViewUtils2.dpToPx(it) }
                                ?: ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_macro, context)).toFloat(),
                        borderColor = ViewUtils2.getColorFromData(context,data?.borderColor) ?: ViewUtils2.getColorFromData(context,data?.bgColor) ?: ContextCompat.getColor(context,R.color.sushi_grey_100),
                        borderWidth = ViewUtils2.getDimensionPixelOffset(R.dimen.dimen_point_five, context)
                )
            }
            // This branch ignores data.cornerRadius and always uses the sushi_spacing_extra
            // radius, with a sushi_spacing_pico border instead of dimen_point_five.
            data?.shouldRoundCorner == true -> {
                ViewUtils2.setRoundedBackground(
                        this,
                        bgColor = ViewUtils2.getColorFromData(context,data?.bgColor) ?: ContextCompat.getColor(context,R.color.sushi_grey_100),
                        cornerRadius = ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_extra, context).toFloat(),
                        borderColor = ViewUtils2.getColorFromData(context,data?.borderColor) ?: ViewUtils2.getColorFromData(context,data?.bgColor) ?: ContextCompat.getColor(context,R.color.sushi_grey_100),
                        borderWidth = ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_pico, context)
                )
            }
            else -> {
                ViewUtils2.setRoundedBackground(
                        this,
                        bgColor = ViewUtils2.getColorFromData(context,data?.bgColor) ?: ContextCompat.getColor(context,R.color.sushi_grey_100),
                        cornerRadius = (data?.cornerRadius?.let { ViewUtils2.dpToPx(it) }
                                ?: ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_macro, context)).toFloat(),
                        borderColor = ViewUtils2.getColorFromData(context,data?.borderColor) ?: ViewUtils2.getColorFromData(context,data?.bgColor) ?: ContextCompat.getColor(context,R.color.sushi_grey_100),
                        borderWidth = ViewUtils2.getDimensionPixelOffset(R.dimen.dimen_point_five, context)
                )
            }
        }
        // The defaults, grey 900 and font size 32, apply only where titleData leaves colour or
        // size unset.
        val titleData = ZTextData.createFromTextData( data = data?.titleData,defaultColor = R.color.sushi_grey_900, defaultFontSize = 32)
        StaticViewUtils.bindText(zTextView = title, data = titleData)
        title.setIncludeFontPadding(false)
        title.compoundDrawablePadding = ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_mini, context)
        // Plain let rather than ?.let, so a null imageData still reaches the block and hides a
        // recycled image.
        data?.imageData.let { imageData ->
            if (imageData == null) {
                image.visibility = View.GONE
            } else {
                image.visibility = View.VISIBLE
                GradientUtils.setImageDimensions(
                        view = image,
                        imageData = imageData,
                        defaultHeight = R.dimen.dimen_14,
                        defaultWidth = R.dimen.dimen_14
                )
                ViewUtils2.loadImage(image, imageData)
                // The corner radius is set after loading and is derived from the image's type.
                image.setCornerRadius(GradientUtils.getCornerRadius(image, imageData.type, null))
            }
        }
        // With a toggle, the button is shown and the title is rebuilt by updateTitle, overriding
        // the text bound just above. Without one, the button is hidden and the root view gets a
        // different click listener.
        data?.toggleButton?.let { toggle ->
            button.visibility = View.VISIBLE
            SnippetHelper.setupToggleButton(button, toggle, interaction as? ToggleInteraction)
            setOnClickListener(ClickRouter(this, 14))
            updateTitle()
        } ?: run{
            button.visibility = View.GONE
            setOnClickListener(StoryClickListener(2, data, this))
        }
        //setPaddings
        if(data?.toggleButton == null && data?.imageData == null) {
            title.setPadding(0,0,0,0)
        }else{
            title.setPadding(ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_mini, context),0,0,0)
        }
        // Only when both borderColor and bgColor have type "white" are the horizontal paddings
        // dropped. The vertical paddings are kept.
        if(data?.borderColor?.type == "white" && data.bgColor?.type == "white"){
            container.setPadding(0,container.paddingTop,0,container.paddingBottom)
        } else {
            // Margins are in dp and converted to pixels. If horizontalMargin is null, the left
            // side uses sushi_spacing_macro, while the right side uses sushi_spacing_nano when a
            // right icon exists, otherwise macro. For example, with no margins and a right icon,
            // the padding is macro on the left, micro on top and bottom, and nano on the right.
            container.setPadding(
                currentData?.horizontalMargin?.let {ViewUtils2.dpToPxInt(it)} ?: ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_macro, context),
                currentData?.verticalMargin.let { it?.let { ViewUtils2.dpToPxInt(it) } ?: ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_micro, context) },
                currentData?.horizontalMargin?.let {ViewUtils2.dpToPxInt(it)} ?: run {
                    if (currentData?.rightIcon != null) {
                        ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_nano, context)
                    } else {
                        ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_macro, context)
                    }
                },
                currentData?.verticalMargin.let { it?.let { ViewUtils2.dpToPxInt(it) } ?: ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_micro, context) }
            )
        }

        //set right icon
        StaticViewUtils.bindIcon(rightIcon,currentData?.rightIcon)
        //setElevation
        val elevation = currentData?.elevation
        // The elevation value is treated as dp. Missing elevation falls back to
        // sushi_spacing_femto, so a recycled view never keeps an earlier value.
        if(elevation != null){
            setElevation(ViewUtils2.dpToPxFloat(elevation.toFloat()))
        }else{
            setElevation(resources.getDimension(R.dimen.sushi_spacing_femto))
        }
        //set content description for accessibility
        AccessibilityUtils.setContentDescriptionWithState(this,currentData?.contentDescription?.accessibilityTextToRead)
        // The ripple is added or removed on every bind, so a reused view does not keep a ripple
        // from earlier data.
        if(currentData?.shouldShowRipple == true){
            RippleUtils.addRipple(this, R.color.sushi_grey_100)
        }else{
            RippleUtils.removeRipple(this)
        }
    }
}
