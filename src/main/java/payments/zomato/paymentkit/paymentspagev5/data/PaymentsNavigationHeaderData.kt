/*
 * Holds the payments page's top navigation bar as parsed by Gson: a title, a subtitle, a left
 * icon, a background color and any right-side buttons with badge counts. Every field is nullable
 * and defaults to null, so a key missing from the JSON leaves that part unset.
 */
package payments.zomato.paymentkit.paymentspagev5.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.ZButtonFontWithBadgeCountData
import com.zomato.ui.atomiclib.data.interfaces.TitleSubtitleItem
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * Overriding titleData and subtitleData lets this header be handled as a TitleSubtitleItem. Being
 * Serializable lets it go through Java serialization.
 */
data class PaymentsNavigationHeaderData(
    @SerializedName("title")
    @Expose
    override val titleData : TextData? = null,
    @SerializedName("right_buttons")
    @Expose
    val rightButtons : List<ZButtonFontWithBadgeCountData>? = null,
    @SerializedName("left_icon")
    @Expose
    val leftIconData : IconData? = null,
    @SerializedName("bg_color")
    @Expose
    val bgColorData : ColorData? = null,
    @SerializedName("subtitle")
    @Expose
    override val subtitleData : TextData? = null

) : Serializable, TitleSubtitleItem
