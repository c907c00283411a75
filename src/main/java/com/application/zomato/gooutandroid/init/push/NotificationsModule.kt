/*
 * Declares an empty class with no members or behaviour.
 */
package com.application.zomato.gooutandroid.init.push

class NotificationsModule
