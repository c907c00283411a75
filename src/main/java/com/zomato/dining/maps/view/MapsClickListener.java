/*
 * Dispatches a click to one of four behaviours chosen by the int passed at construction. These
 * are: show an image on the map fragment, report a multi-line snippet's button, report a
 * text-button snippet's click action, or report a section header's bottom button. Each branch
 * casts the two untyped fields to its own types, so the type value and the objects must be paired
 * correctly when the listener is built. Branches 1 and 2 send a tracking event first, gated on
 * KermitLogger having a handler, and then call the snippet's listener if one is set.
 */
package com.zomato.dining.maps.view;

import android.view.View;

import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig;
import com.zomato.ui.atomiclib.data.button.ButtonData;
import com.zomato.ui.atomiclib.data.image.ImageData;
import com.zomato.ui.atomiclib.init.providers.TrackingProvider;
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type5.MultiLineTextSnippetType5;
import com.zomato.ui.lib.organisms.snippets.textbutton.type5.TextButtonType5Snippet;
import com.zomato.ui.lib.utils.rv.viewrenderer.SectionHeaderVR;
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.SectionHeaderViewHolder;

import co.touchlab.kermit.KermitLogger;

// Shared click listener; type selects which target and payload are handled.
public final class MapsClickListener implements View.OnClickListener {
    /**
     * 0, 1 and 2 select their own branches. Any other value is handled as a section header click.
     */
    public final int type;
    /**
     * It is the DiningMapsFragment for 0, a ButtonData for 1 and 2, and otherwise the
     * SectionHeaderViewHolder.
     */
    public final Object target;
    /**
     * It is the ImageData for 0, the MultiLineTextSnippetType5 for 1, the TextButtonType5Snippet
     * for 2, and otherwise the SectionHeaderVR.Data.
     */
    public final Object payload;

    public MapsClickListener(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AtomicInitConfig atomicInitConfig = AtomicInitConfig.instance;
        Object obj = this.payload;
        Object obj2 = this.target;
        switch (this.type) {
            case 0:
                DiningMapsFragment.Companion companion = DiningMapsFragment.Companion;
                ((DiningMapsFragment) obj2).showTag1Image((ImageData) obj);
                return;
            case 1:
                ButtonData buttonData = (ButtonData) obj2;
                if (KermitLogger.getHandler() != null) {
                    int i = MultiLineTextSnippetType5.DEFAULT_POSITION;
                    TrackingProvider.TrackingProviderDefaults.trackEventWithName(atomicInitConfig, buttonData, null, 14);
                }
                MultiLineTextSnippetType5.Interaction interaction = ((MultiLineTextSnippetType5) obj).interaction;
                if (interaction != null) {
                    // The whole ButtonData is passed here, while branch 2 passes only the button's
                    // click action.
                    interaction.onMultilineType4ButtonClicked(buttonData);
                    return;
                }
                return;
            case 2:
                ButtonData buttonData2 = (ButtonData) obj2;
                if (KermitLogger.getHandler() != null) {
                    int i2 = TextButtonType5Snippet.DEFAULT_FLAG;
                    TrackingProvider.TrackingProviderDefaults.trackEventWithName(atomicInitConfig, buttonData2, null, 14);
                }
                TextButtonType5Snippet.Listener listener = ((TextButtonType5Snippet) obj).listener;
                // If the snippet has no listener, only the tracking above takes effect.
                if (listener != null) {
                    listener.onTextButtonSnippetType5Clicked(buttonData2.getClickAction());
                    return;
                }
                return;
            default:
                SectionHeaderViewHolder sectionHeaderViewHolder = (SectionHeaderViewHolder) obj2;
                SectionHeaderVR.Data data = (SectionHeaderVR.Data) obj;
                SectionHeaderViewHolder.SectionHeaderListener sectionHeaderListener = sectionHeaderViewHolder.getListener();
                // If no listener is registered on the holder, the click has no effect.
                if (!(sectionHeaderListener != null)) {
                    return;
                }
                sectionHeaderListener.onBottomButtonClicked(data);
                return;
        }
    }
}
