package com.zomato.ui.lib.utils.rv.viewrenderer

/** Payload telling a row with a switch container to rebind the container's items. */
class UpdateSwitchContainerItemsPayload
