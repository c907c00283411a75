/*
 * One click listener shared by three snippet views, with clickType choosing what target and
 * payload mean. 0 toggles an accordion row, 1 reports a switch item tap on a V3 image-text
 * snippet, and any other value reports the ticket snippet's bottom button. Each case casts target
 * and payload to the types it expects, so a mismatched pair throws ClassCastException on click.
 * The default label is written first, but Java still matches cases 0 and 1 by value.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type7;

import android.view.View;

import co.touchlab.kermit.h_2;

import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.data.IconData;
import com.zomato.ui.atomiclib.data.action.ActionItemData;
import com.zomato.ui.atomiclib.data.button.ButtonData;
import com.zomato.ui.atomiclib.init.providers.TrackingProvider;
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.ImageTextInteraction;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.SwitchItem;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.V3ImageTextSnippetType34Data;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type34.V3ImageTextSnippetType34View;
import com.zomato.ui.lib.organisms.snippets.ticket.type5.TicketSnippetType5View;
import com.zomato.ui.lib.organisms.snippets.ticket.type5.ZTicketSnippetType5Data;
import com.zomato.ui.lib.organisms.snippets.timeline.TimelineUtils;

public final class AccordionSnippetType7ClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick, and so decides which types target and payload must have.
     */
    public final int clickType;
    public final Object target;
    public final Object payload;

    public AccordionSnippetType7ClickListener(int n, Object object, Object object2) {
        this.clickType = n;
        this.target = object;
        this.payload = object2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.clickType) {
            default: {
                // Here target is the ticket listener, which may be null, and payload is the
                // TicketSnippetType5View. Without a listener the click does nothing.
                TicketSnippetType5View.TicketSnippetType5Listener ticketSnippetType5Listener = (TicketSnippetType5View.TicketSnippetType5Listener)this.target;
                if (ticketSnippetType5Listener != null) {
                    // Stays null unless the data, bottom container and button all exist. The
                    // listener is still called with that null.
                    ActionItemData clickAction = null;
                    ZTicketSnippetType5Data ticketData = ((TicketSnippetType5View)this.payload).getData();
                    if (ticketData != null) {
                        ZTicketSnippetType5Data.ZContainerData bottomContainerData = ticketData.getBottomContainerData();
                        if (bottomContainerData != null) {
                            ButtonData buttonData = bottomContainerData.getButtonData();
                            if (buttonData != null) {
                                clickAction = buttonData.getClickAction();
                            }
                        }
                    }
                    ticketSnippetType5Listener.onTicketSnippetType5BottomContainerButtonClicked(clickAction);
                } else {
                    int companion = TicketSnippetType5View.DEFAULT_VALUE;
                }
                break;
            }
            case 1: {
                V3ImageTextSnippetType34View snippetView = (V3ImageTextSnippetType34View)this.target;
                ImageTextInteraction interaction = snippetView.getInteraction();
                if (interaction != null) {
                    V3ImageTextSnippetType34Data currentData = snippetView.getCurrentData();
                    // Missing current data gives a null id rather than skipping the callback.
                    String id = currentData != null ? currentData.getId() : null;
                    interaction.onV3ImageTextSnippetType34SwitchItemClicked((SwitchItem)this.payload, id);
                }
                break;
            }
            case 0: {
                AccordionSnippetType7Holder holder = (AccordionSnippetType7Holder)this.target;
                AccordionSnippetDataType7 snippetData = holder.snippetData;
                if (snippetData != null) {
                    // Toggling first means the listener, the icon animation and the expanded-state
                    // update below all see the new value. With no data nothing toggles, and the
                    // later steps get null or false.
                    snippetData.setExpanded(!snippetData.getExpanded());
                }
                // The payload must be IconData. Its own flag can turn off click tracking, and
                // tracking is also skipped while h_2.b is null.
                BaseTrackingData iconData = (IconData)this.payload;
                if (!iconData.disableClickTracking() && h_2.b != null) {
                    TrackingProvider.TrackingProviderDefaults.trackEvent(AtomicInitConfig.INSTANCE, iconData, null, 14);
                }
                AccordionSnippetType7Holder.AccordionSnippetType7Listener listener = holder.listener;
                if (listener != null) {
                    listener.handleAccordionSnippetType7Tap(holder.snippetData);
                }
                ZIconFontTextView expandIcon = holder.expandIcon;
                if (expandIcon != null) {
                    AccordionSnippetDataType7 currentData = holder.snippetData;
                    boolean expanded = currentData != null && currentData.getExpanded();
                    TimelineUtils.INSTANCE.animateRightIcon(expandIcon, expanded);
                }
                AccordionSnippetDataType7 latestData = holder.snippetData;
                holder.updateExpandedState(latestData != null ? latestData.getExpanded() : false);
                // The refresh comes last, so the view redraws after the expanded state is applied.
                holder.refreshView(true);
                break;
            }
        }
    }
}
