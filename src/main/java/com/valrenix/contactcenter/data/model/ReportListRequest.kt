/*
 * Declares no members; all of its content is inherited from BaseRequest.
 */
package com.valrenix.contactcenter.data.model

class ReportListRequest : BaseRequest()
