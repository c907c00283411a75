package com.zomato.ui.atomiclib.data.interfaces

/**
 * Themed data as the animation models see it; same contract as ThemedConfigProvider.
 */
interface X : ThemedConfigProvider
