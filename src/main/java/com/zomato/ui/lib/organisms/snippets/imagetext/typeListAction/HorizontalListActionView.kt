/*
 * Renders one list action as a vertical, centred column with a circular icon above a title, bound
 * from ZHorizontalListActionData through setData. setData styles the title and icon, adds an
 * optional rounded bordered background, elevation and title spacing, and only then stores the data
 * in actionData. The attach and detach hooks read that stored data to flip its visibleLD flag and
 * to report a view to the listener once per data object. Because of this, setData must run before
 * the view is attached for either hook to act. Taps on the container, icon and title all go to one
 * shared ClickRouter.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.typeListAction

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.application.zomato.eduikit.checkbox.type1.ClickRouter
import com.zomato.ui.atomiclib.atom.ZCircleIconView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.IconUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

import ticketnew.android.ui.R

/**
 * listener receives the viewed callback from onAttachedToWindow. drawablePadding reaches the
 * title's compound drawables only when the bound data carries titleLayoutConfigData.
 */
class HorizontalListActionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE,
    defStyleRes: Int = DEFAULT_VALUE,
    val listener: HorizontalListActionListener? = null,
    private val drawablePadding: Int = 10
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), DataBindable<ZHorizontalListActionData> {

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    /**
     * Holds the last data passed to a non-null setData. Until then it stays null, and the attach
     * and detach hooks do nothing.
     */
    var actionData: ZHorizontalListActionData? = null
    private var iconView: ZCircleIconView? = null
    private var titleView: ZTextView? = null

    init {
        val clickRouter = ClickRouter(this, 10)
        // Inflation must come before the findViewById calls, because the icon and title come from
        // this layout and are attached to this view.
        inflate(context, R.layout.layout_snippet_list_action, this)
        iconView = findViewById(R.id.icon)
        titleView = findViewById(R.id.title)
        orientation = VERTICAL
        gravity = Gravity.CENTER
        // The same router instance is set on the container and on both children, so a tap on any
        // of them is handled by one object.
        setOnClickListener(clickRouter)
        iconView?.setOnClickListener(clickRouter)
        titleView?.setOnClickListener(clickRouter)
        (resources.getDimensionPixelSize(R.dimen.sushi_spacing_page_side)).also {
            setPadding(
                it,
                DEFAULT_VALUE,
                it,
                DEFAULT_VALUE
            )
        }
    }

    override fun onAttachedToWindow() {
        actionData?.visibleLD?.setValue(true)
        actionData?.let {
            // isTracked lives on the data object, so rebinding the same object does not report it
            // again. A new object reports on its next attach.
            if (!it.isTracked) {
                listener?.onHorizontalListActionViewed(actionData)
                it.isTracked = true
            }
        }
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        actionData?.visibleLD?.setValue(false)
        super.onDetachedFromWindow()
    }


    override fun setData(data: ZHorizontalListActionData?) {
        // A null argument returns early and leaves the previous title, icon and actionData in
        // place.
        data ?: return
        val titleTextData = ZTextData.createFromTextData(
            23,
            data.titleData,
            color = android.R.attr.colorAccent,
            maxLines = data.titleData?.maxCharLimit ?: Int.MIN_VALUE
        )
        ViewUtils.setTextData(titleView, titleTextData)

        iconView?.let { view ->
            val icon = data.icon
            // A null icon or a blank code hides the icon, but the colour and size styling below
            // still runs on the hidden view.
            view.visibility = if (icon?.code.isNullOrBlank()) View.GONE else View.VISIBLE
            view.setText(IconUtils.getIconText(icon?.code))
            val iconColor = view.context?.let { ViewUtils.getColorFromData(it, icon?.color) }
                ?: ViewUtils.getDefaultColor(view.context)
            // When no background colour resolves, type 0 fills with the icon colour and other
            // types get 0. Type 0 also draws its glyph in white rather than in the icon colour.
            val bgColor = view.context?.let { ViewUtils.getColorFromData(it, icon?.bgColor) }
                ?: if (ViewUtils.parseIconType(icon?.type) == 0) iconColor else 0
            val textColor = if (ViewUtils.parseIconType(icon?.type) == 0) {
                ContextCompat.getColor(view.context, R.color.sushi_white)
            } else {
                iconColor
            }
            val borderColor = view.context?.let { ViewUtils.getColorFromData(it, icon?.borderColor) }
                ?: iconColor

            var strokeWidth = view.resources.getDimensionPixelSize(R.dimen.sushi_stoke_width_small)
            var iconPadding = view.resources.getDimensionPixelSize(R.dimen.circular_icon_padding_large)
            var textSize = view.resources.getDimension(R.dimen.circular_icon_textsize_large)
            // Size 1 is medium, size 2 is small; anything else keeps the large values
            when (ViewUtils.toButtonDimension(icon?.size)) {
                1 -> {
                    strokeWidth = view.resources.getDimensionPixelSize(R.dimen.dimen_point_five)
                    iconPadding = view.resources.getDimensionPixelSize(R.dimen.circular_icon_padding_medium)
                    textSize = view.resources.getDimension(R.dimen.circular_icon_textsize_medium)
                }
                2 -> {
                    strokeWidth = view.resources.getDimensionPixelSize(R.dimen.dimen_point_five)
                    iconPadding = view.resources.getDimensionPixelSize(R.dimen.circular_icon_padding_small)
                    textSize = view.resources.getDimension(R.dimen.circular_icon_textsize_small)
                }
            }
            view.setTextColor(textColor)
            // The explicit stroke width is applied after the size switch, so it overrides any size
            // default. For example, size 2 with explicitStrokeWidth 4 strokes at 4, not at the
            // point-five dimension.
            icon?.explicitStrokeWidth?.let {
                strokeWidth = it
            }
            view.applyFillAndStroke(bgColor, borderColor, strokeWidth)
            view.setPadding(iconPadding, iconPadding, iconPadding, iconPadding)
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        }

        // cornerRadius is read as dp and converted to pixels. When it is null, no background is
        // set here, so any earlier background remains.
        data.cornerRadius?.toInt()?.let {

            ViewUtils.setRoundedRectBackground(
                this,
                bgColor = ViewUtils.getColorFromToken(
                    context,
                    ColorToken.COLOR_SURFACE_PRIMARY
                ),
                cornerRadius = ViewUtils.dpToPx(it),
                borderColor = ViewUtils.getColorFromToken(
                    context,
                    ColorToken.COLOR_BORDER_MODERATE
                ),
                borderWidth = context.resources.getDimensionPixelOffset(R.dimen.dimen_point_five)
            )
        }
        data.elevation?.let {
            elevation = it
        }

        data.titleLayoutConfigData?.let {
            ViewUtils.setLayoutConfigMargins(titleView, it)
            ViewUtils.setLayoutConfigPaddings(titleView, it)
            titleView?.compoundDrawablePadding = drawablePadding
        }

        // Stored last, so the attach hook only sees data whose views have already been styled.
        actionData = data

    }

    interface HorizontalListActionListener {
        fun onHorizontalListActionClicked(data: ZHorizontalListActionData?)

        fun onHorizontalListActionViewed(data: ZHorizontalListActionData?)
    }
}
