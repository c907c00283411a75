/*
 * Marks a type that can supply accessibility voice-over data, or null.
 */
package com.zomato.ui.atomiclib.utils

import com.zomato.ui.atomiclib.snippets.AccessibilityVoiceOverData

interface AccessibilityDescribable {
    val contentDescription: AccessibilityVoiceOverData?
}
