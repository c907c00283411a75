package com.zomato.ui.atomiclib.data

/** State of a two-way rating toggle. */
enum class ToggleRatingState { ON, OFF }
