package com.valrenix.contactcenter.ui.report;

public interface SpecificReportActivity_GeneratedInjector {
  void injectSpecificReportActivity(SpecificReportActivity specificReportActivity);
}
