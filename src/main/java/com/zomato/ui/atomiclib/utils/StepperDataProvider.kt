package com.zomato.ui.atomiclib.utils

/**
 * Marker for items that carry a quantity stepper.
 */
interface StepperDataProvider
