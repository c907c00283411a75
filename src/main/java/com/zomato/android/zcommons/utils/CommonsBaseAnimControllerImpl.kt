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
        val rangeAction = ItemRangeAnimationAction(
            adapter,
            recyclerView,
            this,
            view,
            primaryAction,
            secondaryAction,
            tertiaryAction,
            optionalAction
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
