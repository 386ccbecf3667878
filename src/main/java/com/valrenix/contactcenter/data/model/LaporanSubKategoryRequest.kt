/*
 * Request body carrying a subcategory group, which defaults to sitkamtibmas-harian.
 */
package com.valrenix.contactcenter.data.model

data class LaporanSubKategoryRequest(var group: String = "sitkamtibmas-harian")
