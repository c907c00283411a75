/*
 * Checks which gateway path MDPInitModel derives from its page type. Only the exact string
 * "PAGE_TYPE_CINEMA" yields the cinema-details path, and every other value, null included, yields
 * the sessions path. It also checks that the derived url survives Java serialization, as it must
 * when the model travels in a Bundle.
 */
package com.application.zomato.gooutandroid.mdp

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import org.junit.Assert.assertEquals
import org.junit.Test

class MDPInitModelTest {

    @Test
    fun aCinemaPageFetchesTheCinemaDetails() {
        assertEquals("gw/consumer/fetchCinemaDetails", MDPInitModel(pageType = "PAGE_TYPE_CINEMA").url)
    }

    @Test
    fun moviesAndEveryOtherPageFetchSessionsAndTheUrlTravelsInTheBundle() {
        assertEquals("gw/consumer/fetchSessions", MDPInitModel("PAGE_TYPE_MOVIE", mapOf("id" to "9")).url)
        // The match is case-sensitive: the lower-case form falls to the sessions path.
        assertEquals("gw/consumer/fetchSessions", MDPInitModel("page_type_cinema").url)
        assertEquals("gw/consumer/fetchSessions", MDPInitModel(null).url)

        // the deeplink activity puts the model in a Bundle as a Serializable
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).writeObject(MDPInitModel("PAGE_TYPE_CINEMA")) }
        val read = ObjectInputStream(ByteArrayInputStream(bytes.toByteArray())).readObject() as MDPInitModel
        // The url read back must still be the cinema path, whether it was stored or derived again
        // from the page type.
        assertEquals("gw/consumer/fetchCinemaDetails", read.url)
    }
}
