package com.zomato.ui.atomiclib.utils;

import androidx.annotation.Nullable;

import com.zomato.ui.atomiclib.data.stepper.StepperData;

/**
 * An item that carries a quantity stepper. Its getter is read as the property
 * {@code snippetStepperData} by the cart and booking screens, while the Kotlin items implement it
 * as {@code getSnippetStepperData()}.
 */
public interface StepperDataProvider {
    /** The stepper block of the item, or null when it has none. */
    @Nullable
    StepperData getSnippetStepperData();
}
