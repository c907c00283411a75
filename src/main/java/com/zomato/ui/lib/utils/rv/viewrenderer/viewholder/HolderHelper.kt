package com.zomato.ui.lib.utils.rv.viewrenderer.viewholder

/**
 * Helper handed by a list to its view-switcher holders, which pass it on to the switcher they
 * drive.
 */
interface HolderHelper

/** The holder helper under the name the view-switcher renderer takes it by. */
typealias ViewSwitcherInteraction = HolderHelper
