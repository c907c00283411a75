package com.zomato.ui.lib.organisms.snippets.crystal.type1

/** Payload that sets a type-1 crystal snippet's rating bar to [rating] without a full rebind. */
data class ResetRatingPayload(val rating: Int)
