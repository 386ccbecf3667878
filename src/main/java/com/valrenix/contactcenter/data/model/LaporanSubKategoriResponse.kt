/*
 * Plain data holder for a laporan subcategory, with each field bound by its matching JSON name.
 */
package com.valrenix.contactcenter.data.model

data class LaporanSubKategoriResponse(var description: String,
                                      var group: String,
                                      var id: Int,
                                      var name: String)
