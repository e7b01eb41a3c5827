/*
 * Label text that SectionBinder displays in one section row.
 */
package me.nereo.smartcommunity.business.community.selector

data class SectionData(val label: String)
