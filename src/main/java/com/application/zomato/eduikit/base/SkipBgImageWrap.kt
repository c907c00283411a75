package com.application.zomato.eduikit.base

/** Marks snippet data that a section's background image must not wrap. */
interface SkipBgImageWrap
