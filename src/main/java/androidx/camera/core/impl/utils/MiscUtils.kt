package androidx.camera.core.impl.utils

import android.content.Context
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.utils.TextViewUtils

/**
 * The app's own text measuring helper, kept in this package under this name.
 */
object MiscUtils {

    /**
     * The lines that the text of [textData] takes in a box [width] px wide, drawn at the font the
     * data names, or at the type code [defaultType] when it names none. 0 for no text.
     */
    @JvmStatic
    fun getLineCount(context: Context?, textData: TextData?, width: Number, defaultType: Int): Int {
        val text = textData?.text ?: return 0
        val font = textData.font
        return TextViewUtils.getLineCount(
            context,
            listOf(text),
            0f,
            ViewUtils2.getTypeface(font, defaultType),
            ViewUtils2.getTextSize(font, defaultType),
            width
        )
    }
}
