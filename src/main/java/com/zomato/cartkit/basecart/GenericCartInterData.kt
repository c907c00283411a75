package com.zomato.cartkit.basecart

/**
 * What a cart view model hands its screen through `interDataLD`. Nothing reads a field of it yet,
 * so it carries none.
 */
class GenericCartInterData
