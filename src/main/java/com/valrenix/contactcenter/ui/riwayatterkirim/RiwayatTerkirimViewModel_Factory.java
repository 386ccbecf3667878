package com.valrenix.contactcenter.ui.riwayatterkirim;

import com.valrenix.contactcenter.data.repository.MainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RiwayatTerkirimViewModel_Factory implements Factory<RiwayatTerkirimViewModel> {
  private final Provider<MainRepository> mainRepositoryProvider;

  public RiwayatTerkirimViewModel_Factory(Provider<MainRepository> mainRepositoryProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public RiwayatTerkirimViewModel get() {
    return newInstance(mainRepositoryProvider.get());
  }

  public static RiwayatTerkirimViewModel_Factory create(
      Provider<MainRepository> mainRepositoryProvider) {
    return new RiwayatTerkirimViewModel_Factory(mainRepositoryProvider);
  }

  public static RiwayatTerkirimViewModel newInstance(MainRepository mainRepository) {
    return new RiwayatTerkirimViewModel(mainRepository);
  }
}
