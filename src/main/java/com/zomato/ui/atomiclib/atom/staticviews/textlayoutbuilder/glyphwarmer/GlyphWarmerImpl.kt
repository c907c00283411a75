package com.zomato.ui.atomiclib.atom.staticviews.textlayoutbuilder.glyphwarmer

/**
 * Holder for the glyph cache warmer that TextLayoutBuilder keeps a reference to; it does no work
 * of its own.
 */
class GlyphWarmerImpl
