/*
 * Lets a component hold optional, writable spacing for its snippet.
 */
package com.application.zomato.eduikit.base

import com.zomato.ui.atomiclib.snippets.ItemSpacing

interface SpacingTarget {
    var snippetSpacing: ItemSpacing?
}
