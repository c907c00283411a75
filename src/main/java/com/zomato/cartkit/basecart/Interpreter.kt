package com.zomato.cartkit.basecart

/** Groups the requests a cart view model posts through `interpreterRequest`. */
class Interpreter {

    /** One such request. Nothing reads a field of it yet, so it carries none. */
    class InterpreterRequest
}
