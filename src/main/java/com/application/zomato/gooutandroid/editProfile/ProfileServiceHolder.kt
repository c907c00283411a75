/*
 * Holds a ProfileApi set at construction and exposed to Java as a field.
 */
package com.application.zomato.gooutandroid.editProfile

class ProfileServiceHolder {
    @JvmField
    val service: ProfileApi
    constructor(service: ProfileApi) {
        this.service = service
    }
}
