/*
 * Renders TagLayoutDataType5 as a styled ZTag with an optional shadow view behind it. setData
 * stores the data, fills the tag, paints its rounded, stroked background and applies the layout
 * config. If the tag has a shadow colour, setData posts applyLayoutAndShadow, which sizes the
 * shadow and this layout from the measured tag height and then paints the shadow. Otherwise it
 * hides the shadow and restores the height saved in heightBeforeShadow. Clicks pass the current
 * data to ZTagInteraction.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.tag.type5

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class ZTagLayout5 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    var interaction: ZTagInteraction? = null
) : ConstraintLayout(context, attrs, defStyle), DataBindable<TagLayoutDataType5> {

    /**
     * Set by setData and read by the click handler and applyLayoutAndShadow; it keeps the last
     * non-null data because setData ignores null.
     */
    var tagLayoutData: TagLayoutDataType5? = null
    private val tag: ZTag
    private val shadowView: View
    /**
     * Layout height from before the shadow first enlarged this view; it stays null until
     * applyLayoutAndShadow runs.
     */
    private var heightBeforeShadow: Int? = null

    init {
        // Inflates the children into this view, so both findViewById calls must come after it.
        inflate(context, R.layout.layout_text_tag_type5_item, this)
        tag = findViewById(R.id.tag)
        shadowView = findViewById(R.id.shadow_view)

        // The data lambda is read at click time, so a click uses whatever setData stored last;
        // with no data or no interaction, the click does nothing.
        ViewUtils2.setOnClickListenerWithTracking(
            this,
            { tagLayoutData },
            {
                tagLayoutData?.let { tagData ->
                    interaction?.onZTagLayout5Clicked(tagData)
                }
            }
        )
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
        tag.compoundDrawablePadding = ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_mini, context)
    }

    override fun setData(data: TagLayoutDataType5?) {
        // Null data returns early and leaves the previous content, listeners and height as they
        // were.
        data ?: return
        tagLayoutData = data
        val zTagData = ZTagData.create(data.tagData)
        tag.setZTagDataWithVisibility(zTagData)

        val context = context
        val tagColor =
            ViewUtils2.getColorFromData(context, data.tagData.tagColorData)
                ?: ContextCompat.getColor(this@ZTagLayout5.context, R.color.sushi_white)

        // The data's radius is in dp and converted to px; without it, the sushi_spacing_base
        // dimension serves as the radius.
        val cornerRadius =
            data.tagData.cornerRadius?.let {
                ViewUtils2.dpToPxFloat(it)
            } ?: this@ZTagLayout5.context.resources.getDimension(R.dimen.sushi_spacing_base)

        val strokeColor =
            ViewUtils2.getColorFromData(context, data.tagData.borderColor)
                ?: ContextCompat.getColor(this@ZTagLayout5.context, R.color.sushi_grey_100)

        val strokeWidth = ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_pico, context)
        ViewUtils2.setRoundedBackgroundWithStroke(
            tag,
            tagColor,
            cornerRadius,
            strokeColor,
            strokeWidth
        )

        // tagLayoutData equals data here, so this reads data.layoutConfigData.
        val layoutConfig = tagLayoutData?.layoutConfigData ?: LayoutConfigData()
        ViewUtils2.applyLayoutConfig(tag, layoutConfig)

        if (data.tagData.shadowColor != null) {
            // Posted so it runs after layout, when tag.height holds the measured value.
            tag.post { applyLayoutAndShadow(this@ZTagLayout5) }
            // Halves the whole layout's alpha while pressed; returning false leaves the event for
            // the click listener.
            tag.setOnTouchListener { _, event ->
                alpha = when (event.action) {
                    MotionEvent.ACTION_DOWN -> 0.5f
                    else -> 1f
                }
                false
            }
        } else {
            shadowView.visibility = GONE
            tag.setOnTouchListener(null)
            // Undoes the height the shadow added when the view is rebound to data without a shadow
            // colour.
            heightBeforeShadow?.let { h ->
                layoutParams?.let { it.height = h }
                requestLayout()
            }
        }
    }

    interface ZTagInteraction {
        fun onZTagLayout5Clicked(data: TagLayoutDataType5)
    }

    fun applyLayoutAndShadow(layout: ZTagLayout5) {
        // Adjust the height of shadow view based on tag height and spacing
        layout.shadowView.layoutParams?.let {
            it.height = layout.tag.height
        }

        layout.layoutParams?.let {
            // Saved only once, so later calls don't overwrite the original height with an enlarged
            // one.
            if (layout.heightBeforeShadow == null) layout.heightBeforeShadow = it.height
            // Adds room under the tag; for example, a 40 px tag with sushi_spacing_micro at 4 px
            // makes this layout 44 px tall.
            it.height = layout.tag.height + layout.resources.getDimensionPixelOffset(
                R.dimen.sushi_spacing_micro
            )
        }
        layout.requestLayout()

        layout.shadowView.visibility = VISIBLE

        val context = layout.context
        val shadowColor =
            ViewUtils2.getColorFromData(
                context,
                layout.tagLayoutData?.tagData?.shadowColor
            ) ?: ContextCompat.getColor(layout.context, R.color.sushi_white)
        val cornerRadius =
            layout.tagLayoutData?.tagData?.cornerRadius?.let {
                ViewUtils2.dpToPxFloat(it)
            } ?: layout.context.resources.getDimension(R.dimen.sushi_spacing_base)

        // The stroke also uses the shadow colour, so its edge matches the fill; grey applies only
        // when that colour doesn't resolve.
        val strokeColor =
            ViewUtils2.getColorFromData(
                context,
                layout.tagLayoutData?.tagData?.shadowColor
            ) ?: ContextCompat.getColor(layout.context, R.color.sushi_grey_100)

        val strokeWidth =
            ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_pico, context)

        layout.shadowView.apply {
            ViewUtils2.setRoundedBackgroundWithStroke(
                this,
                shadowColor,
                cornerRadius,
                strokeColor,
                strokeWidth
            )
        }
    }

    companion object {
        /** Class-init marker read by the Java listeners; it carries no value. */
        const val DEFAULT_STATE = 0
    }
}
