/*
 * Checks that GalleryDataCurator.resolveImage turns a gallery image into a rounded square
 * thumbnail of the same picture and maps null to null.
 */
package com.application.edition.commons.gallery.utils

import com.quavaren.snippetregistrykt.protos.Image
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class GalleryDataCuratorTest {

    @Test
    fun aGalleryImageBecomesA76pxRoundedSquareOfTheSamePicture() {
        val photo = Image(url = "https://example.com/venue.jpg", width = 1080f, height = 720f, aspect_ratio = 1.5)
        val tile = GalleryDataCurator.resolveImage(photo)!!
        // A 1080 by 720 source with aspect ratio 1.5 still comes out as 76 by 76 with aspect ratio
        // 1.0 and corner radius 8; the zero deltas require exact values.
        assertEquals(76f, tile.width, 0f)
        assertEquals(76f, tile.height, 0f)
        assertEquals(1.0, tile.aspect_ratio, 0.0)
        assertEquals(Image.ImageType.IMAGE_TYPE_ROUNDED, tile.image_type)
        assertEquals(8.0, tile.corner_radius, 0.0)
        assertEquals(photo.url, tile.url)
        assertNull(GalleryDataCurator.resolveImage(null))
    }
}
