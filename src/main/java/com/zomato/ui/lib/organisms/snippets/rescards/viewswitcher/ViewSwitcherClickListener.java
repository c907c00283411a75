/*
 * One click handler serving three unrelated views, chosen by listenerType. The untyped target and
 * argument are cast differently in each case, so the caller must pair the type code with matching
 * objects. Case 0 fires a bottom container's click action through a holder's action handler. Case
 * 1 reports a ticket snippet's data to its listener. Any other code routes a background layout's
 * button data to an overlay view holder.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.viewswitcher;

import android.view.View;

import com.zomato.ui.atomiclib.data.interfaces.ActionHandler;
import com.zomato.ui.lib.organisms.snippets.models.BGLayoutType4Data;
import com.zomato.ui.lib.organisms.snippets.rescards.ResBottomContainer;
import com.zomato.ui.lib.organisms.snippets.ticket.type13.TicketType13Snippet;
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.HorizontalOverlayViewHolder;

public final class ViewSwitcherClickListener implements View.OnClickListener {
    public final int listenerType;
    public final Object target;
    public final Object argument;
    public ViewSwitcherClickListener(int listenerType, Object target, Object argument) {
        this.listenerType = listenerType;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (listenerType) {
            case 0: {
                // The target must be a ViewSwitcherActionHolder and the argument a
                // ResBottomContainer, or the casts throw ClassCastException. A null action handler
                // skips the action.
                ViewSwitcherActionHolder holder = (ViewSwitcherActionHolder) target;
                ActionHandler actionHandler = holder.actionHandler;
                if (actionHandler != null) {
                    actionHandler.fireAction(((ResBottomContainer) argument).getClickAction(), null);
                }
                break;
            }
            case 1: {
                // A null listener is tolerated, and the click is then dropped. The argument is
                // cast only after that check.
                TicketType13Snippet.TicketType13Listener ticketType13Listener = (TicketType13Snippet.TicketType13Listener) target;
                if (ticketType13Listener != null) {
                    TicketType13Snippet ticketType13Snippet = (TicketType13Snippet)argument;
                    ticketType13Listener.onZTicketSnippetType13Clicked(ticketType13Snippet.getSnippetData());
                } else {
                    int noFlags = TicketType13Snippet.NO_FLAGS;
                }
                break;
            }
            default: {
                // Every other code, for example 2 or -1, lands here. There is no null check, so
                // the target and the argument must both be non-null of these types.
                HorizontalOverlayViewHolder holder = (HorizontalOverlayViewHolder) target;
                int noFlags = HorizontalOverlayViewHolder.DEFAULT_VALUE;
                BGLayoutType4Data interaction = (BGLayoutType4Data) argument;
                holder.onActionButtonClicked(interaction.getButtonData());
                break;
            }
        }
    }
}
