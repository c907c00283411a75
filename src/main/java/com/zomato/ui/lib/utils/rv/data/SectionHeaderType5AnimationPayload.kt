package com.zomato.ui.lib.utils.rv.data

/** Payload asking a type-5 section header to play its one-shot animation once it is in position. */
class SectionHeaderType5AnimationPayload
