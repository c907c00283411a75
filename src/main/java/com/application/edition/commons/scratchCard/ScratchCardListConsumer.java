/*
 * Callback that receives a list typed as Object and always returns Unit. When the list is
 * non-null, it posts a ScratchCardSheetRunnable to the popup's constraint container, so the sheet
 * is built later on the UI thread.
 */
package com.application.edition.commons.scratchCard;

import java.util.List;

import com.application.edition.commons.databinding.PopupScratchBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final /* synthetic */ class ScratchCardListConsumer implements Function1 {
    public final /* synthetic */ PopupScratchBinding binding;
    public final /* synthetic */ ScratchCardFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        ScratchCardFragment.Companion companion = ScratchCardFragment.Companion;
        // A null list is ignored, and nothing is posted.
        if (list != null) {
            PopupScratchBinding popupScratchBinding = this.binding;
            popupScratchBinding.constraintContainer.post(new ScratchCardSheetRunnable(popupScratchBinding, this.fragment, list));
        }
        return Unit.INSTANCE;
    }

    public /* synthetic */ ScratchCardListConsumer(PopupScratchBinding binding, ScratchCardFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }
}
