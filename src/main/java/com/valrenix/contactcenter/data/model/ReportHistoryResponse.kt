/*
 * Pairs a list of ReportHistory entries with an integer named valid.
 */
package com.valrenix.contactcenter.data.model

data class ReportHistoryResponse(
        var list: List<ReportHistory>,
        var valid: Int
)
