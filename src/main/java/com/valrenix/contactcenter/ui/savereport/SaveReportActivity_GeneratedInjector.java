package com.valrenix.contactcenter.ui.savereport;

public interface SaveReportActivity_GeneratedInjector {
  void injectSaveReportActivity(SaveReportActivity saveReportActivity);
}
