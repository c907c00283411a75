/*
 * Wraps seven lambda bodies behind Function0, and a kind code set at construction picks which one
 * runs. Each body returns one icon, button or colour value read from the target object. invoke()
 * casts target to the view or Context that the kind expects, then follows nullable data chains.
 * Case 2 picks between the selected and unselected icons from the toggle's current state, and case
 * 3 resolves a colour through the Context's resources. Nothing is cached, so each call reflects
 * the data bound at that moment.
 */
package com.application.zomato.eduikit.billboardsnippets.hubs;

import android.content.Context;

import com.application.zomato.eduikit.base.atoms.EdToggleIconData;
import com.application.zomato.eduikit.headersnippet.type1.EdHeaderSnippetType1View;
import com.application.zomato.eduikit.headersnippet.type1.EdHeaderSnippetDataType1;
import com.application.zomato.eduikit.imagetext.type32.DTImageTextSnippetType32View;
import com.application.zomato.eduikit.imagetext.type32.DTImageTextSnippetDataType32;
import com.quavaren.snippetregistrykt.protos.ToggleIconState;
import com.zomato.ui.atomiclib.data.text.TextData;
import com.zomato.ui.atomiclib.molecules.ZStepperV3;
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data;
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.ZV2ImageTextSnippetType79;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type43.V3ImageTextSnippetDataType43;
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type43.V3ImageTextSnippetType43View;
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type23.V4ImageTextSnippetDataType23;
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type23.V4ImageTextSnippetType23View;

import kotlin.jvm.functions.Function0;

import ticketnew.android.ui.R;

public final class BillboardHubsIconFunction implements Function0 {
    // Selects which body invoke() runs.
    public final int kind;
    /**
     * The object each branch casts; its type must match kind, for example
     * DTImageTextSnippetType32View for kind 2, or invoke() throws ClassCastException.
     */
    public final Object target;

    /**
     * Nothing here checks that target and kind are a valid pair.
     */
    public BillboardHubsIconFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        BaseTrackingData baseTrackingData = null;
        switch (this.kind) {
            case 0:
                DTHubsBillBoardSnippetData dTHubsBillBoardSnippetData = ((HubsBillBoardSnippetView) this.target).data;
                return dTHubsBillBoardSnippetData != null ? dTHubsBillBoardSnippetData.getSubtitleIconData() : null;
            case 1:
                EdHeaderSnippetDataType1 edHeaderSnippetDataType1 = ((EdHeaderSnippetType1View) this.target).data;
                return edHeaderSnippetDataType1 != null ? edHeaderSnippetDataType1.getRightIcon() : null;
            case 2:
                DTImageTextSnippetType32View dTImageTextSnippetType32View = (DTImageTextSnippetType32View) this.target;
                EdToggleIconData toggleIconData;
                EdToggleIconData toggleIconData2;
                EdToggleIconData toggleIconData3;
                DTImageTextSnippetDataType32 dTImageTextSnippetDataType32 = dTImageTextSnippetType32View.snippetData;
                // Missing snippet data or missing toggle data makes currentState null, which is
                // not SELECTED, so control drops to the unselected path.
                ToggleIconState currentState = (dTImageTextSnippetDataType32 == null || (toggleIconData = dTImageTextSnippetDataType32.getToggleIconData()) == null) ? null : toggleIconData.getCurrentState();
                // For example, a current state of SELECTED returns stateSelected, while any other
                // state, including null, returns stateUnselected.
                if (currentState == ToggleIconState.TOGGLE_ICON_STATE_SELECTED) {
                    DTImageTextSnippetDataType32 dTImageTextSnippetDataType322 = dTImageTextSnippetType32View.snippetData;
                    // The data is read again from the view rather than reused from the state
                    // lookup, so each path repeats its own null checks and returns null if the
                    // data is gone.
                    if (dTImageTextSnippetDataType322 != null && (toggleIconData2 = dTImageTextSnippetDataType322.getToggleIconData()) != null) {
                        return toggleIconData2.getStateSelected();
                    }
                    return null;
                }
                DTImageTextSnippetDataType32 dTImageTextSnippetDataType323 = dTImageTextSnippetType32View.snippetData;
                if (dTImageTextSnippetDataType323 != null && (toggleIconData3 = dTImageTextSnippetDataType323.getToggleIconData()) != null) {
                    return toggleIconData3.getStateUnselected();
                }
                return null;
            case 3:
                int i = ZStepperV3.initMarker;
                // Resolves the grey_700 colour through the Context's resources and boxes it to fit
                // the Object return.
                return Integer.valueOf(((Context) this.target).getResources().getColor(R.color.sushi_grey_700));
            case 4:
                V2ImageTextSnippetType79Data v2ImageTextSnippetType79Data = ((ZV2ImageTextSnippetType79) this.target).data;
                // Returns the left button data, or null before any data is bound.
                return v2ImageTextSnippetType79Data != null ? v2ImageTextSnippetType79Data.getButtonLeft() : null;
            case 5:
                TextData titleData;
                V3ImageTextSnippetDataType43 v3ImageTextSnippetDataType43 = ((V3ImageTextSnippetType43View) this.target).getCurrentData();
                // The suffix icon is reached through the current data and then its title data, and
                // every step is null-checked.
                if (v3ImageTextSnippetDataType43 == null || (titleData = v3ImageTextSnippetDataType43.getTitleData()) == null || (baseTrackingData = titleData.getSuffixIcon()) == null) {
                    return ((V3ImageTextSnippetType43View) this.target).getCurrentData();
                }
                return baseTrackingData;
            default:
                // Any kind outside 0 through 5 lands here and reads the right icon data from a
                // V4ImageTextSnippetType23View, or null when no data is bound.
                V4ImageTextSnippetDataType23 v4ImageTextSnippetDataType23 = ((V4ImageTextSnippetType23View) this.target).data;
                return v4ImageTextSnippetDataType23 != null ? v4ImageTextSnippetDataType23.getRightIconData() : null;
        }
    }
}
