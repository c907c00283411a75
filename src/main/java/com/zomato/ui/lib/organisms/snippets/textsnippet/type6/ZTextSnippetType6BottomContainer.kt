/*
 * Holds the optional bottom strip of the type-6 text snippet, made of a title, a subtitle, a right
 * button and a background color. The companion factory builds it from a
 * TextSnippetType6BottomContainer network model. It styles each text with a fixed grey color
 * resource and passes the button and color through unchanged. As a BgColorHolder, bgColor is an
 * overridden var, so it can be changed on an existing instance.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type6

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.interfaces.BgColorHolder
import com.zomato.ui.atomiclib.data.text.ZTextData
import java.io.Serializable
import ticketnew.android.ui.R

data class ZTextSnippetType6BottomContainer(
    val titleData: ZTextData? = null,
    val subtitle1Data: ZTextData? = null,
    val rightButtonData: ButtonData? = null,
    override var bgColor: ColorData? = null
) : Serializable, BgColorHolder {
    companion object {
        // Builds the UI container from the network model; empty texts are dropped.
        @JvmStatic
        fun BottomContainerFactory(
            networkData: TextSnippetType6BottomContainer): ZTextSnippetType6BottomContainer {

            // A null titleData or a null text makes the safe call yield null, and isNullOrEmpty
            // treats that like an empty string, so all three cases produce a null title rather
            // than an empty styled text.
            val title =
                if (networkData.titleData?.text.isNullOrEmpty()) {
                    null
                } else
                    ZTextData.Companion.createFromTextData(
                        12,
                        networkData.titleData,
                        colorRes = R.color.sushi_grey_600)

            // Works like the title check above, but with its own fixed first argument and a darker
            // grey.
            val subtitle1 =
                if (networkData.subtitle1Data?.text.isNullOrEmpty()) {
                    null
                } else
                    ZTextData.Companion.createFromTextData(
                        22,
                        networkData.subtitle1Data,
                        colorRes = R.color.sushi_grey_900)

            // Copied by reference with no checks, so a null button or color stays null.
            val rightButton = networkData.rightButtonData
            val bgColor = networkData.bgColor

            return ZTextSnippetType6BottomContainer(title, subtitle1, rightButton, bgColor)
        }
    }
}
