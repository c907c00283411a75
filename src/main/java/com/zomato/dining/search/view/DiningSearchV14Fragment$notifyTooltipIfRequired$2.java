package com.zomato.dining.search.view;

import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.zomato.dining.utils.TooltipUtils;
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer;
import com.zomato.ui.atomiclib.utils.video.toro.widget.Container;
import com.zomato.ui.lib.utils.TooltipPopup;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

// The coroutine TooltipVisibilityInvoker launches for a list item that carries a tooltip: it shows
// the item's tooltip on the item's view, unless a tooltip is already showing on the page (one at a
// time) or the item's view is not laid out in the list.
public final class DiningSearchV14Fragment$notifyTooltipIfRequired$2 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ZTooltipDataContainer toolTipDataContainer;
    public final DiningSearchV14Fragment fragment;
    public final int position;

    public DiningSearchV14Fragment$notifyTooltipIfRequired$2(ZTooltipDataContainer toolTipDataContainer, DiningSearchV14Fragment fragment, int position, Continuation<? super DiningSearchV14Fragment$notifyTooltipIfRequired$2> continuation) {
        this.toolTipDataContainer = toolTipDataContainer;
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        TooltipPopup shown = fragment.getTooltipPopup();
        PopupWindow shownWindow = shown != null ? shown.getPopupWindow() : null;
        if (shownWindow != null && shownWindow.isShowing()) {
            return Unit.INSTANCE;
        }
        Container recyclerView = fragment.getSearchRecyclerView();
        RecyclerView.ViewHolder holder = recyclerView != null ? recyclerView.findViewHolderForAdapterPosition(position) : null;
        if (holder != null) {
            TooltipUtils.INSTANCE.showTooltip(fragment.getActivity(), toolTipDataContainer.getId(), holder.itemView,
                    toolTipDataContainer, new NoOpPopupListener(), new ToolTipPositionFunction());
        }
        return Unit.INSTANCE;
    }
}
