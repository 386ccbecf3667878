package com.valrenix.contactcenter.ui.detailreport;

public interface DetailReportActivity_GeneratedInjector {
  void injectDetailReportActivity(DetailReportActivity detailReportActivity);
}
