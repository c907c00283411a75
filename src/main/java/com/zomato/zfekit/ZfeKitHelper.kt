package com.zomato.zfekit

/** Helper of the ZFE kit's sheets, held by ZfeKitSheets; the kit calls none of its members yet. */
class ZfeKitHelper
