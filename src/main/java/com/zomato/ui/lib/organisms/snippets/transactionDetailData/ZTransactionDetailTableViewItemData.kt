package com.zomato.ui.lib.organisms.snippets.transactionDetailData

import java.io.Serializable

/**
 * Gson model of one row ("items") of a transaction detail table. The code only parses the list,
 * so no field of a row is read yet.
 */
class ZTransactionDetailTableViewItemData : Serializable
