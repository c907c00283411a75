package com.zomato.ui.lib.organisms.snippets.headers

/** Where an expandable animated header stands: collapsed, expanding, expanded or collapsing. */
enum class AnimationStates {
    COLLAPSED_STATE,
    EXPANDING_STATE,
    EXPANDED_STATE,
    COLLAPSING_STATE,
}
