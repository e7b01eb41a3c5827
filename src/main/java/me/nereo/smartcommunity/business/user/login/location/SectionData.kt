/*
 * Holds one label string for a location section entry, compared by value.
 */
package me.nereo.smartcommunity.business.user.login.location

data class SectionData(val label: String)
