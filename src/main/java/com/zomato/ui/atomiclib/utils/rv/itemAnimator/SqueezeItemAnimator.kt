/*
 * Records each request and sets the view's start state at once: added views at scale and alpha 0,
 * and moved views translated back to their old spot. runPendingAnimations starts the removals
 * directly. It hands copies of the queued moves and additions, kept in movesList and
 * additionsList, to runnables that run at once or are posted after the earlier phases.
 * animateChange reports both holders finished immediately and returns false, so changes never
 * enter a queue. dispatchFinishedWhenDone is called by the removal callback here and by
 * AddAnimatorListener and SqueezeMoveListener; it reports the overall end once isRunning finds
 * every list empty.
 */
package com.zomato.ui.atomiclib.utils.rv.itemAnimator

import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.camera.core.imagecapture.H
import androidx.camera.core.imagecapture.I

/**
 * Item animator whose added items grow in from nothing (scale and alpha from 0) and whose
 * removed items squeeze away (scale and alpha to 0), while the other items slide to their new
 * places. Changes are not animated.
 *
 * Pending work runs in batches: removals first, then moves, then additions. The move and add
 * batches are run by the shared runnables H (kind 5) and I (kind 2).
 */
open class SqueezeItemAnimator : SimpleItemAnimator() {

    /** One pending move of holder's view from (fromX, fromY) to (toX, toY). */
    class MoveInfo(
        @JvmField val holder: RecyclerView.ViewHolder,
        @JvmField val fromX: Int,
        @JvmField val fromY: Int,
        @JvmField val toX: Int,
        @JvmField val toY: Int,
    )

    /**
     * These are requests recorded since the last runPendingAnimations.
     */
    private val pendingRemovals = ArrayList<RecyclerView.ViewHolder>()
    private val pendingAdditions = ArrayList<RecyclerView.ViewHolder>()
    private val pendingMoves = ArrayList<MoveInfo>()

    /**
     * Batches handed to a runnable; endAnimation and endAnimations look for holders here, and
     * endAnimation drops emptied batches.
     */
    @JvmField
    val additionsList = ArrayList<ArrayList<RecyclerView.ViewHolder>>()

    @JvmField
    val movesList = ArrayList<ArrayList<MoveInfo>>()

    /**
     * Holders with a running animation; the end listeners remove them and endAnimations cancels
     * the ones left.
     */
    @JvmField
    val addAnimations = ArrayList<RecyclerView.ViewHolder>()

    @JvmField
    val moveAnimations = ArrayList<RecyclerView.ViewHolder>()

    @JvmField
    val removeAnimations = ArrayList<RecyclerView.ViewHolder>()

    override fun animateRemove(holder: RecyclerView.ViewHolder): Boolean {
        holder.itemView.animate().cancel()
        pendingRemovals.add(holder)
        return true
    }

    override fun animateAdd(holder: RecyclerView.ViewHolder): Boolean {
        holder.itemView.animate().cancel()
        // Zero scale and alpha keep the item invisible until its grow-in batch runs, which may be
        // posted after removals and moves.
        holder.itemView.scaleX = 0f
        holder.itemView.scaleY = 0f
        holder.itemView.alpha = 0f
        pendingAdditions.add(holder)
        return true
    }

    override fun animateMove(holder: RecyclerView.ViewHolder, fromX: Int, fromY: Int, toX: Int, toY: Int): Boolean {
        val view = holder.itemView
        // The start point includes any leftover translation. Example: fromX 50 with translationX
        // -10 gives startX 40. With toX 0, dx is -40, so translationX becomes 40 and the view
        // still shows at 40 after layout moves it to 0.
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
        // Both holders are reported finished at once so RecyclerView can go on with them. The new
        // holder is skipped when it is the old one, so no holder is reported twice.
        dispatchChangeFinished(oldHolder, true)
        if (newHolder != null && newHolder !== oldHolder) dispatchChangeFinished(newHolder, false)
        return false
    }

    override fun runPendingAnimations() {
        val hasRemovals = pendingRemovals.isNotEmpty()
        val hasMoves = pendingMoves.isNotEmpty()
        val hasAdditions = pendingAdditions.isNotEmpty()
        if (!hasRemovals && !hasMoves && !hasAdditions) return

        // Removals start immediately and are not batched.
        pendingRemovals.forEach { animateRemoveImpl(it) }
        pendingRemovals.clear()

        if (hasMoves) {
            // The copy lets pendingMoves be cleared and refilled by new requests while this batch
            // waits.
            val moves = ArrayList(pendingMoves)
            movesList.add(moves)
            pendingMoves.clear()
            val mover = H(5, moves, this)
            // Moves wait one removeDuration so items close the gap after the squeeze ends.
            if (hasRemovals) ViewCompat.postOnAnimationDelayed(moves[0].holder.itemView, mover, removeDuration) else mover.run()
        }
        if (hasAdditions) {
            val additions = ArrayList(pendingAdditions)
            additionsList.add(additions)
            pendingAdditions.clear()
            val adder = I(2, additions, this)
            if (hasRemovals || hasMoves) {
                // Additions wait for both earlier phases in turn. Example: removeDuration 100 and
                // moveDuration 200 give 300 ms; with only moves pending, the delay is 200.
                val delay = (if (hasRemovals) removeDuration else 0L) + (if (hasMoves) moveDuration else 0L)
                ViewCompat.postOnAnimationDelayed(additions[0].itemView, adder, delay)
            } else {
                adder.run()
            }
        }
    }

    private fun animateRemoveImpl(holder: RecyclerView.ViewHolder) {
        val view = holder.itemView
        val animation = view.animate()
        removeAnimations.add(holder)
        // Transient state keeps RecyclerView from recycling the view mid-animation; the end
        // callback clears it.
        view.setHasTransientState(true)
        animation.setDuration(removeDuration).alpha(0f).scaleX(0f).scaleY(0f)
            .setListener(object : android.animation.AnimatorListenerAdapter() {
                override fun onAnimationEnd(animator: android.animation.Animator) {
                    animation.setListener(null)
                    // Full alpha and scale are restored after the squeeze so the view can be
                    // reused for another item.
                    view.alpha = 1f
                    view.scaleX = 1f
                    view.scaleY = 1f
                    view.setHasTransientState(false)
                    dispatchRemoveFinished(holder)
                    removeAnimations.remove(holder)
                    dispatchFinishedWhenDone()
                }
            }).start()
    }

    /** Called by the move and add listeners when one animation ends. */
    fun dispatchFinishedWhenDone() {
        // isRunning checks all eight lists, so this fires only after the last queued, batched or
        // running animation is gone.
        if (!isRunning) dispatchAnimationsFinished()
    }

    /**
     * Brings one holder to its end state wherever it is queued or batched and sends the matching
     * finish calls. A removal that is already running is ended by the cancel above, whose end
     * callback reports it.
     */
    override fun endAnimation(item: RecyclerView.ViewHolder) {
        val view = item.itemView
        view.animate().cancel()
        if (pendingMoves.removeAll { it.holder === item }) {
            resetMove(view)
            dispatchMoveFinished(item)
        }
        if (pendingRemovals.remove(item)) dispatchRemoveFinished(item)
        if (pendingAdditions.remove(item)) {
            resetAdd(view)
            dispatchAddFinished(item)
        }
        // Every batch is searched, so the holder is found in whichever batch holds it.
        movesList.forEach { batch ->
            if (batch.removeAll { it.holder === item }) {
                resetMove(view)
                dispatchMoveFinished(item)
            }
        }
        // Emptied batches are dropped so isRunning can turn false.
        movesList.removeAll { it.isEmpty() }
        additionsList.forEach { batch ->
            if (batch.remove(item)) {
                resetAdd(view)
                dispatchAddFinished(item)
            }
        }
        additionsList.removeAll { it.isEmpty() }
        dispatchFinishedWhenDone()
    }

    /**
     * Queued and batched moves and additions are reset and reported, and queued removals, which
     * never started, are only reported. Running animations are then cancelled and the overall
     * finish is dispatched.
     */
    override fun endAnimations() {
        pendingMoves.forEach {
            resetMove(it.holder.itemView)
            dispatchMoveFinished(it.holder)
        }
        pendingMoves.clear()
        pendingRemovals.forEach { dispatchRemoveFinished(it) }
        pendingRemovals.clear()
        pendingAdditions.forEach {
            resetAdd(it.itemView)
            dispatchAddFinished(it)
        }
        pendingAdditions.clear()
        movesList.flatten().forEach {
            resetMove(it.holder.itemView)
            dispatchMoveFinished(it.holder)
        }
        movesList.clear()
        additionsList.flatten().forEach {
            resetAdd(it.itemView)
            dispatchAddFinished(it)
        }
        additionsList.clear()
        (removeAnimations + moveAnimations + addAnimations).forEach { it.itemView.animate().cancel() }
        dispatchAnimationsFinished()
    }

    override fun isRunning(): Boolean =
        pendingAdditions.isNotEmpty() || pendingMoves.isNotEmpty() || pendingRemovals.isNotEmpty() ||
            additionsList.isNotEmpty() || movesList.isNotEmpty() ||
            addAnimations.isNotEmpty() || moveAnimations.isNotEmpty() || removeAnimations.isNotEmpty()

    /**
     * Clears the offset set by animateMove so the view sits at its laid-out place.
     */
    private fun resetMove(view: View) {
        view.translationX = 0f
        view.translationY = 0f
    }

    /**
     * Undoes the zero scale and alpha set by animateAdd.
     */
    private fun resetAdd(view: View) {
        view.alpha = 1f
        view.scaleX = 1f
        view.scaleY = 1f
    }

    companion object {
        @JvmField
        val linearInterpolator = LinearInterpolator()
    }
}
