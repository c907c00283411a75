/*
 * Checks that both mapping paths of DTImageTextSnippetDataType29 carry a left container's tracking
 * data into the first row's leftContainerData.trackingDataList. fromItem takes the proto item, and
 * fromLegacySnippet takes the older ImageTextSnippetDataType29. The legacy input reuses the list
 * the proto path produced, so both paths are checked against the same entry.
 */
package com.application.zomato.eduikit.imagetext.type29

import android.app.Application
import com.quavaren.snippetregistrykt.protos.ImageTextSnippetType29
import com.quavaren.snippetregistrykt.protos.SnippetCommonData
import com.quavaren.snippetregistrykt.protos.TrackingData
import com.zomato.commons.helpers.ResourceUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DTImageTextSnippetDataType29Test {

    // A container's own tracking, from the proto or from the legacy JSON, reaches its mapped data,
    // so the container's click events carry it.
    @Test
    fun containersKeepTheirTrackingData() {
        // ResourceUtils gets the application context before any mapping runs.
        ResourceUtils.appContext = RuntimeEnvironment.getApplication()
        // One tracking entry with payload "p"; only the payload is checked later.
        val proto = ImageTextSnippetType29.ContainerData(snippet_common_data = SnippetCommonData(
            tracking_data = TrackingData(tracking_data = listOf(TrackingData.DataObject(payload = "p", table_name = "t")))))
        val fromProto = DTImageTextSnippetDataType29.fromItem(ImageTextSnippetType29.Item(
            row_container = listOf(ImageTextSnippetType29.RowContainer(left_container = proto))))
        // The proto path puts the entry in row 0's left container.
        assertEquals("p", fromProto.rowContainerItems!![0].leftContainerData!!.trackingDataList!![0].payload)

        // The legacy container holds only tracking data, taken from the proto result, so the
        // legacy check passes only if that list reaches the output.
        val legacy = ContainerItemData().apply { trackingDataList = fromProto.rowContainerItems!![0].leftContainerData!!.trackingDataList }
        val fromLegacy = DTImageTextSnippetDataType29.fromLegacySnippet(
            ImageTextSnippetDataType29(rowContainer = listOf(RowItemData(leftContainer = legacy))))
        assertEquals("p", fromLegacy.rowContainerItems!![0].leftContainerData!!.trackingDataList!![0].payload)
    }
}
