/*
 * Holds one MDPService instance so it can be passed around as one value.
 */
package com.application.zomato.gooutandroid.mdp

class MDPServiceHolder(val service: MDPService)
