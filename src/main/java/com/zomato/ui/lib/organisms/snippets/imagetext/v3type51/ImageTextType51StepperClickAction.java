/*
 * Handles a press on the type-51 snippet's stepper as a Kotlin no-argument callback: it passes the
 * stepper's click action to the snippet's interaction and records a click on the stepper, then
 * returns Unit.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type51;

import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig;
import com.zomato.ui.atomiclib.data.action.ActionItemData;
import com.zomato.ui.atomiclib.data.stepper.StepperData;
import com.zomato.ui.atomiclib.init.AtomicContextHolder;
import com.zomato.ui.atomiclib.init.providers.TrackingProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ImageTextType51StepperClickAction implements Function0 {
    /**
     * Captured at construction, so a later rebind of the view does not change which stepper this
     * callback acts on.
     */
    public final ZV3ImageTextSnippetDataType51 data;
    public final V3ImageTextSnippetType51View snippet;

    public ImageTextType51StepperClickAction(ZV3ImageTextSnippetDataType51 zV3ImageTextSnippetDataType51, V3ImageTextSnippetType51View v3ImageTextSnippetType51View) {
        this.data = zV3ImageTextSnippetDataType51;
        this.snippet = v3ImageTextSnippetType51View;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        StepperData stepper;
        int i = V3ImageTextSnippetType51View.DEFAULT_VALUE;
        ZV3ImageTextSnippetDataType51 data = this.data;
        // Nothing happens unless the data, its stepper and the stepper's click action are all
        // present.
        if (data != null && (stepper = data.getStepper()) != null) {
            ActionItemData clickAction = stepper.getClickAction();
            if (clickAction != null) {
                V3ImageTextSnippetType51View v3ImageTextSnippetType51View = this.snippet;
                V3ImageTextSnippetType51View.Interaction interaction = v3ImageTextSnippetType51View.getInteraction();
                if (interaction != null) {
                    interaction.onV3Type51ButtonClicked(clickAction);
                }
                // The interaction is notified before tracking; tracking is skipped when the atomic
                // logger is not set, but the interaction call does not depend on it.
                AtomicInitConfig atomicInitConfig = AtomicContextHolder.logger != null ? AtomicInitConfig.instance : null;
                if (atomicInitConfig != null) {
                    TrackingProvider.TrackingProviderDefaults.trackClick(atomicInitConfig, data.getStepper(), null, 14);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
