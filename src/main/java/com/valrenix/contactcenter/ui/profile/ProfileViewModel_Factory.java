package com.valrenix.contactcenter.ui.profile;

import com.valrenix.contactcenter.data.repository.MainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<MainRepository> mainRepositoryProvider;

  public ProfileViewModel_Factory(Provider<MainRepository> mainRepositoryProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public ProfileViewModel get() {
    return newInstance(mainRepositoryProvider.get());
  }

  public static ProfileViewModel_Factory create(Provider<MainRepository> mainRepositoryProvider) {
    return new ProfileViewModel_Factory(mainRepositoryProvider);
  }

  public static ProfileViewModel newInstance(MainRepository mainRepository) {
    return new ProfileViewModel(mainRepository);
  }
}
