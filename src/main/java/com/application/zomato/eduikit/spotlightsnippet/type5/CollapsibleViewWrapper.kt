/*
 * Holds optional collapsible-view data for a spotlight snippet to pass along.
 */
package com.application.zomato.eduikit.spotlightsnippet.type5

import com.application.zomato.eduikit.collapsibleView.EdCollapsibleViewData

class CollapsibleViewWrapper(val data: EdCollapsibleViewData?)
