/*
 * Takes an adapter position and decides whether to show a tooltip for the list item there. It
 * cancels any running tooltip job, then, if the position is within the adapter and the item
 * supplies a tooltip container, launches a new coroutine on the main dispatcher in the fragment's
 * lifecycle scope. That coroutine runs the fragment's tooltip logic with the container and
 * position. The new job is stored on the fragment, so the next call can cancel it.
 */
package com.zomato.dining.search.view;

import com.zomato.ui.atomiclib.data.tooltip.ToolTipDataContainerProvider;
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer;
import com.zomato.ui.atomiclib.utils.ViewUtils3;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class TooltipVisibilityInvoker implements Function1 {
    public final DiningSearchV14Fragment fragment;

    public TooltipVisibilityInvoker(DiningSearchV14Fragment diningSearchV14Fragment) {
        this.fragment = diningSearchV14Fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = (Integer) obj;
        DiningSearchV14Fragment fragment = this.fragment;
        // A missing or non-provider item leaves toolTipProvider null, which later skips the
        // launch.
        Object listItemOrNull = ViewUtils3.getListItemOrNull(intValue, fragment.getAdapter().items);
        ToolTipDataContainerProvider toolTipProvider = listItemOrNull instanceof ToolTipDataContainerProvider ? (ToolTipDataContainerProvider) listItemOrNull : null;
        Job tooltipJob = fragment.getTooltipJob();
        // The old job is cancelled before the checks, so an out-of-range position or an item
        // without a tooltip still stops a tooltip already pending.
        if (tooltipJob != null) {
            tooltipJob.cancel(null);
        }
        ZTooltipDataContainer ZTooltipDataContainer = toolTipProvider != null ? toolTipProvider.getToolTipDataContainer() : null;
        // Both bounds are checked against the live item count; for example, with 5 items,
        // positions 0 to 4 pass and 5 or -1 does not.
        if (intValue >= 0 && intValue < fragment.getAdapter().getItemCount() && ZTooltipDataContainer != null) {
            androidx.lifecycle.LifecycleCoroutineScope lifecycleScope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment);
            kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
            kotlinx.coroutines.CoroutineExceptionHandler.Key handlerKey = kotlinx.coroutines.CoroutineExceptionHandler.Key;
            // Exceptions from the tooltip coroutine go to this handler rather than propagating out
            // of the lifecycle scope.
            PrintStackExceptionHandler exceptionHandler = new PrintStackExceptionHandler(handlerKey);
            fragment.setTooltipJob(BuildersKt.launch(lifecycleScope, exceptionHandler.plus(mainDispatcher), CoroutineStart.DEFAULT,
                    new DiningSearchV14Fragment$notifyTooltipIfRequired$2(ZTooltipDataContainer, fragment, intValue, null)));
        }
        return Unit.INSTANCE;
    }
}
