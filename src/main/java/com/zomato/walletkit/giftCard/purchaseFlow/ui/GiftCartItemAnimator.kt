package com.zomato.walletkit.giftCard.purchaseFlow.ui

import androidx.recyclerview.widget.DefaultItemAnimator

/** Item animator of the gift card cart list: the default add, remove, move and change animations. */
class GiftCartItemAnimator : DefaultItemAnimator()
