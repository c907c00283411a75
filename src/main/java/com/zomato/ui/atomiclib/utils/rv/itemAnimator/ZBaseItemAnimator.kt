/*
 * Records each request and sets the view's start state at once: added views at alpha 0, and moved
 * views translated back to where they were. runPendingAnimations copies the queued removals, moves
 * and additions into batches held in pendingRemovals, movesList and pendingBatches. It hands each
 * batch to a runnable, running the removal batch at once and posting the others after the earlier
 * phases' durations. Subclasses hook in through the open animateAddImpl, animateRemoveImpl and
 * moveDurationFor. The end callbacks here and in MoveAnimatorListener call
 * dispatchFinishedWhenDone, which reports the overall end once isRunning finds all nine lists
 * empty.
 */
package com.zomato.ui.atomiclib.utils.rv.itemAnimator

import android.view.View
import androidx.camera.core.imagecapture.J
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.firebase.components.j_2
import androidx.camera.video.F

/**
 * Base item animator: removed items fade out, added items fade in, moved items slide to their
 * new place; changes are not animated. Subclasses change the add and remove animations through
 * animateAddImpl and animateRemoveImpl and the move speed through moveDurationFor.
 *
 * Pending work runs in batches: removals at once, then moves and additions after the removals.
 * The batches are run by the shared runnables F (kind 3, removals), J (kind 4, moves) and j_2
 * (additions).
 */
open class ZBaseItemAnimator : SimpleItemAnimator() {

    /** One pending move of holder's view from (fromX, fromY) to (toX, toY). */
    class MoveInfo(
        @JvmField val holder: RecyclerView.ViewHolder,
        @JvmField val fromX: Int,
        @JvmField val fromY: Int,
        @JvmField val toX: Int,
        @JvmField val toY: Int,
    )

    /** One pending addition of holder's view. */
    class PendingAnimation(@JvmField val holder: RecyclerView.ViewHolder)

    /**
     * These are requests recorded since the last runPendingAnimations.
     */
    private val removals = ArrayList<RecyclerView.ViewHolder>()
    private val additions = ArrayList<PendingAnimation>()
    private val moves = ArrayList<MoveInfo>()

    /** Batches of removals waiting to run. */
    @JvmField
    val pendingRemovals = ArrayList<ArrayList<RecyclerView.ViewHolder>>()

    /**
     * Move batches handed to a runnable; endAnimation and endAnimations search them, and
     * endAnimation drops emptied batches.
     */
    @JvmField
    val movesList = ArrayList<ArrayList<MoveInfo>>()

    /** Batches of additions waiting to run. */
    @JvmField
    val pendingBatches = ArrayList<ArrayList<PendingAnimation>>()

    /**
     * Holders with a running animation; endAnimations cancels them and the end callbacks remove
     * them.
     */
    @JvmField
    val addAnimations = ArrayList<RecyclerView.ViewHolder>()

    @JvmField
    val moveAnimations = ArrayList<RecyclerView.ViewHolder>()

    @JvmField
    val removeAnimations = ArrayList<RecyclerView.ViewHolder>()

    /**
     * The default returns the same moveDuration for every holder; a subclass can return a value
     * per holder.
     */
    open fun moveDurationFor(holder: RecyclerView.ViewHolder): Long = moveDuration

    override fun animateRemove(holder: RecyclerView.ViewHolder): Boolean {
        holder.itemView.animate().cancel()
        removals.add(holder)
        return true
    }

    override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {
        holder.itemView.animate().cancel()
        // Alpha 0 hides the item until its batch runs, which may be posted after removals and
        // moves.
        holder.itemView.alpha = 0f
        additions.add(PendingAnimation(holder))
        return true
    }

    override fun animateMove(holder: RecyclerView.ViewHolder, fromX: Int, fromY: Int, toX: Int, toY: Int): Boolean {
        val view = holder.itemView
        // The start point includes any leftover translation. Example: fromY 300 with translationY
        // -30 gives startY 270. With toY 100, dy is -170, so translationY becomes 170 and the view
        // still shows at 270 after layout puts it at 100.
        val startX = fromX + view.translationX.toInt()
        val startY = fromY + view.translationY.toInt()
        view.animate().cancel()
        val dx = toX - startX
        val dy = toY - startY
        // A zero move is reported finished now; false tells RecyclerView nothing was queued.
        if (dx == 0 && dy == 0) {
            dispatchMoveFinished(holder)
            return false
        }
        if (dx != 0) view.translationX = -dx.toFloat()
        if (dy != 0) view.translationY = -dy.toFloat()
        moves.add(MoveInfo(holder, startX, startY, toX, toY))
        return true
    }

    override fun animateChange(
        oldHolder: RecyclerView.ViewHolder,
        newHolder: RecyclerView.ViewHolder?,
        fromLeft: Int,
        fromTop: Int,
        toLeft: Int,
        toTop: Int,
    ): Boolean {
        // Changes are not animated: both holders are reported finished now, the new one only when
        // it differs from the old, and false means nothing was queued.
        dispatchChangeFinished(oldHolder, true)
        if (newHolder != null && newHolder !== oldHolder) dispatchChangeFinished(newHolder, false)
        return false
    }

    override fun runPendingAnimations() {
        val hasRemovals = removals.isNotEmpty()
        val hasMoves = moves.isNotEmpty()
        val hasAdditions = additions.isNotEmpty()
        if (!hasRemovals && !hasMoves && !hasAdditions) return

        if (hasRemovals) {
            // Each list is copied before clearing, so later requests start a new batch while this
            // one is held.
            val batch = ArrayList(removals)
            removals.clear()
            pendingRemovals.add(batch)
            F(3, this, batch).run()
        }
        if (hasMoves) {
            val batch = ArrayList(moves)
            moves.clear()
            movesList.add(batch)
            val mover = J(4, this, batch)
            // Moves are posted after removeDuration so they start when the fades end.
            if (hasRemovals) ViewCompat.postOnAnimationDelayed(batch[0].holder.itemView, mover, removeDuration) else mover.run()
        }
        if (hasAdditions) {
            val batch = ArrayList(additions)
            additions.clear()
            pendingBatches.add(batch)
            val adder = j_2(1, this, batch)
            if (hasRemovals || hasMoves) {
                // Example: removeDuration 100 and moveDuration 200 give a 300 ms delay; with no
                // removals it is 200.
                val delay = (if (hasRemovals) removeDuration else 0L) + (if (hasMoves) moveDuration else 0L)
                ViewCompat.postOnAnimationDelayed(batch[0].holder.itemView, adder, delay)
            } else {
                adder.run()
            }
        }
    }

    /** Fades holder's view out, then reports the removal. */
    open fun animateRemoveImpl(holder: RecyclerView.ViewHolder) {
        val view = holder.itemView
        // The end callback restores alpha 1 before reporting, so the view can be reused once
        // recycled.
        ViewCompat.animate(view).alpha(0f).setDuration(removeDuration)
            .setListener(endListener { v ->
                v.alpha = 1f
                dispatchRemoveFinished(holder)
                removeAnimations.remove(holder)
                dispatchFinishedWhenDone()
            }).start()
    }

    /** Fades holder's view in, then reports the addition. */
    open fun animateAddImpl(holder: RecyclerView.ViewHolder) {
        val view = holder.itemView
        // The holder is tracked before the fade starts, so isRunning stays true until the end
        // callback removes it.
        addAnimations.add(holder)
        ViewCompat.animate(view).alpha(1f).setDuration(addDuration)
            .setListener(endListener { v ->
                v.alpha = 1f
                dispatchAddFinished(holder)
                addAnimations.remove(holder)
                dispatchFinishedWhenDone()
            }).start()
    }

    /**
     * Unwraps a queued PendingAnimation into animateAddImpl, so an override of that method changes
     * what this runs too.
     */
    fun runPendingAnimation(animation: PendingAnimation) = animateAddImpl(animation.holder)

    /** Called when one animation ends; reports the end of all once none is left. */
    fun dispatchFinishedWhenDone() {
        // isRunning checks all nine lists, so this fires only after the last queued, batched or
        // running animation is gone.
        if (!isRunning) dispatchAnimationsFinished()
    }

    /**
     * Builds a compat listener that ignores start and cancel. On end, it detaches the listener
     * from the view's animator before running onEnd, so the listener does not fire for a later
     * animation on that view.
     */
    private fun endListener(onEnd: (View) -> Unit) = object : androidx.core.view.ViewPropertyAnimatorListener {
        override fun onAnimationStart(view: View) {}
        override fun onAnimationCancel(view: View) {}
        override fun onAnimationEnd(view: View) {
            ViewCompat.animate(view).setListener(null)
            onEnd(view)
        }
    }

    /**
     * Brings one holder to its end state wherever it is queued or batched and sends the matching
     * finish calls; each any stops at the first batch that held it.
     */
    override fun endAnimation(item: RecyclerView.ViewHolder) {
        val view = item.itemView
        ViewCompat.animate(view).cancel()
        if (moves.removeAll { it.holder === item } || movesList.any { batch -> batch.removeAll { it.holder === item } }) {
            view.translationX = 0f
            view.translationY = 0f
            dispatchMoveFinished(item)
        }
        // A queued or batched removal never started, so it is only reported and its view is not
        // touched.
        if (removals.remove(item) || pendingRemovals.any { it.remove(item) }) dispatchRemoveFinished(item)
        if (additions.removeAll { it.holder === item } || pendingBatches.any { batch -> batch.removeAll { it.holder === item } }) {
            view.alpha = 1f
            dispatchAddFinished(item)
        }
        // Emptied batches are dropped so isRunning can turn false.
        movesList.removeAll { it.isEmpty() }
        pendingRemovals.removeAll { it.isEmpty() }
        pendingBatches.removeAll { it.isEmpty() }
        dispatchFinishedWhenDone()
    }

    /**
     * Resets and reports every queued and batched move and addition, and reports queued and
     * batched removals. It then cancels running animations and dispatches the overall finish.
     */
    override fun endAnimations() {
        (moves + movesList.flatten()).forEach {
            it.holder.itemView.translationX = 0f
            it.holder.itemView.translationY = 0f
            dispatchMoveFinished(it.holder)
        }
        moves.clear()
        movesList.clear()
        (removals + pendingRemovals.flatten()).forEach { dispatchRemoveFinished(it) }
        removals.clear()
        pendingRemovals.clear()
        (additions + pendingBatches.flatten()).forEach {
            it.holder.itemView.alpha = 1f
            dispatchAddFinished(it.holder)
        }
        additions.clear()
        pendingBatches.clear()
        (removeAnimations + moveAnimations + addAnimations).forEach { ViewCompat.animate(it.itemView).cancel() }
        dispatchAnimationsFinished()
    }

    /**
     * True while any request is queued, any batch waits or any animation runs;
     * dispatchFinishedWhenDone relies on it.
     */
    override fun isRunning(): Boolean =
        removals.isNotEmpty() || additions.isNotEmpty() || moves.isNotEmpty() ||
            pendingRemovals.isNotEmpty() || movesList.isNotEmpty() || pendingBatches.isNotEmpty() ||
            addAnimations.isNotEmpty() || moveAnimations.isNotEmpty() || removeAnimations.isNotEmpty()
}
