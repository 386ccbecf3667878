package com.valrenix.contactcenter.ui.savereport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SaveReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SaveReportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SaveReportViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SaveReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SaveReportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
