package com.zomato.ui.atomiclib.utils

import androidx.recyclerview.widget.RecyclerView
import com.application.edition.commons.base.CaseDispatcher

class ScrollDispatchListener : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

        // Tells each item whether it is now completely visible. CaseDispatcher's list case (12)
        // posts the payloads, so they run after the scroll callback rather than inside it.
        CaseDispatcher(recyclerView, 12).invoke(null)

    }
}
