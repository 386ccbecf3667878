/*
 * Carries a list of Report items plus two integers, sitrep and valid.
 */
package com.valrenix.contactcenter.data.model

data class ReportListResponse(
        var list: List<Report>,
        var sitrep: Int,
        var valid: Int
) {
}
