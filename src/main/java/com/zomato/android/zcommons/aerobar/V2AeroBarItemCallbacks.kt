/*
 * Visibility and swipe callbacks for an aero bar item that refuse every swipe, show and hide
 * request and report zero reveal width and offset. The only action is that a finished swipe
 * notifies the wrapper's current item view of an interaction.
 */
package com.zomato.android.zcommons.aerobar

class V2AeroBarItemCallbacks(val wrapper: V2AeroBarItemViewWrapper) : AeroBarVisibility {
  override fun canSwipeLeft(): Boolean {
    return false
  }

  override fun canSwipeRight(): Boolean {
    return false
  }

  override fun canShow(data: AeroBarData?): Boolean {
    return false
  }

  override fun canHide(data: AeroBarData?): Boolean {
    return false
  }

  override fun isSwipeEnabled(): Boolean {
    return false
  }

  override fun onSwipeMove(data: AeroBarData?) {}

  override fun onSwipeEnd(data: AeroBarData?) {
    wrapper.currentItemView.notifyInteraction()
  }

  override val revealWidth: Int
    get() {
    return 0
  }

  override val revealOffset: Float
    get() {
    return 0.0f
  }

  override fun isPastThreshold(offset: Float): Boolean {
    return false
  }
}
