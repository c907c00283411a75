/*
 * Shared click listener for two snippets, chosen by listenerType: 0 serves a crystal v2 type-2
 * snippet's first button, and any other value serves a type-37 image text snippet. The container,
 * data and tracking-data fields are held under general types and cast back per branch in onClick.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.v2.type2;

import android.view.View;
import android.view.ViewGroup;

import co.touchlab.kermit.h_2;

import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig;
import com.zomato.ui.atomiclib.data.action.ActionItemData;
import com.zomato.ui.atomiclib.init.providers.TrackingProvider;
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData;
import com.zomato.ui.lib.organisms.snippets.crystal.type2.CrystalSnippetDataType2;
import com.zomato.ui.lib.organisms.snippets.imagetext.type37.ImageTextSnippetDataType37;
import com.zomato.ui.lib.organisms.snippets.imagetext.type37.ImageTextSnippetType37View;

import java.io.Serializable;

public final class CrystalSnippetType2ClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch; only 0 is special, and every other value takes the default
     * branch.
     */
    public final int listenerType;
    public final ViewGroup container;
    /**
     * For type 0 this holds the button data used for tracking; otherwise it is the type-37 snippet
     * data passed to that snippet's listener.
     */
    public final BaseTrackingData interactiveData;
    public final Serializable snippetData;

    /**
     * The argument types must match listenerType: 0 needs a CrystalSnippetViewType2,
     * CrystalSnippetDataType2 and the left button's ButtonData; any other value needs an
     * ImageTextSnippetType37View, ActionItemData and ImageTextSnippetDataType37, or the casts
     * throw ClassCastException.
     */
    public CrystalSnippetType2ClickListener(ViewGroup viewGroup, Serializable serializable, BaseTrackingData interactiveBaseSnippetData, int i) {
        this.listenerType = i;
        this.container = viewGroup;
        this.snippetData = serializable;
        this.interactiveData = interactiveBaseSnippetData;
    }

    @Override
    public final void onClick(View view) {
        // 0: crystal snippet first button, otherwise: image text snippet type 37 click
        switch (this.listenerType) {
            case 0:
                // Notifies the interaction before checking tracking, so disabling click tracking
                // never suppresses the callback.
                CrystalSnippetV2Type2Interaction crystalSnippetV2Type2Interaction = ((CrystalSnippetViewType2) this.container).getInteraction();
                if (crystalSnippetV2Type2Interaction != null) {
                    crystalSnippetV2Type2Interaction.onFirstButtonClicked((CrystalSnippetDataType2) this.snippetData);
                }
                BaseTrackingData buttonData = this.interactiveData;
                if (buttonData.disableClickTracking()) {
                    return;
                }
                // Tracks the button data only when tracking is enabled and h_2.b is non-null.
                if (h_2.b != null) {
                    TrackingProvider.TrackingProviderDefaults.trackEventWithName(AtomicInitConfig.INSTANCE, buttonData, null, 14);
                    return;
                }
                return;
            default:
                // Reads the view's listener field at click time; with none set, the click is
                // ignored, and this branch runs no tracking.
                ImageTextSnippetType37View.ImageTextSnippetType37Listener imageTextSnippetType37Listener = ((ImageTextSnippetType37View) this.container).listener;
                if (imageTextSnippetType37Listener != null) {
                    imageTextSnippetType37Listener.onSnippetType37Clicked((ActionItemData) this.snippetData, (ImageTextSnippetDataType37) this.interactiveData);
                    return;
                }
                return;
        }
    }
}
