/*
 * Builds a horizontal, centred form button from a prefix icon, a text label and a suffix icon
 * inflated from a layout. setData stores the item's action and paints a rounded, bordered
 * background, falling back to theme tokens and then fixed colours when the data gives none. Taps
 * on the whole button go to onPrimaryClick and taps on the suffix icon go to onSecondaryClick.
 * Each receives the action from the latest setData, or null before the first bind.
 */
package com.zomato.chatsdk.chatuikit.atoms

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.zomato.chatsdk.chatuikit.atoms.data.ChatFormButtonData
import com.zomato.chatsdk.chatuikit.init.ChatUiKitInitializer
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class ChatFormButton @JvmOverloads constructor(
  ctx: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
  defStyleRes: Int = 0,
  interaction: ChatFormButtonInteraction? = null
) : LinearLayout(ctx, attrs, defStyleAttr, defStyleRes), DataBindable<ChatFormButtonData> {

  /**
   * The JVM name keeps this setter from clashing with setInteraction below, since on the JVM both
   * would compile to the same method signature.
   */
  @set:JvmName("setInteractionValue") var interaction: ChatFormButtonInteraction? = interaction

  private val prefixIconView: ZIconFontTextView
  private val textView: ZTextView
  private val suffixIconView: ZIconFontTextView

  /**
   * Eight equal values, an x and a y radius for each of the four corners, all taken from
   * sushi_spacing_macro in pixels.
   */
  private val cornerRadii: FloatArray =
    ChatUiKitInitializer.getDimensionPixelSize(R.dimen.sushi_spacing_macro).let {
      floatArrayOf(it.toFloat(), it.toFloat(), it.toFloat(), it.toFloat(), it.toFloat(), it.toFloat(), it.toFloat(), it.toFloat())
    }

  /**
   * Read by both click listeners at tap time, so a rebind changes what later clicks report without
   * re-registering listeners.
   */
  var action: Any? = null

  init {
    View.inflate(ctx, R.layout.chat_form_button, this)
    prefixIconView = findViewById(R.id.prefix_icon)
    textView = findViewById(R.id.text_view)
    suffixIconView = findViewById(R.id.suffix_icon)

    this.interaction = interaction

    orientation = HORIZONTAL
    gravity = Gravity.CENTER

    setOnClickListener {
      this.interaction?.onPrimaryClick(action)
    }

    suffixIconView?.setOnClickListener {
      this.interaction?.onSecondaryClick(action)
    }
  }

  private fun setTextData(value: TextData?) {
    val zTextData = ZTextData.createFromTextData(14, value)
    textView.run {
      ViewUtils.setZTextData(this, zTextData)
    }
  }

  fun setInteraction(interaction: ChatFormButtonInteraction) {
    this.interaction = interaction
  }

  override fun setData(data: ChatFormButtonData?) {
    action = data?.action

    // Each colour resolves in three steps: the data's own colour, then a theme colour token, then
    // a fixed resource colour. A null data therefore still yields a background and a border.
    val bgColor = ChatUiKitInitializer.resolveColor(context, data?.bgColorData)
      ?: ChatUiKitInitializer.resolveColor(context, ColorData(null, null, null, null, null, null, BucketData(ColorToken.COLOR_SURFACE_PRIMARY)))
      ?: ChatUiKitInitializer.getColor(context, R.color.sushi_white)

    val borderColor = ChatUiKitInitializer.resolveColor(context, data?.borderColorData)
      ?: ChatUiKitInitializer.resolveColor(context, ColorData(null, null, null, null, null, null, BucketData(ColorToken.COLOR_BORDER_SUBTLE)))
      ?: ChatUiKitInitializer.getColor(context, R.color.sushi_grey_300)

    // Inside run, this is the pico spacing in pixels, passed as the last argument.
    ChatUiKitInitializer.getDimensionPixelSize(R.dimen.sushi_spacing_pico).run {
      ViewUtils.setRoundedBackgroundWithBorder(
        this@ChatFormButton,
        bgColor,
        cornerRadii,
        borderColor,
        ChatUiKitInitializer.getColor(context, R.color.sushi_grey_300),
        this
      )
    }

    ViewUtils.setIconFontData(prefixIconView, data?.prefixIcon)

    // Text, colour and font are wrapped into a fresh TextData on every bind, holding nulls when
    // data is null.
    TextData(
      data?.text,
      data?.color,
      data?.font
    ).run {
      setTextData(this)
    }

    ViewUtils.setIconFontData(suffixIconView, data?.suffixIcon)
  }

  interface ChatFormButtonInteraction {

    fun onPrimaryClick(data: Any?)

    fun onSecondaryClick(data: Any?)
  }
}
