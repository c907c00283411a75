/*
 * Draws another view's current content into itself, sized to that view's laid-out width and
 * height, so it shows a copy of whatever the wrapped view displays.
 */
package com.zomato.android.zcommons.zStories

import android.content.Context
import android.graphics.Canvas
import android.view.View

class MirrorView(val wrappedView: View, context: Context) : View(context) {

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        wrappedView.draw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(wrappedView.width, wrappedView.height)
    }
}
