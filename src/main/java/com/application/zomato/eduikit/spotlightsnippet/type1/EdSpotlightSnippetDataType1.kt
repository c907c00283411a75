/*
 * Converts a registry proto item for a spotlight snippet into a nested UI data model and reports
 * it as served. fromSnippetData walks the proto's container tree and maps each optional block into
 * a matching nested data class. It passes the inner snippet container through SnippetCurator to
 * build child rows. Tracking fires once, after the whole object is built.
 */
package com.application.zomato.eduikit.spotlightsnippet.type1

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.curator.SnippetCurator
import com.application.zomato.eduikit.utils.TrackingHelper
import com.application.zomato.eduikit.utils.toButtonData
import com.application.zomato.eduikit.utils.toColorData
import com.application.zomato.eduikit.utils.toGradientColorDataSimple
import com.application.zomato.eduikit.utils.toImageData
import com.application.zomato.eduikit.utils.toTagData
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.SpotlightSnippetType1
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Both top-level fields default to null, so a proto missing either block still yields a usable
 * instance.
 */
data class EdSpotlightSnippetDataType1(
    val bgImage: ImageData? = null,
    val containerData: ContainerData? = null,
) : DTBaseSnippetData(), UniversalRvData {
    /**
     * Groups everything drawn inside the card; snippetList holds child rows already built by the
     * curator rather than raw proto data.
     */
    data class ContainerData(
        val topContainerData: TopContainerData? = null,
        val snippetContainerHeader: SnippetContainerHeaderData? = null,
        val snippetList: List<UniversalRvData>? = null,
        val button: ButtonData? = null,
        val bottomContainer: BottomContainerData? = null,
        val containerBgImage: ImageData? = null,
        val bgGradientColorData: GradientColorData? = null
    )

    data class TopContainerData(
        val topTag: TagData? = null,
        val title: ZTextData? = null,
        val subtitle: ZTextData? = null,
        val subtitle2: ZTextData? = null,
    )

    data class SnippetContainerHeaderData(
        val title: ZTextData? = null,
        val button: ButtonData? = null,
    )

    data class BottomContainerData(
        val title: ZTextData? = null,
        val bgColorData: ColorData? = null,
        val bgGradientColorData: GradientColorData? = null,
    )

    companion object {
        /**
         * Builds the tree top down with safe calls. A missing container_data leaves containerData
         * null and skips all nested mapping. A present container with some blocks missing leaves
         * only those fields null.
         */
        fun fromSnippetData(snippetData: SpotlightSnippetType1.Item): EdSpotlightSnippetDataType1 {
            val type = EdSpotlightSnippetDataType1(
                bgImage = snippetData.bg_image?.toImageData(null),
                containerData = snippetData.container_data?.let { containerData ->
                    ContainerData(
                        topContainerData = containerData.top_container?.let { topContainerData ->
                            TopContainerData(
                                topTag = topContainerData.top_tag?.toTagData(8),
                                title = topContainerData.title?.toZTextData(),
                                subtitle =topContainerData.subtitle?.toZTextData(),
                                subtitle2 = topContainerData.subtitle2?.toZTextData(),
                            )
                        },
                        snippetContainerHeader = containerData.snippet_container_header?.let {
                            // The header title is mapped directly, while the header button is
                            // treated as optional and may stay null.
                            SnippetContainerHeaderData(
                                title = it.title.toZTextData(),
                                button = it.button?.toButtonData(),
                            )
                        },
                        snippetList = containerData.snippet_container?.let {
                            // The single snippet_container is wrapped in a one-element list
                            // because the curator builds from a list; the curator's result is
                            // stored as returned.
                            SnippetCurator.getInstance().buildSnippets(listOf(it))
                        },
                        button = containerData.button?.toButtonData(),
                        bottomContainer = containerData.bottom_container?.let {
                            // A solid colour and a gradient are mapped independently, so either,
                            // both or neither may be set.
                            BottomContainerData(
                                title = it.title.toZTextData(),
                                bgColorData = it.bg_color?.toColorData(),
                                bgGradientColorData = it.gradient?.toGradientColorDataSimple()
                            )
                        },
                        containerBgImage = containerData.container_bg_image?.toImageData(null),
                        bgGradientColorData = containerData.container_gradient?.toGradientColorDataSimple()
                    )
                }
            )
            // Tracking runs after construction so the served event receives the finished object; a
            // null snippet_common_data passes null tracking data.
            TrackingHelper.trackServed(type, snippetData.snippet_common_data?.tracking_data)
            return type
        }
    }
}
