/*
 * Displays one image-and-text card: a rounded image, up to four text lines, a middle separator, a
 * right-side toggle and two horizontally scrolling tag strips. onViewInflated looks up the child
 * views and wires the listeners, so it has to run before setData has anything to bind. Until then
 * the view fields stay null and every bind step is skipped by the safe calls. setData stores the
 * item and binds each part, and renderTags rebuilds each tag strip from scratch. A click on the
 * card, or a short tap on either tag strip, reports the item's clickAction through the listener.
 */
package com.application.zomato.eduikit.imagetext.type20

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.eduikit.base.Refreshable
import com.application.zomato.eduikit.custom.toggle.DTToggleImageView
import com.application.zomato.eduikit.custom.toggle.ToggleImageBinder
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.bindRoundedImageWithDefaults
import com.application.zomato.eduikit.utils.getImageCornerRadius
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.setViewHeight
import ticketnew.android.ui.R

class ImageTextType20Snippet @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    var interaction: ImageTextType20Listener? = null
) : AsyncCell(mContext, attrs, defStyleAttr),
    DataBindable<DImageTextSnippetDataType20>,
    Refreshable {

    /**
     * One listener object handles both the card's action clicks and the toggle callbacks; it is
     * passed to the toggle in onViewInflated.
     */
    interface ImageTextType20Listener : DTToggleImageView.ToggleImageInteraction {
        fun onActionClicked(actionItem: ActionItemData?)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Holds the last item given to setData. The click listener and the toggle binder read it when
     * they fire, not when they are set up.
     */
    @JvmField internal var data: DImageTextSnippetDataType20? = null
    var image: ZRoundedImageView? = null

    var title: StaticTextView? = null
    var subtitle1: StaticTextView? = null
    var subtitle2: StaticTextView? = null
    var subtitle3: StaticTextView? = null

    var tags: LinearLayout? = null
    var tagsScroll: HorizontalScrollView? = null
    var tags2: LinearLayout? = null
    var tagsScroll2: HorizontalScrollView? = null

    var middleSeparator: ZSeparator? = null
    var rightToggle: DTToggleImageView? = null

    /**
     * Holds the eventTime of the last ACTION_DOWN on each tag strip; ACTION_UP compares against it
     * to detect a tap. Each strip keeps its own value.
     */
    var tagsTouchDownTime: Long = 0
    var tags2TouchDownTime: Long = 0

    /**
     * These hold dimen resource IDs, not pixels. renderTags overwrites them for every tag.
     */
    var tagMarginStart: Int = R.dimen.size_4
    var tagViewSidePadding: Int = R.dimen.size_6

    private fun renderTags(
        scrollView: HorizontalScrollView?,
        tagsContainer: LinearLayout?,
        tagsDataWithSep: TagsWithSeparatorData?
    ) {
        // An empty tag list is treated like a missing one, so both the scroll view and its
        // container are hidden.
        val tagsData = tagsDataWithSep?.tags?.takeIf { it.isNotEmpty() }

        if (tagsDataWithSep == null || tagsData == null) {
            scrollView?.visibility = GONE
            tagsContainer?.visibility = GONE
            return
        }

        scrollView?.visibility = VISIBLE
        tagsContainer?.visibility = VISIBLE
        // Clearing first stops a recycled view from stacking old tags on top of the new ones.
        tagsContainer?.removeAllViews()
        tagsData.forEachIndexed { i, tag ->
            tagMarginStart = if (i != 0) R.dimen.size_4 else R.dimen.sushi_spacing_femto
            tagViewSidePadding =
                if (tag.tagColorData != null) R.dimen.size_6 else R.dimen.sushi_spacing_femto

            val separator = tagsDataWithSep.separator
            // Separators go only between tags. For example, three tags with a separator give five
            // children: tag, sep, tag, sep, tag.
            if (i != 0 && separator != null && tagsContainer != null) {
                val sep = ZSeparator(context).apply {
                    val width =
                        ViewUtils2.getDimensionPixelOffset4(R.dimen.sushi_spacing_pico, context)
                    val height = ViewGroup.LayoutParams.MATCH_PARENT
                    layoutParams = ConstraintLayout.LayoutParams(width, height)
                    // If the separator's colour data does not resolve, the COLOR_BORDER_SUBTLE
                    // token is used instead.
                    setSeparatorColor(
                        ViewUtils2.resolveColor(
                            context,
                            separator.colorData
                        )
                            ?: ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BORDER_SUBTLE)
                    )
                    ViewUtils2.applyLayoutMargins(
                        this, LayoutConfigData(
                            R.dimen.sushi_spacing_nano,
                            R.dimen.sushi_spacing_nano,
                            R.dimen.size_4,
                            R.dimen.size_4,
                        )
                    )
                }
                tagsContainer.addView(sep)
            }
            // When there is a separator, tags get no margins and the separator's own margins space
            // them. Without one, each tag uses tagMarginStart and a size_4 end margin.
            if (separator != null) {
                tagsContainer?.addView(
                    ViewUtils2.createTag(
                        context,
                        tag,
                        LayoutConfigData(
                            paddingTop = R.dimen.size_4,
                            paddingBottom = R.dimen.size_4,
                            paddingStart = tagViewSidePadding,
                            paddingEnd = tagViewSidePadding
                        ),
                        R.color.color_transparent
                    )
                )

            } else {
                tagsContainer?.addView(
                    ViewUtils2.createTag(
                        context,
                        tag,
                        LayoutConfigData(
                            marginStart = tagMarginStart,
                            marginEnd = R.dimen.size_4,
                            paddingTop = R.dimen.size_4,
                            paddingBottom = R.dimen.size_4,
                            paddingStart = tagViewSidePadding,
                            paddingEnd = tagViewSidePadding
                        ),
                        R.color.color_transparent
                    )
                )
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.image_text_snippet_type_20
    }

    /**
     * Matches the root's height to this view's layout height. WRAP_CONTENT stays WRAP_CONTENT, and
     * any other value, such as MATCH_PARENT or a fixed pixel size, gives the root MATCH_PARENT.
     */
    override fun refresh() {
        val snippetHeight = layoutParams.height
        val desiredHeight =
            LinearLayout.LayoutParams.WRAP_CONTENT.takeIf { snippetHeight == ViewGroup.LayoutParams.WRAP_CONTENT }
                ?: LinearLayout.LayoutParams.MATCH_PARENT

        rootView?.let { root ->
            val currentLayoutParams = root.layoutParams
            // The height is set only when it differs or the root has no params, which avoids
            // needless relayouts.
            if (currentLayoutParams == null || currentLayoutParams.height != desiredHeight) {
                root.setViewHeight(desiredHeight)
            }
        }
    }

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)

        image = findViewById(R.id.image)
        tags = findViewById(R.id.tags)
        tagsScroll = findViewById(R.id.tags_hsv)
        tags2 = findViewById(R.id.tags2)
        tagsScroll2 = findViewById(R.id.tags_hsv2)

        title = findViewById(R.id.title)
        subtitle1 = findViewById(R.id.subtitle1)
        subtitle2 = findViewById(R.id.subtitle2)
        subtitle3 = findViewById(R.id.subtitle3)
        middleSeparator = findViewById(R.id.middle_separator)

        rightToggle = findViewById(R.id.right_toggle_view)

        setOnClickListener {
            // The click is reported only when the current item has a clickAction.
            data?.clickAction?.let { action ->
                interaction?.onActionClicked(action)
            }
        }

        // Short taps on the scrollable tag strips are passed on as a click on the snippet
        tagsScroll?.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> tagsTouchDownTime = event.eventTime
                // An up event that comes within the tap timeout of its down event counts as a tap
                // and is forwarded as a card click. Longer presses and drags are not forwarded.
                MotionEvent.ACTION_UP ->
                    if (event.eventTime - tagsTouchDownTime < ViewConfiguration.getTapTimeout()) performClick()
            }
            // Returning false leaves the event to the scroll view, so the strip still scrolls.
            false
        }

        tagsScroll2?.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> tags2TouchDownTime = event.eventTime
                MotionEvent.ACTION_UP ->
                    if (event.eventTime - tags2TouchDownTime < ViewConfiguration.getTapTimeout()) performClick()
            }
            false
        }

        // The binder is given lambdas rather than values, so it always sees the current item and
        // listener. This matters because interaction is a var and data changes on every bind.
        rightToggle?.setToggleImageInteraction(interaction)
        rightToggle?.let { toggle ->
            ToggleImageBinder.bind(
                toggle,
                { data?.toggleImageData },
                { interaction }
            )
        }
    }

    override fun setData(data: DImageTextSnippetDataType20?) {
        this.data = data
        // A null item is stored and binding stops there, so the views keep whatever they showed
        // before.
        data?:return
        image.bindRoundedImageWithDefaults(data.image)
        // The corner radius comes from the image data with no fallback argument.
        image?.setCornerRadius(getImageCornerRadius(data.image, null))

        AtomicViewBinder.bindStaticTextView(title, data.titleData)

        AtomicViewBinder.bindStaticTextView(subtitle1, data.subtitle1Data)

        AtomicViewBinder.bindStaticTextView(subtitle2, data.subtitle2Data)

        AtomicViewBinder.bindStaticTextView(subtitle3, data.subtitle3Data)

        // The middle separator is shown only when subtitle2 has non-empty text.
        if(data.subtitle2Data?.text.isNullOrEmpty())
            middleSeparator?.visibility = GONE
        else
            middleSeparator?.visibility = VISIBLE

        rightToggle?.setData(this.data?.toggleImageData)

        // Each strip is rendered on its own from its own data, so one can be hidden while the
        // other shows.
        renderTags(tagsScroll, tags, data.tags1)
        renderTags(tagsScroll2, tags2, data.tags2)
    }
}
