package com.zomato.cartkit.genericcartV2

/**
 * The generic cart page's header helper. The header itself is drawn by the accordion-type-4
 * ActionDispatcher's header case, which is built from this helper and the page; no caller in the
 * tree reads anything from the helper, so it has no members.
 */
class GenericCartHeaderHelper
