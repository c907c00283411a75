package com.application.zomato.eduikit.pillsnippet.shortcutPill

/** Size of a shortcut pill; a config without one shows the regular size. */
enum class ShortcutsPillSize {
    COMPACT
}
