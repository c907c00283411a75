package com.zomato.android.zcommons.utils

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.LifecycleStateListenerData
import com.zomato.ui.atomiclib.utils.rv.helper.ScrollHelper
import com.zomato.ui.lib.data.interfaces.ChildScaleProvider
import com.zomato.ui.lib.data.interfaces.SuspendableSnapHandler
import kotlin.math.max
import kotlin.math.min

class CommonsBaseAnimControllerImpl : SuspendableSnapHandler, ChildScaleProvider {
    /**
     * Once set, snapToView does nothing; reset it to animate again.
     */
    var isInitialAnimationTriggered = false
    private val lifecycleNotifier = CommonsLifecycleEventNotifierImpl()
    override fun getChildScale(child: View): Float {
        return lifecycleNotifier.getChildScale(child)
    }

    /**
     * Pushes the state to every adapter position whose item is LifecycleStateListenerData; a null
     * adapter is a no-op.
     */
    fun dispatchLifecycleState(adapter: UniversalAdapter?, state: Lifecycle.State) {
        val positions = adapter?.items?.mapIndexed { index, item ->
            if (item is LifecycleStateListenerData) index else null
        }?.filterNotNull()
        positions?.forEach {
            adapter?.updateLifecycleState(it, state)
        }
    }

    override suspend fun snapToView(
        recyclerView: RecyclerView,
        adapter: UniversalAdapter,
        view: View?,
        primaryAction: (View) -> Boolean,
        secondaryAction: (View) -> Float,
        tertiaryAction: (Int) -> Unit,
        optionalAction: ((Int) -> Unit)?
    ) {
        if (isInitialAnimationTriggered) {
            return
        }
        // Set before the range check, so a call with no laid-out children still uses up the single
        // run.
        isInitialAnimationTriggered = true
        // The checker reports the last visible position (-1 for none) before it finishes, so the
        // finishing action gets that position too.
        var lastVisible = -1
        val rangeAction = CompletelyVisibleItemsChecker(
            adapter,
            recyclerView,
            this,
            view,
            // An item the caller accepts has no area covered; any other counts as fully covered.
            { item -> if (primaryAction(item)) 0 else item.width * item.height },
            secondaryAction,
            { position -> lastVisible = position ?: -1; tertiaryAction(lastVisible) },
            optionalAction?.let { onFinished -> { _: Boolean -> onFinished(lastVisible) } }
        )
        // Animation is skipped when the view has no children, since visible positions cannot be
        // read.
        if (recyclerView.isLaidOut && recyclerView.childCount > 0) {
            val first = ScrollHelper.getFirstVisiblePosition(recyclerView)
            val last = ScrollHelper.getLastVisiblePosition(recyclerView)
            // visible range widened by two items before and three after
            rangeAction.invoke(max(0, first - 2), min(adapter.itemCount, last + 3))
        }
    }
}
