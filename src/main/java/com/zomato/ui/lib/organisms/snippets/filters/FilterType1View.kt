/*
 * Builds a collapsible filter card: a header row with a title, a right icon and a right button,
 * above a LinearLayout container whose children a subclass supplies through setRadioContentData.
 * Callers bind a FilterDataType1 through the setup methods and assign currentData. Tapping the
 * header, icon or button flips currentData.isExpanded. setIsContentExpanded then either rebuilds
 * and fades in the content while rotating the arrow, or fades out and removes the children and
 * hides the container 150 ms later. setupRadioItemData applies the data's starting state only once
 * per data object. Until currentData is set, every toggle collapses.
 */
package com.zomato.ui.lib.organisms.snippets.filters

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import co.touchlab.kermit.h_2
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.AnimatorUtil
import com.zomato.ui.lib.organisms.snippets.filters.type1.FilterDataType1
import com.zomato.ui.lib.organisms.snippets.filters.type1.FilterSnippetType1
import com.zomato.ui.lib.organisms.snippets.filters.type1.FilterType1RadioItemData
import ticketnew.android.ui.R

/**
 * The class is open so that subclasses can fill the content rows; interaction is not read anywhere
 * in this class.
 */
open class FilterType1View(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    open val interaction: FilterSnippetType1.FilterInteractionListener? = null
) : ConstraintLayout(ctx, attrs, defStyleAttr) {
    /**
     * Mutated by toggleExpanded, so the expanded state lives on this data object rather than on
     * the view.
     */
    var currentData: FilterDataType1? = null

    /**
     * Resolved once at construction and used as fallbacks by setupBackground.
     */
    private val defaultCornerRadius = ViewUtils.getDimenInPx(R.dimen.sushi_spacing_base, context).toFloat()
    private val strokeWidth = ViewUtils.getDimenInPx(R.dimen.dimen_point_five, context)
    private val defaultBgColor = ContextCompat.getColor(context, R.color.sushi_white)

    protected val titleView: StaticTextView?
    var container: LinearLayout? = null

    val rightButtonView: ZButton?
    private val rightIconView: StaticIconView?
    private val topContainer: View?

    init {
        // Inflating with attachToRoot true puts the layout's views directly under this
        // ConstraintLayout, so the findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.layout_filter_type_1, this, true)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        titleView = findViewById(R.id.title)
        rightButtonView = findViewById(R.id.right_button)
        rightIconView = findViewById(R.id.right_icon)
        container = findViewById(R.id.container)
        topContainer = findViewById(R.id.top_container)

        // All three tap targets share one toggle, so tapping any of them expands or collapses the
        // card.
        topContainer?.setOnClickListener {
            toggleExpanded()
        }

        rightIconView?.setOnClickListener {
            toggleExpanded()
        }

        rightButtonView?.setOnClickListener {
            toggleExpanded()
        }
    }

    /**
     * Subclasses override this to add item views to the container; setupContent calls it before
     * the fade-in, so the new children are animated too.
     */
    open fun setRadioContentData(contentData: List<FilterType1RadioItemData>?) {
        //noop here
    }

    /**
     * When content is null, the container is hidden and no animation runs; a null items list is
     * still passed on to setRadioContentData.
     */
    open fun setupContent(data: FilterDataType1?) {
        val content = data?.content
        val items = content?.items

        if (content == null) {
            container?.visibility = View.GONE
            return
        }

        container?.visibility = View.VISIBLE
        setRadioContentData(items)

        // Fades in the container and then each child present after setRadioContentData, each over
        // 300 ms.
        container?.let { dc ->
            AnimatorUtil.fadeIn(dc, 300).start()
            val count = dc.childCount
            for (i in 0 until count) {
                val eachChild = dc.getChildAt(i)
                AnimatorUtil.fadeIn(eachChild, 300).start()
            }
        }
    }

    fun setupTitle(data: FilterDataType1) {
        // maxLines falls back to 1 when the title data leaves it null.
        val textData = ZTextData.createFromTextData(
            pType = 23,
            pTextData = data.titleData,
            pMaxLines = data.titleData?.maxLines ?: 1,
            pColor = R.color.color_black
        )
        StaticViewUtils.bindText(titleView, textData)
    }

    /**
     * The same bgColor fills the container and is used as both fill and stroke of the rounded
     * card, so the stroke matches it; white is the fallback. cornerRadius goes through dpToPx, and
     * defaultCornerRadius is used when it is absent.
     */
    fun setupBackground(data: FilterDataType1?) {
        container?.apply {
            setBackgroundColor(
                ViewUtils.getColorFromData(this@FilterType1View.context, data?.bgColor)?: ContextCompat.getColor(this@FilterType1View.context, R.color.sushi_white)
            )
        }

        ViewUtils.setRoundedRectBackgroundWithStroke(
            view = this,
            bgColor = (ViewUtils.getColorFromData(context, data?.bgColor)) ?: defaultBgColor,
            cornerRadius = data?.cornerRadius?.let { ViewUtils.dpToPx(it) } ?: defaultCornerRadius,
            strokeColor = (ViewUtils.getColorFromData(context, data?.bgColor)) ?: defaultBgColor,
            strokeWidth = strokeWidth
        )
    }

    fun setupRightIcon(data: FilterDataType1?) {
        rightIconView?.let {
            StaticViewUtils.bindIcon(it , data?.rightIcon)
        }
    }

    fun setupRightButton(data: FilterDataType1?) {
        rightButtonView?.setButtonData(data = data?.rightButton, iconPadding = R.dimen.dimen_0)
    }

    /**
     * isRendered is set after the first pass, so binding the same object again leaves the view as
     * toggling last left it. The collapsed start clears and hides the container without any
     * animation.
     */
    fun setupRadioItemData(data: FilterDataType1) {
        if (data.isRendered != true) {
            if (data.isExpanded == true) {
                setIsContentExpanded(true)
            } else {
                container?.removeAllViews()
                container?.visibility = View.GONE
            }
            data.isRendered = true
        }
    }

    fun toggleExpanded() {
        currentData?.apply {
            // A null isExpanded stays null, which the next line treats as collapsed.
            isExpanded = isExpanded?.not()
        }
        setIsContentExpanded(currentData?.isExpanded == true)
    }

    private fun setIsContentExpanded(isExpanded: Boolean) {
        // The content is rebuilt on every expand and the right button is hidden. isTracked is set
        // even when h_2.b is null, so such an item is never tracked on later expands.
        if (isExpanded) {
            rotateArrow(isExpanded)
            setupContent(currentData)
            rightButtonView?.visibility = View.GONE

            currentData?.content?.items?.forEach { itemData ->
                if (!itemData.isTracked && itemData.trackingDataList != null) {
                    if (h_2.b != null) {
                        AtomicInitConfig.trackView(itemData)
                    }
                    itemData.isTracked = true
                }
            }
        } else {
            // Read before the loop because every iteration removes a child.
            val childCount = container?.childCount ?: 0
            rotateArrow(isExpanded)
            container?.let {
                // Fixes the height at its measured value, so removing the children does not shrink
                // the container before the delayed hide.
                it.layoutParams.height = it.measuredHeight
                // Takes the last child on each pass, starts a 150 ms alpha fade on it, then
                // removes it at once.
                for (i in 1..childCount) {
                    val childView = it.getChildAt(it.childCount -1)
                    ObjectAnimator.ofFloat(childView, View.ALPHA, 1f, 0f).apply {
                        duration = 150
                        start()
                    }
                    it.removeView(childView)
                }
                // Hides the container after 150 ms, matching the fade duration, instead of hiding
                // it at once, unless it has been expanded again in the meantime.
                Handler().postDelayed({
                    if (currentData?.isExpanded != true) {
                        container?.visibility = View.GONE
                    }
                }, 150)
            }
        }
    }

    /**
     * A rotation of -180 flips the arrow for the expanded state and 0 restores it, animated over
     * 200 ms.
     */
    fun rotateArrow(isExpanded: Boolean) {
        rightIconView?.clearAnimation()
        val endValue = if (isExpanded) -180f else 0f
        rightIconView?.animate()?.rotation(endValue)?.setDuration(200)?.start()
    }



    /**
     * Only the data flag changes; a null isApplied stays null, and nothing in the view is redrawn
     * here.
     */
    fun toggleApplied(data: FilterType1RadioItemData) {
        data.apply {
            isApplied = isApplied?.not()
        }
    }

    /**
     * The event is sent only when h_2.b is non-null; a null item is still passed through.
     */
    fun trackRadioItem(data: FilterType1RadioItemData?) {
        if (h_2.b != null) {
            AtomicInitConfig.trackEventWithName(data)
        }
    }

    companion object
}
