package com.application.zomato.eduikit.utils

import androidx.core.view.doOnLayout
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader

/**
 * Wires a page's empty-state retry [button] once it is laid out: a tap first goes the back-press
 * path ([onBack]); when that does not consume it (true), the page is refreshed ([onRefresh]).
 */
fun runAfterLayout(button: ZButtonWithLoader, onBack: () -> Any?, onRefresh: () -> Unit) {
    button.doOnLayout {
        button.setOnClickListener {
            if (onBack() != true) onRefresh()
        }
    }
}
