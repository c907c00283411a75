/*
 * Declares an activity that adds nothing to what AppCompatActivity provides.
 */
package com.application.zomato.gooutandroid.appIdentifier

import androidx.appcompat.app.AppCompatActivity

class DistrictConsumerAppQueryActivity : AppCompatActivity()
