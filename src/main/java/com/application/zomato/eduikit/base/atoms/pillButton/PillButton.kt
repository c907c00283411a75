/*
 * Shows a rounded, blurred pill with a title and a left icon, built from a PillButtonData. The
 * init block inflates the layout and finds the child views once. setData then gives the blur view
 * and the container their corner radius and draws a transparent fill with a stroke. It binds the
 * title and icon, and attaches blur when the interaction supplies a root. setDataWithVisibility
 * wraps setData and hides the view when the data is null. The selected state stands for the expand
 * state, and only real changes are reported to a separately set PillInteraction.
 */
package com.application.zomato.eduikit.base.atoms.pillButton

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.application.zomato.eduikit.utils.bindStaticTextView
import com.zomato.commons.helpers.HelperUtils
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.bindIcon
import com.zomato.ui.atomiclib.utils.hide
import com.zomato.ui.atomiclib.utils.resolveColor
import com.zomato.ui.atomiclib.utils.setupBlurView
import com.zomato.ui.atomiclib.utils.setupWithCornerRadius
import com.zomato.ui.atomiclib.utils.setupWithRootView
import com.zomato.ui.atomiclib.utils.show
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import eightbitlab.com.blurview.BlurView
import ticketnew.android.ui.R

class PillButton @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    var interaction: PillButtonInteraction? = null,
) : FrameLayout(mContext, attrs, defStyleAttr), DataBindable<PillButtonData> {
    private val container: LinearLayout
    private val blurView: BlurView
    private val titleView: StaticTextView
    private val iconView: StaticIconView

    /** Told when the pill's expand state (its selected state) changes. */
    interface PillInteraction {
        fun onExpandStateChanged(isExpanded: Boolean)
    }

    /**
     * This listener is separate from the constructor's interaction, which only supplies the blur
     * root.
     */
    private var pillInteraction: PillInteraction? = null

    fun setInteraction(interaction: PillInteraction?) {
        pillInteraction = interaction
    }

    /** A selected pill stands for the expanded sheet; a change is reported to [PillInteraction]. */
    override fun setSelected(selected: Boolean) {
        // This must be computed before super.setSelected, because afterwards isSelected already
        // equals selected and no change would be seen.
        val changed = selected != isSelected
        super.setSelected(selected)
        // Setting the same state twice in a row sends no callback.
        if (changed) pillInteraction?.onExpandStateChanged(selected)
    }

    init {
        // The layout is inflated into this view, so the findViewById calls below find its
        // children; the views must exist before setData runs.
        View.inflate(mContext, R.layout.ed_pill_button, this)
        container = findViewById(R.id.ll)
        blurView = findViewById(R.id.blurView)
        titleView = findViewById(R.id.pillTitle)
        iconView = findViewById(R.id.pillIcon)
    }

    fun setDataWithVisibility(data: PillButtonData?) {
        if (data != null) {
            setData(data)
            show()
        } else {
            hide()
        }
    }

    override fun setData(data: PillButtonData?) {
        // Null data leaves the earlier bindings in place; hiding is done only by
        // setDataWithVisibility.
        data ?: return

        // With no cornerRadius in the data, the size_100 dimension is rounded to whole pixels and
        // used instead.
        setupWithRootView(
            cornerRadius = data.cornerRadius
                ?: context.resources.getDimensionPixelSize(R.dimen.size_100).toFloat(),
            cornerPadding = 0,
            view = blurView,
        )

        setupWithRootView(
            cornerRadius = data.cornerRadius
                ?: context.resources.getDimensionPixelSize(R.dimen.size_100).toFloat(),
            cornerPadding = 0,
            view = container,
        )

        // Here the fallback radius uses getDimension, so it is not rounded. The stroke takes the
        // first border color, or transparent when none resolves.
        container.setupWithCornerRadius(
            bgColor = context.resources.getColor(R.color.color_transparent),
            cornerRadius = data.cornerRadius
                ?: context.resources.getDimension(R.dimen.size_100),
            strokeColorInt = context.resolveColor(
                data.border?.colors?.let { HelperUtils.getItemAtIndex(0, it) }
            ) ?: context.resources.getColor(R.color.color_transparent),
            strokeWidth = context.resources
                .getDimension(R.dimen.sushi_spacing_pico).toInt(),
        )

        titleView.bindStaticTextView(
            data.title,
        )
        iconView.bindIcon(data.leftIcon)

        // Blur is applied only when an interaction is set and it returns a non-null root view
        // group.
        interaction?.getBlurRoot()?.let {
            blurView.setupBlurView(it).apply { blurRadius = 8f }
        }
    }
}
