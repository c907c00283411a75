/*
 * Renders DTTimerSnippetType1Data in a RecyclerView: each new holder wraps a fresh
 * TimerSnippetView that receives the optional interaction listener.
 */
package com.application.zomato.eduikit.timer

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.SnippetRenderer
import com.application.zomato.eduikit.imagetext.type16.ImageTextType16Task
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRendererHolder

class DTTimerSnippetType1VR(
    viewType: Int = 1,
    private val interaction: TimerSnippetView.InteractionListener? = null,
) : SnippetRenderer<DTTimerSnippetType1Data>(
        clazz = DTTimerSnippetType1Data::class.java,
        visibleCount = viewType,
    ) {
        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val view =
                TimerSnippetView(
                    parent.context,
                    null,
                    0,
                    interaction,
                )
            // Inflation happens before the holder is created, so the holder always wraps a fully
            // inflated view.
            view.inflate(ImageTextType16Task(3))
            // The same view is passed as both holder arguments.
            return ViewRendererHolder(view, view)
        }
    }
