/*
 * Converts a PillSnippetType3 proto item into PillSnippetType3Data. Text fields become ZTextData,
 * and each optional proto part is mapped only when present, otherwise left null. The background
 * and border are built from the same corner radius, which falls back to dimen_16 when no radius is
 * usable.
 */
package com.application.zomato.eduikit.pillsnippet.type3

import com.application.zomato.eduikit.utils.cornerRadiusOrNull
import com.application.zomato.eduikit.utils.toActionItemData
import com.application.zomato.eduikit.utils.toColorData
import com.application.zomato.eduikit.utils.toIconData
import com.application.zomato.eduikit.utils.toItemBackground
import com.application.zomato.eduikit.utils.toItemBorder
import com.application.zomato.eduikit.utils.toZTextData
import com.quavaren.snippetregistrykt.protos.Font
import com.quavaren.snippetregistrykt.protos.PillSnippetType3
import com.zomato.commons.helpers.ResourceUtils
import ticketnew.android.ui.R

/**
 * The top-level title and subtitle get default font tokens (title 3 and body 3), so an item
 * without its own font still has a set style.
 */
fun PillSnippetType3.Item.toData(): PillSnippetType3Data = PillSnippetType3Data(
    title = title?.toZTextData(defaultToken = Font.Token.TOKEN_TYPE_TITLE_3),
    subtitle = subtitle?.toZTextData(defaultToken = Font.Token.TOKEN_TYPE_BODY_3),
    rightIcon = right_icon?.toIconData(),
    leftContainer = left_container?.run {
        // The left container's texts get no default token. showSeparator inverts
        // should_hide_separator, so a hide flag of false shows the separator.
        PillSnippetType3Data.LeftContainer(
            title = title?.toZTextData(),
            subtitle = subtitle?.toZTextData(),
            subtitle2 = subtitle2?.toZTextData(),
            bgColor = bg_color?.toColorData(),
            showSeparator = !should_hide_separator
        )
    },
    clickAction = click_action?.toActionItemData(),
    snippetBackground = bg_color.toItemBackground(corner_radius.cornerRadiusOrNull() ?: ResourceUtils.getDimension(R.dimen.dimen_16)),
    cornerRadiusInPx = corner_radius.cornerRadiusOrNull(),
    snippetBorder = border_color.toItemBorder(corner_radius.cornerRadiusOrNull() ?: ResourceUtils.getDimension(R.dimen.dimen_16))
)
