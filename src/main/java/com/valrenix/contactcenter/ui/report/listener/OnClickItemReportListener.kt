/*
 * Callback through which the report list hands a tapped report to its host.
 */
package com.valrenix.contactcenter.ui.report.listener

import com.valrenix.contactcenter.data.model.LaporanPublished

interface OnClickItemReportListener {
    fun onClickReport(report: LaporanPublished)
}
