/*
 * Builds a two-row ViewSwitcher inside the given container and drives it from a
 * ViewSwitcherAnimContainer. animate stores the list and shows its current item without a fade. A
 * main-thread handler then posts the next switch after each delay, but only while the view is
 * attached (resumed), the list allows cycling and it holds more than one item. Each row is bound
 * by bindSwitcher, which also decides whether the row takes taps. The popup listener and tracker
 * are only stored for callers to read.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.viewswitcher

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ViewSwitcher
import com.application.zomato.eduikit.popup.PopupListener
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.AnimationDuration
import com.zomato.ui.atomiclib.data.interfaces.ActionFirer
import com.zomato.ui.atomiclib.data.interfaces.ActionHandler
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.uitracking.UiTrackingEvent
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer
import com.zomato.ui.lib.molecules.AnimationPauserListener
import com.zomato.ui.lib.molecules.ViewSwitcherController
import com.zomato.ui.lib.organisms.snippets.rescards.ResBottomContainer
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.HolderHelper
import ticketnew.android.ui.R

/**
 * Shows a card's bottom containers (an image and a title each) one at a time in [container],
 * fading from one to the next every [animDuration] while the list may cycle. A tap fires the shown
 * container's click action through [actionHandler].
 */
class ViewSwitcherActionHolder(
    val container: LinearLayout?,
    private val separator: View?,
    private val animDuration: AnimationDuration,
    val holderHelper: HolderHelper?,
) : ViewSwitcherController<ResBottomContainer> {

    /**
     * Public field for Java callers; the shown code never sets or reads it.
     */
    @JvmField
    var actionHandler: ActionHandler? = null

    var actionListener: ActionFirer? = null

    /**
     * Changed only through setPopupListener.
     */
    var popupListener: PopupListener? = null
        private set

    /**
     * Changed only through setTracker.
     */
    var tracker: UiTrackingEvent? = null
        private set

    /** The data being cycled, as last handed to [animate]. */
    val data: ViewSwitcherAnimContainer<ResBottomContainer>?
        get() = viewSwitcher.animContainer

    /**
     * A null container fails construction here with IllegalStateException, so every built holder
     * has a container.
     */
    val viewSwitcher: SwitcherView = SwitcherView(container?.context ?: throw IllegalStateException("no switcher layout"))

    /** The view that shows the containers. */
    val switcherView: View
        get() = viewSwitcher

    /**
     * Full width, wrap-content height, so a row is as tall as its image or title.
     */
    init {
        container?.addView(viewSwitcher, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
    }

    /**
     * Clamped to the alpha range: 1.4 gives 1 and -0.2 gives 0.
     */
    override fun setProgress(progress: Float) {
        viewSwitcher.alpha = progress.coerceIn(0f, 1f)
    }

    /**
     * Replacing the data also cancels any pending switch and restarts the delay, through
     * setAnimContainer.
     */
    override fun animate(data: ViewSwitcherAnimContainer<ResBottomContainer>) {
        viewSwitcher.setAnimContainer(data)
    }

    /**
     * Expects a row made by createRow, with the image at child 0 and the title at child 1; any
     * other view is left as it is.
     */
    override fun bindSwitcher(viewSwitcher: View, data: ResBottomContainer?) {
        val row = viewSwitcher as? LinearLayout ?: return
        val image = row.getChildAt(0) as? ImageView
        val title = row.getChildAt(1) as? ZTextView
        if (data == null) {
            row.visibility = View.GONE
            return
        }
        row.visibility = View.VISIBLE
        if (data.imageData == null) {
            image?.visibility = View.GONE
        } else {
            image?.visibility = View.VISIBLE
            ViewUtils2.setImageData(image, data.imageData)
        }
        ViewUtils2.setTextData(title, ZTextData.createFromTextData(13, data.titleData))
        // The listener is set to null when there is no action, so a row reused from an earlier
        // container does not keep that container's tap.
        row.setOnClickListener(if (data.clickAction != null) ViewSwitcherClickListener(0, this, data) else null)
        row.isClickable = data.clickAction != null
    }

    override fun getRenderer(): ViewRenderer = viewSwitcher

    override fun getContainerView(): AnimationPauserListener = viewSwitcher

    override fun setPopupListener(popupListener: PopupListener?) {
        this.popupListener = popupListener
    }

    override fun setTracker(uiTrackingEvent: UiTrackingEvent?) {
        tracker = uiTrackingEvent
    }

    /**
     * Jumps without a fade and leaves any posted switch in place, so the next advance still comes
     * at the old time.
     */
    override fun setCurrentPosition(position: Int) {
        viewSwitcher.showItem(position, false)
    }

    override fun bindSwitcherWithSeparator(view: View?, data: ResBottomContainer?, viewSwitcher: View) {
        // INVISIBLE rather than GONE, so the separator keeps its space when there is no data.
        view?.visibility = if (data == null) View.INVISIBLE else View.VISIBLE
        bindSwitcher(viewSwitcher, data)
    }

    /** The two rows that take turns, and the timer that moves to the next container. */
    inner class SwitcherView(context: Context) : ViewSwitcher(context), ViewRenderer, AnimationPauserListener {

        var animContainer: ViewSwitcherAnimContainer<ResBottomContainer>? = null
            private set

        private val cycleHandler = Handler(Looper.getMainLooper())
        /**
         * Starts paused: nothing cycles until resumeAnimation, which onAttachToWindow calls.
         */
        private var isPaused = true
        private val next = Runnable { advance() }

        /**
         * The ViewSwitcher alternates between exactly these two rows, fading one in as the other
         * fades out.
         */
        init {
            addView(createRow(context))
            addView(createRow(context))
            inAnimation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in)
            outAnimation = AnimationUtils.loadAnimation(context, android.R.anim.fade_out)
        }

        private fun createRow(context: Context): LinearLayout = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            val size = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_base)
            addView(ImageView(context), LinearLayout.LayoutParams(size, size).apply {
                marginEnd = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini)
            })
            addView(ZTextView(context))
        }

        fun setAnimContainer(data: ViewSwitcherAnimContainer<ResBottomContainer>) {
            animContainer = data
            val hasItems = data.items.isNotEmpty()
            container?.visibility = if (hasItems) View.VISIBLE else View.GONE
            separator?.visibility = if (hasItems) View.VISIBLE else View.INVISIBLE
            showItem(data.currentIndex, false)
            schedule()
        }

        /** Shows the container at [index] (wrapped into the list), fading when [animate]. */
        fun showItem(index: Int, animate: Boolean) {
            val data = animContainer ?: return
            if (data.items.isEmpty()) return
            // Wraps both ways: with 3 items, index 3 gives 0 and -1 gives 2.
            val position = index.mod(data.items.size)
            data.currentIndex = position
            if (animate) {
                // The hidden row is bound first, then showNext fades it in; isAnimating is true
                // only during that synchronous call.
                bindSwitcher(nextView, data.items[position])
                data.isAnimating = true
                showNext()
                data.isAnimating = false
            } else {
                bindSwitcher(currentView, data.items[position])
            }
        }

        private fun advance() {
            val data = animContainer ?: return
            // Moves to the next item with a fade, then posts the following switch, which keeps the
            // chain going.
            showItem(data.currentIndex + 1, true)
            schedule()
        }

        private fun schedule() {
            // Removing first keeps at most one switch pending. For example, with 3 items and a
            // 3000 ms duration the rows show 0, 1, 2, 0 at 3 s steps.
            cycleHandler.removeCallbacks(next)
            val data = animContainer ?: return
            if (!isPaused && data.canCycle && data.items.size > 1) {
                cycleHandler.postDelayed(next, animDuration.duration)
            }
        }

        override fun pauseAnimation() {
            isPaused = true
            cycleHandler.removeCallbacks(next)
        }

        override fun resumeAnimation() {
            isPaused = false
            schedule()
        }

        override fun onAttachToWindow() = resumeAnimation()

        override fun onDetachFromWindow() = pauseAnimation()
    }
}
