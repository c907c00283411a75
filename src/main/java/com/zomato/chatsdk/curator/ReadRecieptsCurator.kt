package com.zomato.chatsdk.curator

/**
 * Curator handed to the read receipts view model beside its repository. Its callers only build
 * it; nothing shows what it turns the receipts into yet.
 */
class ReadRecieptsCurator
