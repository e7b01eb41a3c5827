/*
 * Pairs a status code with a LocationEnvelope result; two envelopes are equal when both their
 * status and their result are equal.
 */
package me.nereo.smartcommunity.data

data class QqApiEnvelope(val status: Int, val result: LocationEnvelope) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QqApiEnvelope) return false

        if (status != other.status) return false
        if (result != other.result) return false

        return true
    }

    override fun hashCode(): Int {
        // The local is named result1 so that result on the next line still means the property.
        var result1 = status
        result1 = 31 * result1 + result.hashCode()
        return result1
    }
}
