/*
 * Empty class with no members or behaviour yet.
 */
package com.application.zomato.gooutandroid.zmoney

class ZFEKitCommunicatorImpl {

}
