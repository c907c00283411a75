/*
 * Draws a vertical A–Z strip that the user scrubs to pick a letter. onDraw splits the height into
 * 26 equal rows and draws each letter in the active paint if it is a key in alphabetMap, otherwise
 * in the inactive paint, with a gray bar behind selectedIndex. onTouchEvent maps the touch y to a
 * row using letterHeight from the last draw. It moves the highlight and notifies the listener only
 * for letters that are in the map, and lifting or cancelling the touch clears the highlight. Map
 * keys are matched as single uppercase letters, and the map's values are not read here.
 */
package com.application.zomato.eduikit.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.ViewUtils2
import ticketnew.android.ui.R

class SectionIndexerView(context: Context, attrs: AttributeSet? = null) :
  View(context, attrs) {
  private var indexerListener: OnTouchIndexerListener? = null
  private val alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZ"
  private var alphabetMap = HashMap<String, Int>()
  /**
   * -1 means no row is highlighted, and so does any other value outside 0..25.
   */
  private var selectedIndex = -1
  /**
   * Computed in onDraw and read in onTouchEvent, so touches map to rows using the height from the
   * most recent draw.
   */
  private var letterHeight = 0f
  private val highlightPaint = Paint().apply { color = Color.GRAY }
  private val activePaint = Paint().apply {
    color = ViewUtils2.getColorFromToken(context, ColorToken.COLOR_TEXT_PRIMARY)
    textAlign = Paint.Align.CENTER
    isAntiAlias = true
    textSize = resources.getDimension(R.dimen.dimen_12)
  }
  private val inactivePaint = Paint().apply {
    color = ViewUtils2.getColorFromToken(context, ColorToken.COLOR_TEXT_DISABLED)
    textAlign = Paint.Align.CENTER
    isAntiAlias = true
    textSize = resources.getDimension(R.dimen.dimen_12)
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)

    val width = width.toFloat()
    val height = height.toFloat()

    // For example, a height of 520 px gives 20 px rows, and 'C' (index 2) gets y = 2*20 + 10 = 50.
    letterHeight = height / alphabet.length

    alphabet.indices.forEach {
      val x = width / 2
      // drawText treats y as the text baseline, so each glyph sits just above its row's vertical
      // center.
      val y = it * letterHeight + letterHeight / 2

      if (it == selectedIndex) {
        canvas.drawRect(
          RectF(0f, y - letterHeight / 2, width, y + letterHeight / 2),
          highlightPaint)
      }

      if (alphabetMap.containsKey(alphabet[it].toString())) {
        canvas.drawText(alphabet[it].toString(), x, y, activePaint)
      } else {
        canvas.drawText(alphabet[it].toString(), x, y, inactivePaint)
      }
    }
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    // The width is only the minimum width plus padding, and the height takes the spec's size
    // whatever its mode.
    val desiredWidth = suggestedMinimumWidth + paddingLeft + paddingRight
    val height = MeasureSpec.getSize(heightMeasureSpec)

    setMeasuredDimension(desiredWidth, height)
  }

  override fun onTouchEvent(event: MotionEvent): Boolean {
    when (event.action) {
      MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
        // With 20 px rows, y = 65 gives index 3, 'D'. toInt truncates toward zero, so a y slightly
        // above the top still maps to row 0.
        val touchedIndex = (event.y / letterHeight).toInt()
        if (touchedIndex in alphabet.indices) {
          selectedIndex = touchedIndex
          invalidate()
          // The highlight follows any letter, but the listener fires only for letters in the map,
          // and it fires again on every move event, even within the same row.
          if (alphabetMap.containsKey(alphabet[selectedIndex].toString())) {
            indexerListener?.onLetterSelected(alphabet[selectedIndex].toString())
          }
          return true
        }
      }

      MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
        selectedIndex = -1
        invalidate()
        return true
      }

      else -> {
        // Do Nothing
      }
    }

    // A touch outside the rows falls through to the default View handling.
    return super.onTouchEvent(event)
  }

  /**
   * Keeps the caller's map reference and does not invalidate, so the active and inactive colors
   * change on the next draw.
   */
  fun setAlphabetMap(map: HashMap<String, Int>) {
    alphabetMap = map
  }

  /** Highlights the letter at index; an index outside the alphabet highlights none. */
  fun updateSelectedIndex(index: Int) {
    selectedIndex = index
    invalidate()
  }

  fun setOnTouchIndexerListener(listener: OnTouchIndexerListener?) {
    indexerListener = listener
  }

  interface OnTouchIndexerListener {
    fun onLetterSelected(letter: String)
  }
}
