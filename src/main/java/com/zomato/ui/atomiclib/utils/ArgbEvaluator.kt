package com.zomato.ui.atomiclib.utils

/**
 * Evaluates between two ARGB colours, as the platform's ArgbEvaluator does.
 */
open class ArgbEvaluator : android.animation.ArgbEvaluator()
