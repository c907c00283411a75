/*
 * Routes clicks for three different snippet views through one listener class, with type choosing
 * the branch. Type 0 handles the switch icon of a text-switch snippet, 1 the middle button of a
 * crystal snippet, and any other value the right button of an image-text snippet. sourceView,
 * target and payload are cast inside the branch, so their classes must match the type given at
 * construction, or the click throws ClassCastException. Branch 1 and the default notify their
 * listener first. They then send a tracking event unless the button data disables click tracking
 * or h_2.b is null.
 */
package com.application.zomato.eduikit.edswitch.type2;

import android.view.View;

import co.touchlab.kermit.h_2;

import com.application.zomato.eduikit.base.atoms.EdIdentificationData;
import com.application.zomato.eduikit.base.atoms.EdSwitchData;
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.data.action.ActionItemData;
import com.zomato.ui.atomiclib.init.providers.TrackingProvider;
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData;
import com.zomato.ui.lib.data.button.ToggleButtonData;
import com.zomato.ui.lib.organisms.snippets.crystal.type2.CrystalSnippetDataType2;
import com.zomato.ui.lib.organisms.snippets.crystal.v2.type2.CrystalSnippetV2Type2Interaction;
import com.zomato.ui.lib.organisms.snippets.crystal.v2.type2.CrystalSnippetViewType2;
import com.zomato.ui.lib.organisms.snippets.imagetext.type37.ImageTextSnippetDataType37;
import com.zomato.ui.lib.organisms.snippets.imagetext.type37.ImageTextSnippetType37View;

import java.io.Serializable;

public final /* synthetic */ class EdSwitchClickListener implements View.OnClickListener {
    /**
     * Meaning depends on type: the clicked icon for 0, the crystal snippet view for 1, and the
     * image-text snippet view otherwise.
     */
    public final /* synthetic */ View sourceView;
    /**
     * The text-switch snippet view for 0, crystal snippet data for 1, and the clicked
     * ActionItemData otherwise.
     */
    public final /* synthetic */ Object target;
    /**
     * Switch data for 0, toggle button data for 1, and image-text snippet data otherwise; for 1
     * and the default it also supplies what gets tracked.
     */
    public final /* synthetic */ Serializable payload;
    // Selects which of the shared click handlers this instance runs.
    public final /* synthetic */ int type;

    public /* synthetic */ EdSwitchClickListener(View view, Object obj, Serializable serializable, int i) {
        this.type = i;
        this.sourceView = view;
        this.target = obj;
        this.payload = serializable;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AtomicInitConfig atomicInitConfig = AtomicInitConfig.INSTANCE;
        Object obj = null;
        Object obj2 = this.target;
        Serializable data = this.payload;
        View view2 = this.sourceView;
        switch (this.type) {
            case 0:
                // Triggers class initialization of the snippet view.
                int initTrigger = EdTextSwitchSnippetView.initTrigger;
                ((ZIconFontTextView) view2).performHapticFeedback(3);
                EdTextSwitchSnippetView edTextSwitchSnippetView = (EdTextSwitchSnippetView) obj2;
                EdTextSwitchSnippetView.Interaction interaction = edTextSwitchSnippetView.interaction;
                if (interaction != null) {
                    // The identity stays null when the view has no snippet data, and the switch
                    // data is still passed on.
                    EdTextSwitchSnippetDataType2 edTextSwitchSnippetDataType2 = edTextSwitchSnippetView.snippetData;
                    if (edTextSwitchSnippetDataType2 != null) {
                        obj = edTextSwitchSnippetDataType2.getIdentity();
                    }
                    interaction.onSwitchChanged((EdSwitchData) data, (EdIdentificationData) obj);
                    return;
                }
                return;
            case 1:
                CrystalSnippetV2Type2Interaction crystalSnippetV2Type2Interaction = ((CrystalSnippetViewType2) view2).getInteraction();
                if (crystalSnippetV2Type2Interaction != null) {
                    crystalSnippetV2Type2Interaction.onMiddleButtonClicked((CrystalSnippetDataType2) obj2);
                }
                // Tracking runs whether or not an interaction was set, since it sits outside the
                // null check above.
                BaseTrackingData trackingData = (ToggleButtonData) data;
                if (!trackingData.disableClickTracking() && h_2.b != null) {
                    TrackingProvider.TrackingProviderDefaults.trackEventWithName(atomicInitConfig, trackingData, null, 14);
                    return;
                }
                return;
            default:
                ImageTextSnippetType37View.ImageTextSnippetType37Listener listener = ((ImageTextSnippetType37View) view2).listener;
                ImageTextSnippetDataType37 imageTextSnippetDataType37 = (ImageTextSnippetDataType37) data;
                if (listener != null) {
                    listener.onSnippetType37RightButtonClicked((ActionItemData) obj2, imageTextSnippetDataType37);
                }
                // Here the tracked object is the snippet's right button, not the clicked
                // ActionItemData handed to the listener.
                if (!imageTextSnippetDataType37.getRightButton().disableClickTracking() && h_2.b != null) {
                    TrackingProvider.TrackingProviderDefaults.trackEventWithName(atomicInitConfig, imageTextSnippetDataType37.getRightButton(), null, 14);
                    return;
                }
                return;
        }
    }
}
