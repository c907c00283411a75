package com.library.zomato.jumbo2.tables

/** A row of the "user_lifecycle" table; each kind of lifecycle event extends it with its fields. */
open class UserLifecycle
