package com.valrenix.contactcenter.ui.report;

public interface DetailGiatReportActivity_GeneratedInjector {
  void injectDetailGiatReportActivity(DetailGiatReportActivity detailGiatReportActivity);
}
