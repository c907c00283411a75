/*
 * Checks that CollectionsBottomSheetArgs reads arguments back from a Bundle by key and type:
 * CollectionsBottomSheetData under "init_model" and GenericDetailsInitModel under
 * "generic_details_init_model". A reader gives null when its key is missing or holds a value of
 * the other type.
 */
package com.application.edition.commons.bottomsheet.collections

import android.app.Application
import android.os.Bundle
import com.application.edition.commons.details.ui.GenericDetailsInitModel
import com.application.edition.commons.details.ui.GenericDetailsPageType
import com.quavaren.snippetregistrykt.protos.ApiCallOnTapActionData
import com.quavaren.snippetregistrykt.protos.CollectionsBottomSheetData
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The plain Application stands in for the manifest's, since these tests only read Bundles.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CollectionsBottomSheetArgsTest {

    @Test
    fun theSheetReadsBackTheDataItsNewInstanceStored() {
        val data = CollectionsBottomSheetData(api_data = ApiCallOnTapActionData(url = "gw/consumer/collections"))
        // The bundle DTCollectionsBottomSheet.newInstance puts in the sheet's arguments.
        val args = Bundle().apply { putSerializable("init_model", data) }
        // assertSame passes because a Bundle that has not been parceled holds the object itself,
        // so the reader must return that same instance.
        assertSame(data, CollectionsBottomSheetArgs.getInitModel(args))
    }

    @Test
    fun eachReaderTakesOnlyItsOwnKeyAndType() {
        val details = GenericDetailsInitModel(GenericDetailsPageType.GOLD)
        val args = Bundle().apply { putSerializable("generic_details_init_model", details) }
        assertSame(details, CollectionsBottomSheetArgs.getGenericDetailsInitModel(args))
        assertNull(CollectionsBottomSheetArgs.getInitModel(args))
        assertNull(CollectionsBottomSheetArgs.getInitModel(Bundle()))
        // A value of the wrong type under the key is treated as missing, not cast.
        val wrong = Bundle().apply {
            putSerializable("init_model", details)
            putSerializable("generic_details_init_model", CollectionsBottomSheetData())
        }
        // Each key holds the type the other reader expects, so both readers must give null.
        assertNull(CollectionsBottomSheetArgs.getInitModel(wrong))
        assertNull(CollectionsBottomSheetArgs.getGenericDetailsInitModel(wrong))
    }
}
