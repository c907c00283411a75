/*
 * Bottom button state; both flags default to false, but buttonText must be given.
 */
package com.zomato.android.zmediakit.mediapicker.viewmodel

data class SelectMediaBottomButtonState(
	val isEnabled: Boolean = false,
	val isVisible: Boolean = false,
	val buttonText: String) {
	companion object {

	}
}
