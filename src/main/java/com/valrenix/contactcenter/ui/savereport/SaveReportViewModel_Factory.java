package com.valrenix.contactcenter.ui.savereport;

import com.valrenix.contactcenter.data.repository.MainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveReportViewModel_Factory implements Factory<SaveReportViewModel> {
  private final Provider<MainRepository> mainRepositoryProvider;

  public SaveReportViewModel_Factory(Provider<MainRepository> mainRepositoryProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public SaveReportViewModel get() {
    return newInstance(mainRepositoryProvider.get());
  }

  public static SaveReportViewModel_Factory create(
      Provider<MainRepository> mainRepositoryProvider) {
    return new SaveReportViewModel_Factory(mainRepositoryProvider);
  }

  public static SaveReportViewModel newInstance(MainRepository mainRepository) {
    return new SaveReportViewModel(mainRepository);
  }
}
