/*
 * Maps a typography token from the snippet protos to a text size in pixels, read from the app's
 * dimension resources, and to a numeric font weight. Both top-level functions return null for a
 * null token or for any token they don't list. The object exposes them again as static methods and
 * adds a size lookup that needs no context.
 */
package com.application.zomato.eduikit.text

import android.content.Context
import com.quavaren.snippetregistrykt.protos.Font.Token
import ticketnew.android.ui.R

/**
 * Each case reads its dimension through getDimensionPixelSize, so the result is already whole
 * pixels for the context's display density. A null token falls through to else and returns null.
 */
fun getTextSize(context: Context, token: Token?): Int? {
    return when (token) {
        Token.TOKEN_TYPE_DISPLAY_1 -> context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_textsize_display_1)
        Token.TOKEN_TYPE_DISPLAY_2 -> context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_textsize_display_2)
        Token.TOKEN_TYPE_DISPLAY_3 -> context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_textsize_display_3)
        Token.TOKEN_TYPE_HEADLINE_1 -> context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_textsize_headline_1)
        Token.TOKEN_TYPE_HEADLINE_2 -> context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_textsize_headline_2)
        Token.TOKEN_TYPE_HEADLINE_3 -> context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_textsize_headline_3)
        Token.TOKEN_TYPE_TITLE_1 -> context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_textsize_title_1)
        Token.TOKEN_TYPE_TITLE_2 -> context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_textsize_title_2)
        Token.TOKEN_TYPE_TITLE_3 -> context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_textsize_title_3)
        Token.TOKEN_TYPE_TITLE_4 -> context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_textsize_title_4)
        Token.TOKEN_TYPE_BODY_1 -> context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_textsize_body_1)
        Token.TOKEN_TYPE_BODY_2 -> context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_textsize_body_2)
        Token.TOKEN_TYPE_BODY_3 -> context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_textsize_body_3)
        Token.TOKEN_TYPE_LABEL_1 -> context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_textsize_label_1)
        Token.TOKEN_TYPE_LABEL_2 -> context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_textsize_label_2)
        Token.TOKEN_TYPE_LABEL_3 -> context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_textsize_label_3)
        // The caps title token shares body 2's size, so only its weight (600 in getFontWeight)
        // tells the two apart.
        Token.TOKEN_TYPE_CAPS_TITLE_1 -> context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_textsize_body_2)
        else -> null
    }
}

/**
 * Weights go by group: display and headline 700, title and caps title 600, label 500, body 400.
 * For example, TOKEN_TYPE_LABEL_2 gives 500, while null or an unlisted token gives null. No
 * context is needed because nothing is read from resources.
 */
fun getFontWeight(token: Token?): Int? {
    return when (token) {
        Token.TOKEN_TYPE_DISPLAY_1, Token.TOKEN_TYPE_DISPLAY_2, Token.TOKEN_TYPE_DISPLAY_3 -> 700
        Token.TOKEN_TYPE_HEADLINE_1, Token.TOKEN_TYPE_HEADLINE_2, Token.TOKEN_TYPE_HEADLINE_3 -> 700
        Token.TOKEN_TYPE_TITLE_1, Token.TOKEN_TYPE_TITLE_2, Token.TOKEN_TYPE_TITLE_3, Token.TOKEN_TYPE_TITLE_4 -> 600
        Token.TOKEN_TYPE_BODY_1, Token.TOKEN_TYPE_BODY_2, Token.TOKEN_TYPE_BODY_3 -> 400
        Token.TOKEN_TYPE_LABEL_1, Token.TOKEN_TYPE_LABEL_2, Token.TOKEN_TYPE_LABEL_3 -> 500
        Token.TOKEN_TYPE_CAPS_TITLE_1 -> 600
        else -> null
    }
}

/** The token helpers above for callers that reach them through the object's name. */
object FontTokenUtils {
    @JvmStatic
    fun getTextSize(context: Context, token: Token?): Int? = com.application.zomato.eduikit.text.getTextSize(context, token)

    /** [getTextSize] on the application context. */
    @JvmStatic
    fun getTextSize(token: Token?): Int? =
        getTextSize(com.zomato.ui.atomiclib.init.AtomicContextHolder.getContext(), token)

    /** The token's text size in pixels; see [getTextSize]. */
    @JvmStatic
    fun resolveToken(context: Context, token: Token?): Int? = getTextSize(context, token)

    /**
     * This is qualified for the same reason as getTextSize above.
     */
    @JvmStatic
    fun getFontWeight(token: Token?): Int? = com.application.zomato.eduikit.text.getFontWeight(token)
}
