/*
 * Binds one CartLocationData item into a recycler row. The row has a title block with several
 * subtitles, icons, images and a primary button, plus four optional info blocks (plain, V2, V3 and
 * a selection block), a main checkbox, a bottom checkbox container and filter pills. bind stores
 * the item in cartLocationData before anything else, and the click and animator listeners
 * registered once in the init blocks read that field when they fire, so they follow whichever item
 * was bound last. User input flows back two ways: checkbox changes are written into the item's
 * checkbox data, and taps and toggles hand action data to the LocationCallback. The
 * isCheckboxAnimated flag on the checkbox data is shared by the change listeners in bind, the
 * animator listeners in init and the two companion reset functions, and it limits each check
 * animation to one full play.
 */
package com.zomato.android.zcommons.location

import android.animation.Animator
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import co.touchlab.kermit.h_2
import com.application.zomato.gooutandroid.init.ZCommonsCommunicatorImpl
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.google.gson.internal.c_2
import com.zomato.android.zcommons.filters.pills.view.HorizontalPillView
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZCheckBox
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.AccessibilityUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import ticketnew.android.ui.R

/**
 * Row holder whose views are all looked up once by id when it is built. The listener may be null,
 * and every call on it uses a safe call, so with a null listener taps and caught exceptions become
 * no-ops.
 */
class CartLocationViewHolder(itemView: View, val listener: LocationCallback?) :
    RecyclerView.ViewHolder(itemView) {
  /**
   * Callbacks to the hosting screen. onActionClick receives whatever action data a tap or checkbox
   * change resolves to; several call sites pass it without a null check, so implementations must
   * accept null. logAndPrintException receives the exceptions caught inside the checkbox and
   * animation handlers.
   */
  interface LocationCallback {
    fun onActionClick(actionItemData: ActionItemData?)
    fun logAndPrintException(exception: Exception)
  }

  private val titleView: ZTextView = itemView.findViewById<View>(R.id.title) as ZTextView
  private val subtitleView: ZTextView = itemView.findViewById<View>(R.id.subtitle) as ZTextView
  private val subtitle2View: ZTextView = itemView.findViewById<View>(R.id.subtitle2) as ZTextView
  private val subtitle3View: ZTextView = itemView.findViewById<View>(R.id.subtitle3) as ZTextView
  private val subtitle4View: ZTextView = itemView.findViewById<View>(R.id.subtitle4) as ZTextView
  private val iconFontView: ZIconFontTextView =
      itemView.findViewById<View>(R.id.iconfont) as ZIconFontTextView
  private val leftImageView: ZRoundedImageView =
      itemView.findViewById<View>(R.id.leftImage) as ZRoundedImageView
  private val subtitle2ImageView: ZRoundedImageView =
      itemView.findViewById<View>(R.id.subtitle2_image) as ZRoundedImageView
  private val subtitle3ImageView: ZRoundedImageView =
      itemView.findViewById<View>(R.id.subtitle3_image) as ZRoundedImageView
  private val primaryButton: ZButton = itemView.findViewById<View>(R.id.button) as ZButton

  private val separatorView: ZSeparator = itemView.findViewById(R.id.separator)
  /**
   * Static checkbox of the main row. It is shown only when the bound data carries checkBoxData,
   * and it is swapped out for checkBoxLottie while the check animation plays.
   */
  val checkBox: ZCheckBox = itemView.findViewById(R.id.checkbox)
  /**
   * Plays the check animation in place of checkBox. Its animator listener, added in the second
   * init block, restores checkBox when the animation ends or is cancelled.
   */
  private val checkBoxLottie: ZLottieAnimationView = itemView.findViewById(R.id.checkbox_lottie)
  private val iconFont2View: ZIconFontTextView = itemView.findViewById(R.id.iconfont_2)
  private val filterPills: HorizontalPillView = itemView.findViewById(R.id.filter_pills)

  private val subtitle5TopSeparator: ZSeparator =
      itemView.findViewById(R.id.subtitle5_top_separator)
  private val subtitle5Container: ConstraintLayout =
      itemView.findViewById(R.id.subtitle5_container)
  private val subtitle5ImageView: ZRoundedImageView = itemView.findViewById(R.id.subtitle5_image)
  private val subtitle5TextView: ZTextView = itemView.findViewById(R.id.subtitle5)
  private val subtitle6View: ZTextView = itemView.findViewById(R.id.subtitle6)
  /**
   * Bottom-container counterpart of checkBox, swapped with subtitle5CheckBoxLottie in the same
   * way.
   */
  val subtitle5CheckBox: ZCheckBox = itemView.findViewById(R.id.subtitle5_checkbox)
  private val subtitle5CheckBoxLottie: ZLottieAnimationView =
      itemView.findViewById(R.id.subtitle5_checkbox_lottie)

  init {
    val layout: ConstraintLayout? = itemView.findViewById(R.id.cart_location_root_view)
  }

  /**
   * Item from the latest bind. Listeners set up once in init read it when they fire, so they act
   * on the item currently shown rather than on whatever was present when the holder was created.
   */
  var cartLocationData: CartLocationData? = null
  private val infoContainerTitle: ZTextView = itemView.findViewById(R.id.info_container_title)
  private val infoContainerLeftImage: ZRoundedImageView =
      itemView.findViewById(R.id.info_container_left_image)
  private val infoContainerBottomSeparator: ZSeparator =
      itemView.findViewById(R.id.info_container_bottom_separator)

  /**
   * bind sets this block's visibility on every pass, showing or hiding it, so a recycled row never
   * keeps a block from a previous item.
   */
  private val infoContainer: View = itemView.findViewById(R.id.info_container)

  private val infoContainerV2: View = itemView.findViewById(R.id.info_container_v2)
  val infoContainerV2CheckBox: ZCheckBox =
      itemView.findViewById(R.id.info_container_v2_checkbox)
  private val infoContainerV2CheckBoxFrame: FrameLayout =
      itemView.findViewById(R.id.info_container_v2_checkbox_frame)
  private val infoContainerV2Title: ZTextView =
      itemView.findViewById(R.id.info_container_v2_title)
  private val infoContainerV2Subtitle: ZTextView =
      itemView.findViewById(R.id.info_container_v2_subtitle)
  private val infoContainerV2LeftImage: ZRoundedImageView =
      itemView.findViewById(R.id.info_container_v2_left_image)
  private val infoContainerV2BottomSeparator: ZSeparator =
      itemView.findViewById(R.id.info_container_v2_bottom_separator)
  private val infoContainerV2RightIcon: ZIconFontTextView =
      itemView.findViewById(R.id.info_container_v2_right_icon)

  private val infoSelectionContainer: View =
      itemView.findViewById(R.id.info_selection_container)

  private val infoSelectionContainerTitle: ZTextView =
      itemView.findViewById(R.id.info_selection_container_title)
  private val infoSelectionContainerSubtitle: ZTextView =
      itemView.findViewById(R.id.info_selection_container_subtitle)
  private val infoSelectionContainerLeftImage: ZRoundedImageView =
      itemView.findViewById(R.id.info_selection_container_left_image)
  private val infoSelectionContainerBottomSeparator: ZSeparator =
      itemView.findViewById(R.id.info_selection_container_bottom_separator)
  private val infoSelectionContainerRightIcon: ZIconFontTextView =
      itemView.findViewById(R.id.info_selection_container_right_icon)
  val infoSelectionCheckBox: ZCheckBox =
      itemView.findViewById(R.id.info_selection_checkbox)
  private val infoSelectionCheckBoxFrame: FrameLayout =
      itemView.findViewById(R.id.info_selection_checkbox_frame)
  private val infoSelectionContainerTitleSuffixImage: ZRoundedImageView =
      itemView.findViewById(R.id.info_selection_container_title_suffix_image)
  /**
   * Shown only when the selection container asks for a shadow; hidden in every other bind.
   */
  private val bottomStickySnippetSeparator: View =
      itemView.findViewById(R.id.bottom_sticky_snippet_separator)

  private val infoContainerV3: View = itemView.findViewById(R.id.info_container_v3)
  val infoContainerV3CheckBox: ZCheckBox =
      itemView.findViewById(R.id.info_container_v3_checkbox)
  private val infoContainerV3CheckBoxFrame: FrameLayout =
      itemView.findViewById(R.id.info_container_v3_checkbox_frame)
  private val infoContainerV3Title: ZTextView =
      itemView.findViewById(R.id.info_container_v3_title)
  private val infoContainerV3Subtitle: ZTextView =
      itemView.findViewById(R.id.info_container_v3_subtitle)
  private val infoContainerV3LeftImage: ZRoundedImageView =
      itemView.findViewById(R.id.info_container_v3_left_image)
  private val infoContainerV3BottomSeparator: ZSeparator =
      itemView.findViewById(R.id.info_container_v3_bottom_separator)
  private val infoContainerV3RightIcon: ZIconFontTextView =
      itemView.findViewById(R.id.info_container_v3_right_icon)

  /**
   * Pushes every part of item into the views. Each optional block sets both its shown and its
   * hidden state, and every checkbox listener is detached before its checked state is set, because
   * the holder is reused and anything left unset would carry over from the previous item. The
   * sections run in a fixed order, since several later steps read visibilities produced by earlier
   * ones.
   */
  fun bind(item: CartLocationData) {
    // Stored first because the checkbox listeners below and the click listeners in init read this
    // field, not the item parameter.
    cartLocationData = item
    ViewUtils2.setTextData(
        titleView, ZTextData.Companion.createFromTextData(23, item.getTitle())
    )
    ViewUtils2.setTextData(
        subtitleView, ZTextData.Companion.createFromTextData(22, item.getSubtitle())
    )
    ViewUtils2.setTextData(
        subtitle2View, ZTextData.Companion.createFromTextData(22, item.getSubtitle2())
    )
    ViewUtils2.setTextData(
        subtitle3View, ZTextData.Companion.createFromTextData(23, item.getSubtitle3())
    )
    ViewUtils2.setTextData(
        subtitle4View, ZTextData.Companion.createFromTextData(21, item.getSubtitle4())
    )
    ViewUtils2.setIconData(iconFont2View, item.getSubtitle3IconFont())
    ViewUtils2.setSeparatorData(subtitle5TopSeparator, item.getSubtitle5TopSeparator())
    ViewUtils2.setIconData(iconFontView, item.getTitleIconfont())
    // The title icon's width depends on the text around it. With a visible title plus a visible
    // subtitle or second subtitle, it wraps its content; otherwise it is pinned to dimen_16.
    // Example: title shown but both subtitles gone gives the fixed width.
    val layoutParams = iconFontView.getLayoutParams()
    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
    // This check reads visibilities after the text calls above, so it sees any visibility they set
    // for this item; moved earlier, it would test the previous item's views.
    if (titleView.getVisibility() == View.VISIBLE && (subtitleView.getVisibility() == View.VISIBLE || subtitle2View.getVisibility() == View.VISIBLE)) {
      layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
    } else {
      layoutParams.width = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_16)
    }
    iconFontView.setLayoutParams(layoutParams)
    ViewUtils2.setImageDataWithRatio(leftImageView, item.getLeftImage(), 1.0f, R.dimen.dimen_16)
    ViewUtils2.setImageData(leftImageView, item.getLeftImage())
    ViewUtils2.setImageData(subtitle2ImageView, item.getSubtitle2()?.prefixImage)
    ViewUtils2.setImageData(subtitle3ImageView, item.getSubtitle3()?.prefixImage)
    ZButton.setButtonData(primaryButton, item.getPrimaryaction())

    // Each info block has the same shape: show the block, report a view event once, bind text and
    // images, then pick separator and padding. With no data the block is hidden.
    item.getInfoContainer()?.let { infoContainerItem ->
      infoContainer.visibility = View.VISIBLE
      // isTracked lives on the data object, so the view event goes out at most once per object
      // however often the row is rebound. The flag is set even when the h_2.b check skips the
      // call.
      if (!infoContainerItem.isTracked) {
        if (h_2.b != null) {
          AtomicInitConfig.trackView(infoContainerItem)
        }
        infoContainerItem.isTracked = true
      }
      val infoContainerTitleData = ZTextData.Companion.createFromTextData(
          23, infoContainerItem.title, colorResId = R.color.sushi_grey_900
      )
      ViewUtils2.setTextData(infoContainerTitle, infoContainerTitleData)
      ViewUtils2.setImageDataWithRatio(infoContainerLeftImage, infoContainerItem.leftImage, 1.0f, R.dimen.dimen_16)
      ViewUtils2.setImageData(infoContainerLeftImage, infoContainerItem.leftImage)
      // With a bottom separator the block gets only femto bottom padding; without one the
      // separator is hidden and the larger base padding is used instead.
      if (infoContainerItem.bottomSeparator != null) {
        ViewUtils2.setSeparatorData(infoContainerBottomSeparator, infoContainerItem.bottomSeparator)
        ViewUtils2.setPaddingSpacing(infoContainer, bottom = R.dimen.sushi_spacing_femto)
      } else {
        infoContainerBottomSeparator.visibility = View.GONE
        ViewUtils2.setPaddingSpacing(infoContainer, bottom = R.dimen.sushi_spacing_base)
      }
    } ?: run {
      infoContainer.visibility = View.GONE
    }

    // Same steps as the plain block, plus subtitle, right icon, gradient background and an
    // optional checkbox.
    item.getInfoContainerV2()?.let { infoContainerV2Data ->
      infoContainerV2.visibility = View.VISIBLE
      if (!infoContainerV2Data.isTracked) {
        if (h_2.b != null) {
          AtomicInitConfig.trackView(infoContainerV2Data)
        }
        infoContainerV2Data.isTracked = true
      }
      val boldTitle = ZTextData.Companion.createFromTextData(
          13, infoContainerV2Data.title, colorResId = R.color.sushi_grey_900
      )
      ViewUtils2.setTextData(infoContainerV2Title, boldTitle)

      val regularSubtitle = ZTextData.Companion.createFromTextData(
          14, infoContainerV2Data.subtitle, colorResId = R.color.sushi_grey_600
      )
      ViewUtils2.setTextData(infoContainerV2Subtitle, regularSubtitle)

      ViewUtils2.setImageDataWithRatio(infoContainerV2LeftImage, infoContainerV2Data.leftImage, 1.0f, R.dimen.dimen_16)
      ViewUtils2.setImageData(infoContainerV2LeftImage, infoContainerV2Data.leftImage)

      if (infoContainerV2Data.bottomSeparator != null) {
        ViewUtils2.setSeparatorData(infoContainerV2BottomSeparator, infoContainerV2Data.bottomSeparator)
        ViewUtils2.setPaddingSpacing(infoContainerV2, bottom = R.dimen.sushi_spacing_femto)
      } else {
        infoContainerV2BottomSeparator.visibility = View.GONE
        ViewUtils2.setPaddingSpacing(infoContainerV2, bottom = R.dimen.sushi_spacing_base)
      }

      ViewUtils2.setIconData(
          infoContainerV2RightIcon, 
          infoContainerV2Data.rightIcon,
          textColor = ContextCompat.getColor(itemView.context, R.color.sushi_grey_600)
      )

      // With no gradient the background is cleared, so a gradient drawn for an earlier item does
      // not stay on a recycled row.
      infoContainerV2Data.gradientColorData?.let { gradientData ->
        ViewUtils2.setGradientBackground(
            infoContainerV2,
            gradientData,
            orientation = GradientDrawable.Orientation.LEFT_RIGHT
        )
      } ?: run {
        infoContainerV2.background = null
      }

      // With checkbox data the box and its frame are shown; otherwise both are hidden and the
      // title's left margin grows.
      infoContainerV2Data.checkBoxData?.let { checkBoxData ->
        infoContainerV2CheckBox.visibility = View.VISIBLE
        infoContainerV2CheckBoxFrame.visibility = View.VISIBLE

        // The listener must be detached first. Otherwise setting isChecked below would fire the
        // listener from the previous bind, writing this item's state into the old item's data and
        // sending its action.
        infoContainerV2CheckBox.setOnCheckedChangeListener(null)

        // Null flags fall back to defaults: isChecked null means unchecked, and isDisabled null
        // means enabled and clickable.
        infoContainerV2CheckBox.isChecked = checkBoxData.isChecked == true
        infoContainerV2CheckBox.isEnabled = checkBoxData.isDisabled != true
        infoContainerV2CheckBox.isClickable = checkBoxData.isDisabled != true

        // A user toggle writes the new state back into checkBoxData, so a later rebind shows it,
        // then reports checkboxAction if there is one. Exceptions go to the listener instead of
        // escaping the click.
        infoContainerV2CheckBox.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
          override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            try {
              checkBoxData.isChecked = isChecked
              infoContainerV2Data.checkboxAction?.let { action ->
                listener?.onActionClick(action)
              }
            } catch (e: Exception) {
              listener?.logAndPrintException(e)
            }
          }
        })

        checkBoxData.color
        // The first argument is true when the box is not disabled; setCheckBoxTint uses it to
        // choose between the data colour and the grey disabled tint.
        setCheckBoxTint(checkBoxData.isDisabled != true, infoContainerV2CheckBox, checkBoxData.color)

        // With a checkbox the title sits next to it at size_3 left spacing; without one it takes
        // dimen_10 to fill the empty slot.
        ViewUtils2.setSpacing(
            infoContainerV2Title,
            left = R.dimen.size_3
        )
      } ?: run {
        ViewUtils2.setSpacing(
            infoContainerV2Title,
            left = R.dimen.dimen_10
        )
        infoContainerV2CheckBox.visibility = View.GONE
        infoContainerV2CheckBoxFrame.visibility = View.GONE
      }
    } ?: run {
      infoContainerV2.visibility = View.GONE
    }

    // Same steps as the V2 block, with the V3 views and data.
    item.getInfoContainerV3()?.let { infoContainerV3Data ->
      infoContainerV3.visibility = View.VISIBLE
      if (!infoContainerV3Data.isTracked) {
        if (h_2.b != null) {
          AtomicInitConfig.trackView(infoContainerV3Data)
        }
        infoContainerV3Data.isTracked = true
      }
      val boldTitle = ZTextData.Companion.createFromTextData(
          13, infoContainerV3Data.title, colorResId = R.color.sushi_grey_900
      )
      ViewUtils2.setTextData(infoContainerV3Title, boldTitle)

      val regularSubtitle = ZTextData.Companion.createFromTextData(
          14, infoContainerV3Data.subtitle, colorResId = R.color.sushi_grey_600
      )
      ViewUtils2.setTextData(infoContainerV3Subtitle, regularSubtitle)

      ViewUtils2.setImageDataWithRatio(infoContainerV3LeftImage, infoContainerV3Data.leftImage, 1.0f, R.dimen.dimen_16)
      ViewUtils2.setImageData(infoContainerV3LeftImage, infoContainerV3Data.leftImage)

      if (infoContainerV3Data.bottomSeparator != null) {
        ViewUtils2.setSeparatorData(infoContainerV3BottomSeparator, infoContainerV3Data.bottomSeparator)
        ViewUtils2.setPaddingSpacing(infoContainerV3, bottom = R.dimen.sushi_spacing_femto)
      } else {
        infoContainerV3BottomSeparator.visibility = View.GONE
        ViewUtils2.setPaddingSpacing(infoContainerV3, bottom = R.dimen.sushi_spacing_base)
      }

      ViewUtils2.setIconData(
          infoContainerV3RightIcon,
          infoContainerV3Data.rightIcon,
          textColor = ContextCompat.getColor(itemView.context, R.color.sushi_grey_600)
      )

      infoContainerV3Data.gradientColorData?.let { gradientData ->
        ViewUtils2.setGradientBackground(
            infoContainerV3,
            gradientData,
            orientation = GradientDrawable.Orientation.LEFT_RIGHT
        )
      } ?: run {
        infoContainerV3.background = null
      }

      infoContainerV3Data.checkBoxData?.let { checkBoxData ->
        infoContainerV3CheckBox.visibility = View.VISIBLE
        infoContainerV3CheckBoxFrame.visibility = View.VISIBLE

        infoContainerV3CheckBox.setOnCheckedChangeListener(null)

        infoContainerV3CheckBox.isChecked = checkBoxData.isChecked == true
        infoContainerV3CheckBox.isEnabled = checkBoxData.isDisabled != true
        infoContainerV3CheckBox.isClickable = checkBoxData.isDisabled != true

        infoContainerV3CheckBox.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
          override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            try {
              checkBoxData.isChecked = isChecked
              infoContainerV3Data.checkboxAction?.let { action ->
                listener?.onActionClick(action)
              }
            } catch (e: Exception) {
              listener?.logAndPrintException(e)
            }
          }
        })

        checkBoxData.color
        setCheckBoxTint(checkBoxData.isDisabled != true, infoContainerV3CheckBox, checkBoxData.color)

        ViewUtils2.setSpacing(
            infoContainerV3Title,
            left = R.dimen.size_3
        )
      } ?: run {
        ViewUtils2.setSpacing(
            infoContainerV3Title,
            left = R.dimen.dimen_10
        )
        infoContainerV3CheckBox.visibility = View.GONE
        infoContainerV3CheckBoxFrame.visibility = View.GONE
      }
    } ?: run {
      infoContainerV3.visibility = View.GONE
    }

    // Selection block: background and spacing depend on shouldShowShadow, then tracking, texts,
    // images, separator, icon, gradient and checkbox follow as in the other blocks.
    item.getInfoSelectionContainer()?.let { infoSelectionContainerData ->
      infoSelectionContainer.visibility = View.VISIBLE
      // Shadow mode shows the sticky separator, paints it and the container with the row's colour,
      // and pulls the container up with negative top spacing. Otherwise the separator is hidden
      // and the container gets the primary background token.
      if (infoSelectionContainerData.shouldShowShadow == true) {
        bottomStickySnippetSeparator.visibility = View.VISIBLE
        applyCartLocationData(infoSelectionContainer, cartLocationData)
        applyCartLocationData(bottomStickySnippetSeparator, cartLocationData)
        
        ViewUtils2.setSpacing(
            infoSelectionContainer,
            top = R.dimen.sushi_spacing_nano_negative
        )
      } else {
        bottomStickySnippetSeparator.visibility = View.GONE
        ViewUtils2.setSpacing(
            infoSelectionContainer,
            top = R.dimen.sushi_spacing_femto
        )
        infoSelectionContainer.background = ViewUtils2.createBackground(
            0.0f,
            ViewUtils2.getColorTokenValue(infoSelectionContainer.context, ColorToken.COLOR_BACKGROUND_PRIMARY),
            infoSelectionContainer
        )
      }
      // Same once-per-object tracking rule as the other blocks.
      if (!infoSelectionContainerData.isTracked) {
        if (h_2.b != null) {
          AtomicInitConfig.trackView(infoSelectionContainerData)
        }
        infoSelectionContainerData.isTracked = true
      }
      val infoContainerTitleData = ZTextData.Companion.createFromTextData(
          13, infoSelectionContainerData.title, colorResId = R.color.sushi_grey_900
      )
      ViewUtils2.setTextData(infoSelectionContainerTitle, infoContainerTitleData)

      val infoContainerSubtitleData = ZTextData.Companion.createFromTextData(
          12, infoSelectionContainerData.subtitle, colorResId = R.color.sushi_grey_600
      )
      ViewUtils2.setTextData(infoSelectionContainerSubtitle, infoContainerSubtitleData)

      ViewUtils2.setImageDataWithRatio(infoSelectionContainerTitleSuffixImage, infoSelectionContainerData.title?.suffixImage, 2.25f, R.dimen.dimen_16)
      ViewUtils2.setImageData(infoSelectionContainerTitleSuffixImage, infoSelectionContainerData.title?.suffixImage)

      ViewUtils2.setImageDataWithRatio(infoSelectionContainerLeftImage, infoSelectionContainerData.leftImage, 1.0f, R.dimen.dimen_16)
      ViewUtils2.setImageData(infoSelectionContainerLeftImage, infoSelectionContainerData.leftImage)
      if (infoSelectionContainerData.bottomSeparator != null) {
        ViewUtils2.setSeparatorData(infoSelectionContainerBottomSeparator, infoSelectionContainerData.bottomSeparator)
        ViewUtils2.setPaddingSpacing(infoSelectionContainer, bottom = R.dimen.sushi_spacing_femto)
      } else {
        infoSelectionContainerBottomSeparator.visibility = View.GONE
        ViewUtils2.setPaddingSpacing(infoSelectionContainer, bottom = R.dimen.sushi_spacing_base)
      }

      ViewUtils2.setIconData(
          infoSelectionContainerRightIcon, 
          infoSelectionContainerData.rightIcon,
          textColor = ContextCompat.getColor(itemView.context, R.color.sushi_grey_600)
      )

      // This runs after the shadow branch, so it sets the final background: the gradient if given,
      // else the primary background token. That token also replaces the row colour applied in
      // shadow mode.
      infoSelectionContainerData.gradientColorData?.let { gradientData ->
        ViewUtils2.setGradientBackground(
            infoSelectionContainer,
            gradientData,
            orientation = GradientDrawable.Orientation.LEFT_RIGHT
        )
      } ?: run {
        infoSelectionContainer.background = ViewUtils2.createBackground(
            0.0f,
            ViewUtils2.getColorTokenValue(infoSelectionContainer.context, ColorToken.COLOR_BACKGROUND_PRIMARY),
            infoSelectionContainer
        )
      }
      infoSelectionContainerData.checkBoxData?.let { checkBoxData ->
        infoSelectionCheckBox.visibility = View.VISIBLE
        infoSelectionCheckBoxFrame.visibility = View.VISIBLE

        infoSelectionCheckBox.setOnCheckedChangeListener(null)

        infoSelectionCheckBox.isChecked = checkBoxData.isChecked == true
        infoSelectionCheckBox.isEnabled = checkBoxData.isDisabled != true
        infoSelectionCheckBox.isClickable = checkBoxData.isDisabled != true

        // Unlike the V2 and V3 blocks, toggling reports checkBoxData.clickActionData. A tap on the
        // frame around the box, wired in init, reports checkBoxData.checkBoxClickAction instead.
        infoSelectionCheckBox.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
          override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            try {
              checkBoxData.isChecked = isChecked
              checkBoxData.clickActionData?.let { clickAction ->
                listener?.onActionClick(clickAction)
              }
            } catch (e: Exception) {
              listener?.logAndPrintException(e)
            }
          }
        })

        checkBoxData.color

        setCheckBoxTint(checkBoxData.isDisabled != true, infoSelectionCheckBox, checkBoxData.color)
        ViewUtils2.setSpacing(
            infoSelectionContainerTitle,
            left = R.dimen.size_3
        )
      } ?: run {
        // Without a checkbox the title uses sushi_spacing_macro as its left margin, not the
        // dimen_10 of the V2 and V3 blocks.
        ViewUtils2.setSpacing( infoSelectionContainerTitle, left = R.dimen.sushi_spacing_macro )
        infoSelectionCheckBox.visibility = View.GONE
        infoSelectionCheckBoxFrame.visibility = View.GONE
      }
    } ?: run {
      infoSelectionContainer.visibility = View.GONE
    }

    // The click listener reads item.primaryaction when tapped, not when bound.
    if(item.primaryaction != null) {
      primaryButton.setOnClickListener {
        listener?.onActionClick(item.primaryaction?.clickAction)
      }
    }
    // A tap anywhere on the row reports item.actionData, which may be null.
    itemView.setOnClickListener { listener?.onActionClick(item.actionData) }
    // A colour resolved from bgColor wins; when getColorFromData yields null, the primary
    // background token is used.
    val bgColor = ViewUtils2.getColorFromData(itemView.context, item.getBgColor())
    itemView.setBackgroundColor(bgColor ?: ViewUtils2.getColorTokenValue(
        context = itemView.context,
        token = ColorToken.COLOR_BACKGROUND_PRIMARY
    ))

    // Accessibility ids
    val title = ResourceUtils.getFormattedString(
        R.string.accessibility_menu_location_snippet,
        item.title
    )

    // The same formatted title text goes to the row and five child views. itemView's
    // contentDescription is also assigned item.accessibilityText directly further down.
    AccessibilityUtils.setContentDescriptionWithState(itemView, title)
    AccessibilityUtils.setContentDescriptionWithState(primaryButton, title)
    AccessibilityUtils.setContentDescriptionWithState(titleView, title)
    AccessibilityUtils.setContentDescriptionWithState(iconFontView, title)
    AccessibilityUtils.setContentDescriptionWithState(subtitleView, title)
    AccessibilityUtils.setContentDescriptionWithState(subtitle2View, title)
    // hideSeparator sets the separator either way, so recycled rows are reset.
    if (item.hideSeparator) {
      separatorView.visibility = View.GONE
    } else {
      separatorView.visibility = View.VISIBLE
    }
    // Detached before any checked-state change for the same reason as the info checkboxes: a stale
    // listener from the previous item must not fire.
    checkBox.setOnCheckedChangeListener(null)


    if (cartLocationData?.checkBoxData != null) {
      val shouldAnimateCheckbox = cartLocationData?.checkBoxData?.shouldAnimateCheckbox == true
      if (shouldAnimateCheckbox && listener != null) {
        cartLocationData?.id
      }
      // Every bind starts from the static box with the animation view hidden, even if an animation
      // was running for a previous item.
      checkBoxLottie.visibility = View.GONE
      checkBox.visibility = View.VISIBLE

      // Then set the color
      val checkboxColor = cartLocationData?.checkBoxData?.color?.let {
        ViewUtils2.getColorFromData(itemView.context, it)
      } ?: ContextCompat.getColor(itemView.context, R.color.sushi_grey_600)
      // An empty state array matches every state, so this list gives one tint for checked,
      // unchecked and disabled alike. That tint is the data colour, or grey 600 when the data has
      // no colour or it resolves to null.
      val colorStateList = ColorStateList(
          arrayOf(intArrayOf()),
          intArrayOf(checkboxColor)
      )
      checkBox.buttonTintList = colorStateList
      checkBox.setOnCheckedChangeListener(null)

      val isDisabled = cartLocationData?.checkBoxData?.isDisabled == true
      checkBox.isEnabled = !isDisabled
      // Set while no listener is attached, so restoring the saved state sends no action.
      checkBox.isChecked = cartLocationData?.checkBoxData?.isChecked == true
      // A user toggle stores the new state and reports clickActionData, null or not. Only a change
      // to checked with shouldAnimateCheckbox swaps in the Lottie view and plays it. The animator
      // listener in init then lets it finish, or cancels it at once if the data is already marked
      // as animated; both paths bring back the static box.
      checkBox.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(
            buttonView: CompoundButton?,
            isChecked: Boolean
        ) {
          cartLocationData?.checkBoxData?.isChecked = isChecked
          cartLocationData?.let {
            listener?.onActionClick(it.checkBoxData?.clickActionData)
            if (isChecked && it.checkBoxData?.shouldAnimateCheckbox == true) {
              checkBox.visibility = View.GONE
              checkBoxLottie.visibility = View.VISIBLE
              checkBoxLottie.playAnimation()
            }
          }
        }
      })
    } else {
      checkBox.visibility = View.GONE
      checkBoxLottie.visibility = View.GONE
    }
    // Runs after the helper calls above, so this value is what remains in
    // itemView.contentDescription.
    itemView.contentDescription = item.accessibilityText
    // When the second subtitle's image shows next to a visible title icon or left image, the
    // second subtitle gets sushi_spacing_macro top spacing; otherwise it gets spacing_between_3dp.
    // The check reads visibilities left by the image calls above.
    if (subtitle2ImageView.visibility == View.VISIBLE && (iconFontView.visibility == View.VISIBLE || leftImageView.visibility == View.VISIBLE)) {
      ViewUtils2.setSpacing(subtitle2View, top = R.dimen.sushi_spacing_macro)
    } else {
      ViewUtils2.setSpacing(subtitle2View, top = R.dimen.spacing_between_3dp)
    }
    // The third subtitle gets base spacing only when both its image and the second subtitle's
    // image are showing; otherwise it gets macro.
    if (subtitle3ImageView.visibility == View.VISIBLE && subtitle2ImageView.visibility == View.VISIBLE) {
      ViewUtils2.setSpacing(subtitle3View, top = R.dimen.sushi_spacing_base)
    } else {
      ViewUtils2.setSpacing(subtitle3View, top = R.dimen.sushi_spacing_macro)
    }
    // The row-level view event follows the same once-per-object rule as the info blocks.
    if (!item.isTracked) {
      if (h_2.b != null) {
        AtomicInitConfig.trackView(item)
      }
      item.isTracked = true
    }

    // Pill data is built from filterData and the row's bgColor by the communicator taken from c_2.
    // With no filters the pill row is hidden.
    item.filterData?.let {
      filterPills.visibility = View.VISIBLE
      val communicator: ZCommonsCommunicatorImpl = c_2.communicator
      filterPills.setData(communicator.getFilterPillsData(item.filterData, item.bgColor))
    } ?: run {
      filterPills.visibility = View.GONE
    }

    // Bottom checkbox container: tracked once, then title, subtitle and prefix image are bound.
    // Its own checkbox is handled exactly like the main-row checkbox, using the subtitle5 views.
    if (item.bottomCheckboxContainer != null) {
      item.bottomCheckboxContainer?.apply {
        if (!isTracked) {
          if (h_2.b != null) {
            AtomicInitConfig.trackView(this)
          }
          isTracked = true
        }
      }
      subtitle5Container.visibility = View.VISIBLE
      val titleData = ZTextData.Companion.createFromTextData(
          23,
          item.bottomCheckboxContainer!!.titleData
      )
      ViewUtils2.setTextData(
          subtitle5TextView, titleData
      )
      val subTitleData = ZTextData.Companion.createFromTextData(
          14,
          item.bottomCheckboxContainer!!.subtitleData
      )
      ViewUtils2.setTextData(
          subtitle6View, subTitleData
      )

      subtitle5TextView.compoundDrawablePadding =
          ResourceUtils.getDimensionPixelSize(R.dimen.sushi_spacing_micro)
      ViewUtils2.setImageData(
          subtitle5ImageView, item.bottomCheckboxContainer!!.titleData?.prefixImage
      )
      subtitle5CheckBox.setOnCheckedChangeListener(null)
      // The container can show without its checkbox. With no checkBoxData, both the box and its
      // Lottie view are hidden while the texts stay.
      if (cartLocationData?.bottomCheckboxContainer?.checkBoxData != null) {
        val shouldAnimateCheckbox =
            cartLocationData?.bottomCheckboxContainer?.checkBoxData?.shouldAnimateCheckbox == true
        if (shouldAnimateCheckbox && listener != null) {
          cartLocationData?.bottomCheckboxContainer?.id
        }
        subtitle5CheckBoxLottie.visibility = View.GONE
        subtitle5CheckBox.visibility = View.VISIBLE

        // Then set the color
        val checkboxColor = cartLocationData?.bottomCheckboxContainer?.checkBoxData?.color?.let {
          ViewUtils2.getColorFromData(itemView.context, it)
        } ?: ContextCompat.getColor(itemView.context, R.color.sushi_grey_600)
        val colorStateList = ColorStateList(
            arrayOf(intArrayOf()),
            intArrayOf(checkboxColor)
        )
        subtitle5CheckBox.buttonTintList = colorStateList
        subtitle5CheckBox.setOnCheckedChangeListener(null)


        val isDisabled =
            cartLocationData?.bottomCheckboxContainer?.checkBoxData?.isDisabled == true
        subtitle5CheckBox.isEnabled = !isDisabled
        subtitle5CheckBox.isChecked = cartLocationData?.bottomCheckboxContainer?.checkBoxData?.isChecked == true
        // Same flow as the main checkbox: store the state, report clickActionData, and on a change
        // to checked with shouldAnimateCheckbox swap in the animation. The second animator
        // listener in init handles the rest.
        subtitle5CheckBox.setOnCheckedChangeListener(object :
            CompoundButton.OnCheckedChangeListener {
          override fun onCheckedChanged(
              buttonView: CompoundButton?,
              isChecked: Boolean
          ) {
            cartLocationData?.bottomCheckboxContainer?.checkBoxData?.isChecked = isChecked
            cartLocationData?.let {
              listener?.onActionClick(it.bottomCheckboxContainer?.checkBoxData?.clickActionData)
              if (isChecked && it.bottomCheckboxContainer?.checkBoxData?.shouldAnimateCheckbox == true) {
                subtitle5CheckBox.visibility = View.GONE
                subtitle5CheckBoxLottie.visibility = View.VISIBLE
                subtitle5CheckBoxLottie.playAnimation()
              }
            }
          }
        })
      } else {
        subtitle5CheckBox.visibility = View.GONE
        subtitle5CheckBoxLottie.visibility = View.GONE
      }
    } else {
      subtitle5Container.visibility = View.GONE
    }
    // With the bottom container showing, the separator gets femto top spacing; otherwise it gets
    // dimen_13. The non-empty branch further down repeats the same choice.
    if(subtitle5Container.visibility == View.VISIBLE){
      ViewUtils2.setSpacing(separatorView,top = R.dimen.sushi_spacing_femto)
    }else{
      ViewUtils2.setSpacing(separatorView,top = R.dimen.dimen_13)
    }

    // Determine padding based on content presence
    val containerPadding = when {
      // Bottom padding for the bottom container. Title and checkbox present with no subtitle gives
      // sushi_spacing_mini. Title, checkbox and subtitle gives sushi_spacing_base. A missing title
      // or checkbox also gives base.
      item.bottomCheckboxContainer?.titleData != null &&
          item.bottomCheckboxContainer?.checkBoxData != null -> {
        if (item.bottomCheckboxContainer?.subtitleData == null) {
          R.dimen.sushi_spacing_mini
        } else {
          R.dimen.sushi_spacing_base
        }
      }
      else -> R.dimen.sushi_spacing_base
    }

    ViewUtils2.setPaddingSpacing(subtitle5Container, bottom = containerPadding)
    // A row with no title text, no subtitle text, no primary action, no filters and no checkbox
    // gets only femto top padding and femto separator spacing. If any of these is present, the row
    // gets dimen_13 top padding and has its colour applied again. Example: a row carrying only an
    // info container takes the compact branch.
    if (cartLocationData?.title?.text.isNullOrEmpty() && cartLocationData?.subtitle?.text.isNullOrEmpty() &&
        cartLocationData?.primaryaction == null && cartLocationData?.filterData == null && cartLocationData?.checkBoxData == null
    ) {
      ViewUtils2.setPaddingSpacing(itemView, top = R.dimen.sushi_spacing_femto)
      ViewUtils2.setSpacing(separatorView, top = R.dimen.sushi_spacing_femto)
    } else {
      if(subtitle5Container.visibility == View.VISIBLE){
        ViewUtils2.setSpacing(separatorView,top = R.dimen.sushi_spacing_femto)
      }else{
        ViewUtils2.setSpacing(separatorView,top = R.dimen.dimen_13)
      }
      ViewUtils2.setPaddingSpacing(itemView, top = R.dimen.dimen_13)
      applyCartLocationData(itemView, cartLocationData)
    }
  }

  /** Gives [view] the row's background: the data's colour, else the primary background. */
  private fun applyCartLocationData(view: View, data: CartLocationData?) {
    // bind calls this for itemView and, in shadow mode, for the selection container and its
    // separator, so all three follow one colour rule.
    view.setBackgroundColor(ViewUtils2.getColorFromData(view.context, data?.getBgColor()) ?: ViewUtils2.getColorTokenValue(
        context = view.context,
        token = ColorToken.COLOR_BACKGROUND_PRIMARY
    ))
  }

  /**
   * Tints an info-block checkbox; the isChecked parameter actually receives whether the box is
   * enabled. When true, the checked and unchecked entries both use the data colour, or
   * themeColor050 when getColorFromData gives null. When false, the list has only a disabled-state
   * entry in grey 200. The caller disables the box in that case. Example: isDisabled = true passes
   * false and the box shows grey 200.
   */
  private fun setCheckBoxTint(isChecked: Boolean, box: ZCheckBox, colorData: ColorData?) {
    val grey200Color = ContextCompat.getColor(itemView.context, R.color.sushi_grey_200)
    
    val states = arrayOf(
      intArrayOf(android.R.attr.state_checked),   // checked
      intArrayOf(-android.R.attr.state_checked),  // unchecked
      intArrayOf(android.R.attr.state_enabled) // enabled
    )
    
    if (isChecked) {
      val context = itemView.context
      val color = ViewUtils2.getColorFromData(context, colorData)
          ?: ResourceUtils.getThemeColor(R.attr.themeColor050)
      
      val colors = intArrayOf(
        color,         // checked
        color,    // unchecked
        color   // enabled
      )
      box.buttonTintList = ColorStateList(states, colors)
    } else {
      val grey200States = arrayOf(
        intArrayOf(-android.R.attr.state_enabled) // disabled
      )
      box.buttonTintList = ColorStateList(grey200States, intArrayOf(grey200Color))
    }
  }

  companion object {
    const val DEFAULT_FLAGS: Int = 0

    /**
     * Ends a main check animation: shows the static box, hides the Lottie view and sets
     * isCheckboxAnimated. After that, any later start of the animation for the same data is
     * cancelled at once by the start handler in init. It is called on both end and cancel, and
     * exceptions go to the listener.
     */
    @JvmStatic
    fun resetCheckBoxAnimation(holder: CartLocationViewHolder) {
      val callback = holder.listener
      try {
        holder.checkBox.visibility = View.VISIBLE
        holder.checkBoxLottie.visibility = View.GONE
        holder.cartLocationData?.checkBoxData?.isCheckboxAnimated = true
        if (callback != null) {
          holder.cartLocationData?.id
        }
      } catch (e: Exception) {
        callback?.logAndPrintException(e)
      }
    }

    /**
     * Bottom-container version of resetCheckBoxAnimation, acting on the subtitle5 views and the
     * bottom container's checkbox data.
     */
    @JvmStatic
    fun resetBottomCheckBoxAnimation(holder: CartLocationViewHolder) {
      val callback = holder.listener
      try {
        holder.subtitle5CheckBox.visibility = View.VISIBLE
        holder.subtitle5CheckBoxLottie.visibility = View.GONE
        holder.cartLocationData?.bottomCheckboxContainer?.checkBoxData?.isCheckboxAnimated = true
        if (callback != null) {
          holder.cartLocationData?.bottomCheckboxContainer?.id
        }
      } catch (e: Exception) {
        callback?.logAndPrintException(e)
      }
    }
  }

  /**
   * Runs once per holder, after every field initialiser above it, so all views it touches are
   * already set. Its listeners read cartLocationData when they fire, so bind never has to register
   * them again.
   */
  init {
    checkBoxLottie.addAnimatorListener(object : Animator.AnimatorListener {
      // Cancelling here when the data is already marked as animated triggers onAnimationCancel,
      // which resets the views again. So the check animation plays to the end at most once per
      // data object. Trace: the first check plays and ends, and the flag is set. Unchecking and
      // checking again starts the animation, it is cancelled, and the static box returns.
      override fun onAnimationStart(animator: Animator) {
        try {
          if (cartLocationData?.checkBoxData?.isCheckboxAnimated == true) {
            animator.cancel()
          }
        } catch (e: Exception) {
          listener?.logAndPrintException(e)
        }
      }

      override fun onAnimationEnd(animation: Animator) {
        resetCheckBoxAnimation(this@CartLocationViewHolder)
      }

      override fun onAnimationCancel(animation: Animator) {
        resetCheckBoxAnimation(this@CartLocationViewHolder)
      }

      override fun onAnimationRepeat(animation: Animator) {}
    })
    subtitle5CheckBoxLottie.addAnimatorListener(object : Animator.AnimatorListener {
      // Same once-only rule for the bottom checkbox, using the bottom container's
      // isCheckboxAnimated flag.
      override fun onAnimationStart(animator: Animator) {
        try {
          if(cartLocationData?.bottomCheckboxContainer?.checkBoxData?.isCheckboxAnimated == true)animator.cancel()
        } catch (e: Exception) {
          listener?.logAndPrintException(e)
        }
      }

      override fun onAnimationEnd(animation: Animator) {
        resetBottomCheckBoxAnimation(this@CartLocationViewHolder)
      }

      override fun onAnimationCancel(animation: Animator) {
        resetBottomCheckBoxAnimation(this@CartLocationViewHolder)
      }

      override fun onAnimationRepeat(animation: Animator) {}
    })
    // Tapping either the third subtitle text or its image sends subtitle3's clickAction.
    subtitle3View.setOnClickListener {
      listener?.onActionClick(cartLocationData?.subtitle3?.clickAction)
    }
    subtitle3ImageView.setOnClickListener {
      listener?.onActionClick(cartLocationData?.subtitle3?.clickAction)
    }
    // A tap on the bottom container as a whole sends its actionData, while a tap on its title text
    // sends titleData's clickAction.
    subtitle5Container.setOnClickListener {
      listener?.onActionClick(cartLocationData?.bottomCheckboxContainer?.actionData)
    }
    subtitle5TextView.setOnClickListener {
      listener?.onActionClick(cartLocationData?.bottomCheckboxContainer?.titleData?.clickAction)
    }

    // setClickListeners gets the view, a lambda for the current block data and the tap handler;
    // both lambdas read cartLocationData at call time. The plain block reports its clickAction
    // even when null; the V2, V3 and selection handlers skip the call when the action is null.
    ViewUtils2.setClickListeners(
      infoContainer,
      { cartLocationData?.infoContainer },
      {
        listener?.onActionClick(cartLocationData?.infoContainer?.clickAction)
      }
    )

    ViewUtils2.setClickListeners(
      infoContainerV2,
      { cartLocationData?.infoContainerV2 },
      {
        cartLocationData?.infoContainerV2?.clickAction?.let { action ->
          listener?.onActionClick(action)
        }
      }
    )

    ViewUtils2.setClickListeners(
        infoSelectionContainer,
        { cartLocationData?.infoSelectionContainer },
        {
          cartLocationData?.infoSelectionContainer?.clickAction?.let { action ->
            listener?.onActionClick(action)
          }
        }
    )
    // The frame around the selection checkbox reports checkBoxClickAction, a different field from
    // the clickActionData sent when the box itself toggles.
    ViewUtils2.setClickListeners(
        infoSelectionCheckBoxFrame,
        { cartLocationData?.infoSelectionContainer },
        {
          cartLocationData?.infoSelectionContainer?.checkBoxData?.checkBoxClickAction?.let { action ->
            listener?.onActionClick(action)
          }
        }
    )

    // The V2 and V3 frames send checkboxAction, the same field their checkbox change listeners
    // send.
    ViewUtils2.setClickListeners(
        infoContainerV2CheckBoxFrame,
        { cartLocationData?.infoContainerV2 },
        {
          listener?.onActionClick(cartLocationData?.infoContainerV2?.checkboxAction)
        }
    )

    ViewUtils2.setClickListeners(
      infoContainerV3,
      { cartLocationData?.infoContainerV3 },
      {
        cartLocationData?.infoContainerV3?.clickAction?.let { action ->
          listener?.onActionClick(action)
        }
      }
    )

    ViewUtils2.setClickListeners(
      infoContainerV3CheckBoxFrame,
      { cartLocationData?.infoContainerV3 },
      {
        listener?.onActionClick(cartLocationData?.infoContainerV3?.checkboxAction)
      }
    )
  }
}
