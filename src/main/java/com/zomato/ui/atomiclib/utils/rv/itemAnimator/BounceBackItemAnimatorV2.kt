/*
 * Records each remove, add, move and change request from RecyclerView and sets the view's start
 * state at once: alpha 0, or a negative translation that keeps the view at its old spot.
 * runPendingAnimations starts the removals directly. It copies the queued moves, changes and
 * additions into batches kept in movesList, changesList and additionsList, and hands each batch to
 * a runnable that runs at once or is posted after the earlier phases' durations. The listeners in
 * BounceBackListeners call back into this class's lists and dispatch methods.
 * dispatchFinishedWhenDone reports the overall end only once isRunning finds every list empty.
 * endAnimation and endAnimations jump items to their final state and send the finish calls
 * RecyclerView expects.
 */
package com.zomato.ui.atomiclib.utils.rv.itemAnimator

import android.view.View
import androidx.camera.camera2.internal.N1
import androidx.camera.core.imagecapture.F
import androidx.camera.core.imagecapture.G
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

/**
 * Item animator whose added items fade in, removed items fade out, moved items slide into place
 * and changed items cross-fade (the old view fades out while sliding by the change, the new one
 * fades in).
 *
 * Pending work runs in batches: removals first, then moves and changes, then additions. The
 * move, change and add batches are run by the shared runnables F (kind 4), G (kind 6) and
 * N1 (kind 2).
 */
open class BounceBackItemAnimatorV2 : SimpleItemAnimator() {

    /** One pending move of holder's view from (fromX, fromY) to (toX, toY). */
    class MoveInfo(
        @JvmField val holder: RecyclerView.ViewHolder,
        @JvmField val fromX: Int,
        @JvmField val fromY: Int,
        @JvmField val toX: Int,
        @JvmField val toY: Int,
    )

    /** One pending change from oldHolder to newHolder, moving from (fromX, fromY) to (toX, toY). */
    class ChangeInfo(
        @JvmField var oldHolder: RecyclerView.ViewHolder?,
        @JvmField var newHolder: RecyclerView.ViewHolder?,
        @JvmField val fromX: Int,
        @JvmField val fromY: Int,
        @JvmField val toX: Int,
        @JvmField val toY: Int,
    )

    /**
     * These are requests recorded since the last runPendingAnimations; each holder's view already
     * carries its start state.
     */
    private val pendingRemovals = ArrayList<RecyclerView.ViewHolder>()
    private val pendingAdditions = ArrayList<RecyclerView.ViewHolder>()
    private val pendingMoves = ArrayList<MoveInfo>()
    private val pendingChanges = ArrayList<ChangeInfo>()

    /**
     * Batches handed to a runnable. endAnimation and endAnimations search them for holders, and
     * endAnimation drops any batch it empties.
     */
    @JvmField
    val additionsList = ArrayList<ArrayList<RecyclerView.ViewHolder>>()

    @JvmField
    val movesList = ArrayList<ArrayList<MoveInfo>>()

    @JvmField
    val changesList = ArrayList<ArrayList<ChangeInfo>>()

    /**
     * Holders whose animation is running. The end listeners remove them, and endAnimations cancels
     * the ones left.
     */
    @JvmField
    val addAnimations = ArrayList<RecyclerView.ViewHolder>()

    @JvmField
    val moveAnimations = ArrayList<RecyclerView.ViewHolder>()

    @JvmField
    val removeAnimations = ArrayList<RecyclerView.ViewHolder>()

    /**
     * The entries are nullable because ChangeInfo's holders are nullable; endAnimations filters
     * the nulls out before cancelling.
     */
    @JvmField
    val changeAnimations = ArrayList<RecyclerView.ViewHolder?>()

    /**
     * Cancelling the running animation makes the view's current state the start of the fade.
     * Returning true asks RecyclerView to call runPendingAnimations.
     */
    override fun animateRemove(holder: RecyclerView.ViewHolder): Boolean {
        holder.itemView.animate().cancel()
        pendingRemovals.add(holder)
        return true
    }

    override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {
        holder.itemView.animate().cancel()
        // Alpha 0 hides the new item until its fade-in batch runs, which may be posted after the
        // removals, moves and changes.
        holder.itemView.alpha = 0f
        pendingAdditions.add(holder)
        return true
    }

    override fun animateMove(holder: RecyclerView.ViewHolder, fromX: Int, fromY: Int, toX: Int, toY: Int): Boolean {
        val view = holder.itemView
        // The start point includes any translation left over from an interrupted animation, so a
        // half-done move continues from where the view is on screen. Example: fromY 100 with
        // translationY 20 gives startY 120. With toY 200, dy is 80, and translationY -80 keeps the
        // view showing at 120 after layout puts it at 200.
        val startX = fromX + view.translationX.toInt()
        val startY = fromY + view.translationY.toInt()
        view.animate().cancel()
        val dx = toX - startX
        val dy = toY - startY
        // There is nothing to animate, so the move is reported finished now; false tells
        // RecyclerView nothing was queued for it.
        if (dx == 0 && dy == 0) {
            dispatchMoveFinished(holder)
            return false
        }
        if (dx != 0) view.translationX = -dx.toFloat()
        if (dy != 0) view.translationY = -dy.toFloat()
        pendingMoves.add(MoveInfo(holder, startX, startY, toX, toY))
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
        // The same holder means the content was rebound in place, so only its position change is
        // animated, as a move.
        if (oldHolder === newHolder) {
            return animateMove(oldHolder, fromLeft, fromTop, toLeft, toTop)
        }
        val oldView = oldHolder.itemView
        // The old view's on-screen translation and alpha are read before cancel and written back
        // after it, so the cross-fade begins from where the interrupted animation left the view.
        val prevX = oldView.translationX
        val prevY = oldView.translationY
        val prevAlpha = oldView.alpha
        oldView.animate().cancel()
        oldView.translationX = prevX
        oldView.translationY = prevY
        oldView.alpha = prevAlpha
        newHolder?.itemView?.let { newView ->
            newView.animate().cancel()
            // The new view starts offset back to the old view's on-screen spot. Example: fromLeft
            // 0, toLeft 100 and prevX 10 give translationX -90, so the new view, laid out at 100,
            // shows at 10 like the old one.
            newView.translationX = -(toLeft - fromLeft - prevX)
            newView.translationY = -(toTop - fromTop - prevY)
            newView.alpha = 0f
        }
        // newHolder may be null; the ChangeInfo is still queued for the old view's fade.
        pendingChanges.add(ChangeInfo(oldHolder, newHolder, fromLeft, fromTop, toLeft, toTop))
        return true
    }

    override fun runPendingAnimations() {
        val hasRemovals = pendingRemovals.isNotEmpty()
        val hasMoves = pendingMoves.isNotEmpty()
        val hasChanges = pendingChanges.isNotEmpty()
        val hasAdditions = pendingAdditions.isNotEmpty()
        // With nothing queued, no batch is created and no finish is dispatched here.
        if (!hasRemovals && !hasMoves && !hasChanges && !hasAdditions) return

        // Removals start immediately and are not batched; animateRemoveImpl puts each holder into
        // removeAnimations.
        pendingRemovals.forEach { animateRemoveImpl(it) }
        pendingRemovals.clear()

        if (hasMoves) {
            // The copy lets pendingMoves be cleared and refilled by new requests while this batch
            // waits.
            val moves = ArrayList(pendingMoves)
            movesList.add(moves)
            pendingMoves.clear()
            val mover = F(4, moves, this)
            // Moves wait one removeDuration so items slide into the gap once the fade-out is over.
            // The first holder's view only serves as the handle for posting.
            if (hasRemovals) ViewCompat.postOnAnimationDelayed(moves[0].holder.itemView, mover, removeDuration) else mover.run()
        }
        if (hasChanges) {
            val changes = ArrayList(pendingChanges)
            changesList.add(changes)
            pendingChanges.clear()
            val changer = G(6, changes, this)
            val anchor = changes[0].oldHolder?.itemView
            // The batch is posted only when the first old view exists; otherwise it runs at once,
            // even if removals are pending.
            if (hasRemovals && anchor != null) ViewCompat.postOnAnimationDelayed(anchor, changer, removeDuration) else changer.run()
        }
        if (hasAdditions) {
            val additions = ArrayList(pendingAdditions)
            additionsList.add(additions)
            pendingAdditions.clear()
            val adder = N1(2, additions, this)
            if (hasRemovals || hasMoves || hasChanges) {
                // Additions wait for the removals plus the longer of the move and change phases,
                // because those two run side by side. Example: removeDuration 100, moveDuration
                // 200 and changeDuration 300 give a 400 ms delay; with only moves pending, the
                // delay is 200.
                val delay = (if (hasRemovals) removeDuration else 0L) +
                    maxOf(if (hasMoves) moveDuration else 0L, if (hasChanges) changeDuration else 0L)
                ViewCompat.postOnAnimationDelayed(additions[0].itemView, adder, delay)
            } else {
                adder.run()
            }
        }
    }

    /**
     * Fades the view to alpha 0 over removeDuration; the holder stays in removeAnimations until
     * the end callback runs.
     */
    private fun animateRemoveImpl(holder: RecyclerView.ViewHolder) {
        val view = holder.itemView
        val animation = view.animate()
        removeAnimations.add(holder)
        animation.setDuration(removeDuration).alpha(0f)
            .setListener(object : android.animation.AnimatorListenerAdapter() {
                override fun onAnimationStart(animator: android.animation.Animator) {
                    dispatchRemoveStarting(holder)
                }

                override fun onAnimationEnd(animator: android.animation.Animator) {
                    animation.setListener(null)
                    // Alpha goes back to 1 after the fade because the view may be recycled for
                    // another item.
                    view.alpha = 1f
                    dispatchRemoveFinished(holder)
                    removeAnimations.remove(holder)
                    dispatchFinishedWhenDone()
                }
            }).start()
    }

    /** Called by the listeners when one animation ends; reports the end of all once none is left. */
    fun dispatchFinishedWhenDone() {
        // isRunning checks every pending, batched and running list, so this fires only after the
        // last of them is empty.
        if (!isRunning) dispatchAnimationsFinished()
    }

    /**
     * Brings one holder to its end state wherever it sits (queued, batched, or as either side of a
     * change) and sends the matching finish calls.
     */
    override fun endAnimation(item: RecyclerView.ViewHolder) {
        val view = item.itemView
        view.animate().cancel()
        // any stops at the first batch that held the holder. Zeroing the translation puts the view
        // back at its laid-out place.
        if (pendingMoves.removeAll { it.holder === item } || movesList.any { batch -> batch.removeAll { it.holder === item } }) {
            view.translationX = 0f
            view.translationY = 0f
            dispatchMoveFinished(item)
        }
        if (pendingRemovals.remove(item)) dispatchRemoveFinished(item)
        if (pendingAdditions.remove(item) || additionsList.any { it.remove(item) }) {
            view.alpha = 1f
            dispatchAddFinished(item)
        }
        (listOf(pendingChanges) + changesList).forEach { batch ->
            batch.filter { it.oldHolder === item || it.newHolder === item }.forEach { info ->
                view.alpha = 1f
                view.translationX = 0f
                view.translationY = 0f
                // The boolean tells RecyclerView whether this holder was the old side of the
                // change.
                dispatchChangeFinished(item, info.oldHolder === item)
                // Clearing the matched side marks it as done; the next line drops a ChangeInfo
                // once both sides are null.
                if (info.oldHolder === item) info.oldHolder = null else info.newHolder = null
            }
            batch.removeAll { it.oldHolder == null && it.newHolder == null }
        }
        // Emptied batches are dropped so isRunning can turn false.
        movesList.removeAll { it.isEmpty() }
        additionsList.removeAll { it.isEmpty() }
        changesList.removeAll { it.isEmpty() }
        dispatchFinishedWhenDone()
    }

    /**
     * Finishes everything at once. Queued and batched moves, additions and changes are reset and
     * reported, and running animations are cancelled. The overall finish is then always
     * dispatched.
     */
    override fun endAnimations() {
        (pendingMoves + movesList.flatten()).forEach {
            it.holder.itemView.translationX = 0f
            it.holder.itemView.translationY = 0f
            dispatchMoveFinished(it.holder)
        }
        pendingMoves.clear()
        movesList.clear()
        // Queued removals never started, so they are only reported and their views are not
        // touched.
        pendingRemovals.forEach { dispatchRemoveFinished(it) }
        pendingRemovals.clear()
        (pendingAdditions + additionsList.flatten()).forEach {
            it.itemView.alpha = 1f
            dispatchAddFinished(it)
        }
        pendingAdditions.clear()
        additionsList.clear()
        (pendingChanges + changesList.flatten()).forEach { info ->
            info.oldHolder?.let { resetView(it.itemView); dispatchChangeFinished(it, true) }
            info.newHolder?.let { resetView(it.itemView); dispatchChangeFinished(it, false) }
        }
        pendingChanges.clear()
        changesList.clear()
        (removeAnimations + moveAnimations + addAnimations + changeAnimations.filterNotNull()).forEach { it.itemView.animate().cancel() }
        dispatchAnimationsFinished()
    }

    private fun resetView(view: View) {
        view.alpha = 1f
        view.translationX = 0f
        view.translationY = 0f
    }

    /**
     * True while any request is queued, any batch waits or any animation runs;
     * dispatchFinishedWhenDone relies on it checking all eleven lists.
     */
    override fun isRunning(): Boolean =
        pendingAdditions.isNotEmpty() || pendingMoves.isNotEmpty() || pendingRemovals.isNotEmpty() || pendingChanges.isNotEmpty() ||
            additionsList.isNotEmpty() || movesList.isNotEmpty() || changesList.isNotEmpty() ||
            addAnimations.isNotEmpty() || moveAnimations.isNotEmpty() || removeAnimations.isNotEmpty() || changeAnimations.isNotEmpty()
}
