package com.zomato.ui.lib.utils

/** Callbacks of a tooltip popup, as a TooltipView's interaction. */
interface TooltipInteraction : TooltipView.TooltipInteraction
