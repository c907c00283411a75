/*
 * Shows an error state as a horizontal banner. setData fills a left icon, markdown text and a
 * right button from one ErrorStateBannerData and colours the background. setInteraction routes the
 * button's clicks back with whatever data was last set. The child views come from an inflated
 * layout, so each is nullable.
 */
package com.zomato.chatsdk.views

import android.view.Gravity
import androidx.core.content.ContextCompat
import com.zomato.chatsdk.chatuikit.data.ErrorStateBannerData
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils
import ticketnew.android.ui.R

class ErrorStateBannerView @JvmOverloads constructor(

  context: android.content.Context,
  attrs: android.util.AttributeSet? = null,

  defStyleAttr: kotlin.Int = 0,

  defStyleRes: kotlin.Int = 0) : android.widget.LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

  /**
   * Implemented by the host to react to the right button; it receives the data most recently
   * passed to setData, or null.
   */
  interface ErrorStateBannerInteraction {
    fun onBannerAction(data: ErrorStateBannerData?)
  }

  /**
   * The red background is used when the data gives no usable colour; white serves both the icon
   * and the text.
   */
  val defaultBackgroundColor = R.color.z_red
  val iconColor = R.color.sushi_white

  val bannerText: ZTextView?
  val leftIcon: com.zomato.ui.atomiclib.atom.ZIconFontTextView?
  val rightButton: com.zomato.ui.atomiclib.atom.ZButton?
  var errorStateData: ErrorStateBannerData? = null

  /**
   * Text is drawn in the same white as the icon and parsed as markdown; with no text view nothing
   * happens.
   */
  private fun setBannerText(data: TextData?) {
    val textView = bannerText
    if (textView != null) {
      ViewUtils.setTextData(
        textView,
        ZTextData.create(12, data, textColorRes = iconColor, isMarkdown = true))
    }
  }

  private fun setLeftIcon(data: IconData?) {
    val color = ContextCompat.getColor(context, iconColor)
    ViewUtils.setIconData(leftIcon, data, textColor = color)
  }

  private fun setRightButtonData(data: ButtonData?) {
    val button = rightButton
    if (button != null) {
      // Missing colours fall back to a white-on-red style
      if (data != null) {
        // The defaults are written into the caller's ButtonData object itself, so they stay on it
        // after this call.
        data.color = data.color ?: ColorData("white", "900")
        data.bgColor = data.bgColor ?: ColorData("red", "600")
        data.borderColor = data.borderColor ?: ColorData("white", "900")
      }
      button.setButtonData(data, R.dimen.dimen_0)
    }
  }

  /**
   * Stores the data first so a later button click reports it; every part is refreshed even when
   * bannerData is null, which passes null to each setter.
   */
  fun setData(bannerData: ErrorStateBannerData?) {
    errorStateData = bannerData
    setLeftIcon(bannerData?.leftIconData)
    setBannerText(bannerData?.bannerText)
    setRightButtonData(bannerData?.rightButtonData)
    // Example: a backgroundColor that cannot be resolved, or none at all, yields null, and the
    // z_red resource is used.
    val backgroundColor = ViewUtils.getColorFromData(context, bannerData?.backgroundColor)
      ?: ContextCompat.getColor(context, defaultBackgroundColor)
    setBackgroundColor(backgroundColor)
  }

  /**
   * Only the button is wired; calling again replaces the earlier listener, and the data is read at
   * click time, not when this is called.
   */
  fun setInteraction(interaction: ErrorStateBannerInteraction) {
    rightButton?.setOnClickListener {
      interaction.onBannerAction(errorStateData)
    }
  }

  init {
    // Runs after the colour fields are set; inflating with this as root attaches the layout's
    // views to the banner before they are looked up.
    inflate(context, R.layout.error_state_banner, this)
    bannerText = findViewById(R.id.banner_text)
    leftIcon = findViewById(R.id.left_banner_icon)
    rightButton = findViewById(R.id.right_banner_button)
    gravity = Gravity.CENTER_VERTICAL
    orientation = HORIZONTAL
    // The dimen named margins is applied as padding too: base and macro spacing alternate across
    // the four padding arguments.
    val padding = R.dimen.sushi_spacing_base
    val margins = R.dimen.sushi_spacing_macro
    ViewUtils.setPaddingDimens(
      this,
      padding,
      margins,
      padding,
      margins)
  }
}
