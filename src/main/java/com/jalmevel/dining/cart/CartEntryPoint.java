package com.jalmevel.dining.cart;

// Interface that the cart activity's generated component is cast to for injection.
public interface CartEntryPoint {
}
