/*
 * Converts one ImageTextSnippetType50.Item proto into UI data made of optional top, middle and
 * bottom containers plus a click action. Each container is built only when its proto field is
 * present, and its inner fields are converted through the shared mapping helpers. After building
 * the object, it assigns identity and reports the snippet as served to tracking.
 */
package com.application.zomato.eduikit.imagetext.type50

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toActionItemData
import com.application.zomato.eduikit.utils.toButtonData
import com.application.zomato.eduikit.utils.toColorData
import com.application.zomato.eduikit.utils.toEdIdentificationData
import com.application.zomato.eduikit.utils.toGradientColorDataSimple
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.ImageTextSnippetType50
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

import java.io.Serializable

/**
 * Every property defaults to null, so an item with missing sections still yields a snippet and the
 * absent parts are left empty.
 */
data class DTImageTextSnippetDataType50(

  val topContainer: TopContainer? = null,

  val middleContainer: MiddleContainer? = null,

  val bottomContainer: BottomContainer? = null,

  val clickAction: ActionItemData? = null

) : DTBaseSnippetData(), UniversalRvData {
  /**
   * Holds the header image and title; it is Serializable like the other containers.
   */
  data class TopContainer(

    val image: ImageData? = null,

    val title: ZTextData? = null

  ) : Serializable

  /**
   * Pairs a title with a button; the button here is what TaggedSupplier kind 0 reads.
   */
  data class MiddleContainer(

    val title: ZTextData? = null,

    val button: ButtonData? = null

  ) : Serializable

  /**
   * Carries both a gradient and a flat colour for the background, each kept as it arrives from the
   * proto.
   */
  data class BottomContainer(

    val image: ImageData? = null,

    val title: ZTextData? = null,

    val bgGradient: GradientColorData? = null,

    val bgColor: ColorData? = null

  ) : Serializable

  companion object {
    /**
     * Nesting follows the proto: a null top_container gives a null topContainer, and inside a
     * present container each absent proto field stays null rather than being filled with a
     * default.
     */
    fun fromSnippet(snippetData: ImageTextSnippetType50.Item): DTImageTextSnippetDataType50 = DTImageTextSnippetDataType50(
      topContainer = snippetData.top_container?.let { topContainerSnippet ->
        TopContainer(
          image = topContainerSnippet.image?.toImageData(),
          title = topContainerSnippet.title?.toZTextData()
        )
      },
      middleContainer = snippetData.middle_container?.let { midContainerSnippet ->
        MiddleContainer(
          title = midContainerSnippet.title?.toZTextData(),
          button = midContainerSnippet.button?.toButtonData()
        )
      },
      bottomContainer = snippetData.bottom_container?.let { bottomContainerSnippet ->
        BottomContainer(
          image = bottomContainerSnippet.image?.toImageData(),
          title = bottomContainerSnippet.title?.toZTextData(),
          bgGradient = bottomContainerSnippet.bg_gradient?.toGradientColorDataSimple(),
          bgColor = bottomContainerSnippet.bg_color?.toColorData()
        )
      },
      clickAction = snippetData.click_action?.toActionItemData()
    ).apply {
      // identity is not a constructor parameter, so it is set on the built instance inside apply.
      identity = snippetData.identity?.toEdIdentificationData()
      // This runs after identity is assigned, so tracking sees the finished object; a missing
      // snippet_common_data passes null tracking data.
      TrackingHelper.trackServed(this, snippetData.snippet_common_data?.tracking_data)
    }
  }
}
