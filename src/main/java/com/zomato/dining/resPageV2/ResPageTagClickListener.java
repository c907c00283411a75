/*
 * Dispatches a click on a tag or snippet item to one of five handlers chosen by the int given at
 * construction. These are: a CustomTagData action on ResPageV2Fragment, a carousel gallery item, a
 * type-68 image text snippet, an info rail, or a ticket snippet's right tag. Each branch casts the
 * untyped target and payload to its own types, so the type value must match the objects passed in.
 * Where the listener is optional, a missing one turns the click into a no-op, except in branch 2,
 * which still tracks.
 */
package com.zomato.dining.resPageV2;

import android.view.View;

import com.zomato.ui.atomiclib.data.TagData;
import com.zomato.ui.atomiclib.data.action.ActionItemData;
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryView;
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryViewHolder;
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvDataItem;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type68.V2ImageTextSnippetType68Data;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type68.V2ImageTextSnippetType68View;
import com.zomato.ui.lib.organisms.snippets.inforail.type18.InfoRailType18View;
import com.zomato.ui.lib.organisms.snippets.ticket.type12.TicketSnippetType12Data;
import com.zomato.ui.lib.organisms.snippets.ticket.type12.TicketSnippetType12View;
import com.zomato.ui.atomiclib.init.providers.TrackingProvider;
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig;

import co.touchlab.kermit.KermitLogger;

// Shared click listener for tags and snippet items; type selects the handler.
public final class ResPageTagClickListener implements View.OnClickListener {
    /**
     * 0 to 3 pick their own branches. Any other value is handled as the ticket right tag branch.
     */
    public final int type;
    /**
     * It is a fragment, view holder or view in branches 0 to 2, and the listener itself in branch
     * 3 and the default branch.
     */
    public final Object target;
    /**
     * It carries the item data in branches 0 to 2, and the view whose data is read at click time
     * in branch 3 and the default branch.
     */
    public final Object payload;

    public ResPageTagClickListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ActionItemData actionItemData2 = null;
        Object obj = this.payload;
        Object obj2 = this.target;
        switch (this.type) {
            case 0:
                ResPageV2Fragment.Companion companion = ResPageV2Fragment.Companion;
                ActionItemData clickAction = ((CustomTagData) obj).getClickAction();
                ResPageV2Fragment resPageV2Fragment = (ResPageV2Fragment) obj2;
                // The tag's action is handled with the fragment's activity, and the two trailing
                // arguments are passed as null.
                resPageV2Fragment.handleClickAction(clickAction, resPageV2Fragment.getActivity(), null, null);
                return;
            case 1:
                CarouselGalleryView.Listener listener = ((CarouselGalleryViewHolder) obj2).listener;
                if (listener != null) {
                    listener.onCarouselGalleryItemClicked((ZCarouselGalleryRvDataItem) obj);
                    return;
                }
                return;
            case 2:
                V2ImageTextSnippetType68View v2ImageTextSnippetType68View = (V2ImageTextSnippetType68View) obj2;
                V2ImageTextSnippetType68View.V2Type68Listener v2Type68Listener = v2ImageTextSnippetType68View.getListener();
                if (v2Type68Listener != null) {
                    // The listener receives the payload captured at construction, while the
                    // tracking below uses getCurrentData() read at click time.
                    v2Type68Listener.v2ImageTextSnippetType68Clicked((V2ImageTextSnippetType68Data) obj);
                }
                // Tracking runs whether or not a listener is set, as long as KermitLogger has a
                // handler.
                if (KermitLogger.getHandler() != null) {
                    TrackingProvider.TrackingProviderDefaults.trackEventWithName(AtomicInitConfig.instance, v2ImageTextSnippetType68View.getCurrentData(), null, 14);
                    return;
                }
                return;
            case 3:
                InfoRailType18View.InfoRailType18Listener infoRailType18Listener = (InfoRailType18View.InfoRailType18Listener) obj2;
                if (infoRailType18Listener != null) {
                    InfoRailType18View infoRailType18View = (InfoRailType18View) obj;
                    // The rail's current data is read from the view when the click happens.
                    infoRailType18Listener.onZInfoRailType18Clicked(infoRailType18View.getCurrentData());
                    return;
                }
                int spacing = InfoRailType18View.DEFAULT_FLAG;
                return;
            default:
                TicketSnippetType12View.TicketSnippetType12Listener ticketSnippetType12Listener2 = (TicketSnippetType12View.TicketSnippetType12Listener) obj2;
                if (ticketSnippetType12Listener2 != null) {
                    // Null data or a missing right tag results in
                    // onTicketSnippetType12RightTagClicked(null) rather than skipping the call.
                    TicketSnippetType12Data ticketSnippetType12Data = ((TicketSnippetType12View) obj).getData();
                    if (ticketSnippetType12Data != null) {
                        TagData rightTag = ticketSnippetType12Data.getRightTag();
                        if (rightTag != null) {
                            actionItemData2 = rightTag.getClickAction();
                        }
                    }
                    ticketSnippetType12Listener2.onTicketSnippetType12RightTagClicked(actionItemData2);
                    return;
                }
                int spacing2 = TicketSnippetType12View.DEFAULT_VALUE;
                return;
        }
    }
}
