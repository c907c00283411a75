/*
 * Runs a deferred, argument-free action stored as a kind, a target and an argument. Kind 0 passes
 * a HashMap of params to an EdStoriesViewModel's updateParams. Any other kind copies the
 * interaction handler from a ResCardV2Type3VR renderer onto a ResCardV2Type3View. Both paths
 * return Unit.
 */
package com.jalmevel.dining.stories.viewModel;

import com.zomato.ui.lib.organisms.snippets.interactions.InteractionsHandler;
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.ResCardV2Type3View;
import com.zomato.ui.lib.utils.rv.viewrenderer.ResCardV2Type3VR;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StoriesActionRunner implements Function0 {
    public final int kind;
    /**
     * The target is an EdStoriesViewModel for kind 0 and a ResCardV2Type3View otherwise; the
     * argument is a HashMap for kind 0 and a ResCardV2Type3VR otherwise.
     */
    public final Object target;
    public final Object argument;

    public StoriesActionRunner(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((EdStoriesViewModel) this.target).updateParams((HashMap) this.argument);
                return Unit.INSTANCE;
            default:
                InteractionsHandler interaction = ((ResCardV2Type3VR) this.argument).interaction;
                ResCardV2Type3View resCardV2Type3View = (ResCardV2Type3View) this.target;
                resCardV2Type3View.setInteraction(interaction);
                // The helper is given whatever getInteraction returns after the set, not the
                // renderer's value directly.
                resCardV2Type3View.setHelperInteraction(resCardV2Type3View.getInteraction());
                return Unit.INSTANCE;
        }
    }
}
