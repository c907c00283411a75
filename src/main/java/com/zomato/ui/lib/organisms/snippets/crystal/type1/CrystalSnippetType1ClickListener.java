/*
 * Click listener for a type-1 crystal snippet's bottom button. It first notifies the owning view's
 * interaction with the snippet data, then tracks the click on the button data.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.type1;

import android.view.View;

import co.touchlab.kermit.h_2;

import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig;
import com.zomato.ui.atomiclib.data.button.ButtonData;
import com.zomato.ui.atomiclib.init.providers.TrackingProvider;

public final class CrystalSnippetType1ClickListener implements View.OnClickListener {
    public final ButtonData buttonData;
    public final CrystalSnippetType1View owner;
    public final CrystalSnippetDataType1 snippetData;

    public CrystalSnippetType1ClickListener(CrystalSnippetType1View crystalSnippetType1View, CrystalSnippetDataType1 crystalSnippetDataType1, ButtonData buttonData) {
        this.owner = crystalSnippetType1View;
        this.snippetData = crystalSnippetDataType1;
        this.buttonData = buttonData;
    }

    @Override
    public final void onClick(View view) {
        // Reads the interaction field at click time, so an interaction set after construction is
        // still used.
        CrystalSnippetType1BottomButtonInteraction bottomButtonInteraction = this.owner.interaction;
        if (bottomButtonInteraction != null) {
            bottomButtonInteraction.onBottomButtonClicked(this.snippetData);
        }
        ButtonData buttonData = this.buttonData;
        // When the button disables click tracking, the interaction has already run above; only the
        // tracking event is skipped.
        if (buttonData.disableClickTracking()) {
            return;
        }
        // Tracking also needs h_2.b to be non-null.
        if (h_2.b != null) {
            TrackingProvider.TrackingProviderDefaults.trackEventWithName(AtomicInitConfig.INSTANCE, buttonData, null, 14);
        }
    }
}
