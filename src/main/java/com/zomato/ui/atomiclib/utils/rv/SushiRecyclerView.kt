/*
 * A RecyclerView that keeps its constructor arguments as public properties and registers a
 * SushiTouchListener on itself when created.
 */
package com.zomato.ui.atomiclib.utils.rv

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

open class SushiRecyclerView @JvmOverloads constructor(
    val ctx: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0
) : RecyclerView(ctx, attrs, defStyleAttr) {

    init {
        addOnItemTouchListener(SushiTouchListener(this))
    }
}
