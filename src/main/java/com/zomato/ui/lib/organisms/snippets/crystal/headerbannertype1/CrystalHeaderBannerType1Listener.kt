package com.zomato.ui.lib.organisms.snippets.crystal.headerbannertype1

/** The interaction a type-1 crystal header banner is given by its screen. */
interface CrystalHeaderBannerType1Listener
