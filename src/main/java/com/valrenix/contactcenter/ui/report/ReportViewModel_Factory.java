package com.valrenix.contactcenter.ui.report;

import com.valrenix.contactcenter.data.repository.MainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportViewModel_Factory implements Factory<ReportViewModel> {
  private final Provider<MainRepository> mainRepositoryProvider;

  public ReportViewModel_Factory(Provider<MainRepository> mainRepositoryProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public ReportViewModel get() {
    return newInstance(mainRepositoryProvider.get());
  }

  public static ReportViewModel_Factory create(Provider<MainRepository> mainRepositoryProvider) {
    return new ReportViewModel_Factory(mainRepositoryProvider);
  }

  public static ReportViewModel newInstance(MainRepository mainRepository) {
    return new ReportViewModel(mainRepository);
  }
}
