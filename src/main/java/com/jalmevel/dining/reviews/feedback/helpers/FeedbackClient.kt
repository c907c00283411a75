package com.jalmevel.dining.reviews.feedback.helpers

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Layout of the feedback page list: one vertical column. */
object FeedbackClient {
    @JvmStatic
    fun getLayoutManager(context: Context): RecyclerView.LayoutManager =
        LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
}
