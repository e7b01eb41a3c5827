package me.nereo.smartcommunity.data.repo

import me.nereo.smartcommunity.data.LongAddress
import me.nereo.smartcommunity.data.api.ApiEnvelope
import me.nereo.smartcommunity.data.api.ApiException
import org.junit.Assert.assertEquals
import org.junit.Test

/** The status rule of the repos' envelope checks: 0 and -10 pass on, any other status fails with the server's message. */
class EnvelopeStatusRuleTest {

    @Test
    fun successAndTokenStatusesPassOtherStatusesFailWithTheServerMessage() {
        listOf(0, -10).forEach { status ->
            val envelope = ApiEnvelope(status, "", emptyList<LongAddress>())
            LongAddressListStatusCheck.apply(envelope).test().assertValue(envelope)
        }
        val failed = LongAddressListStatusCheck.apply(ApiEnvelope(-1, "no such community", emptyList())).test()
        failed.assertError(ApiException::class.java)
        assertEquals("no such community", failed.errors()[0].message)
    }
}
