/*
 * Carries one section label, compared and copied as a data class value.
 */
package me.nereo.smartcommunity.business.community.renting.payment

data class SectionData(val label: String)
