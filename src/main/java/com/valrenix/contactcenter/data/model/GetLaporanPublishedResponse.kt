/*
 * Response holding published reports, an empty list by default, with any throwable passed to
 * BaseResponse.
 */
package com.valrenix.contactcenter.data.model

data class GetLaporanPublishedResponse(
        var throwable: Throwable? = null,
        var listLaporan : List<LaporanPublished> = emptyList()
) : BaseResponse(throwable) {


}
