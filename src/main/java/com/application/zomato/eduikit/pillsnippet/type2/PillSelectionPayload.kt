package com.application.zomato.eduikit.pillsnippet.type2

/** Partial-rebind payload: a pill became selected or unselected. */
data class PillSelectionPayload(val isSelected: Boolean?)
