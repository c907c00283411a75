package com.zomato.cartkit.genericcartV2

/**
 * The generic cart page's curator, built without arguments by a deferred provider (eduikit
 * ProviderFunction, type 1). No caller in the tree reads anything from it, so it has no members.
 */
class GenericCartFragmentCurator
