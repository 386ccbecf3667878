package com.valrenix.contactcenter.ui.register;

import com.valrenix.contactcenter.data.repository.MainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterViewModel_Factory implements Factory<RegisterViewModel> {
  private final Provider<MainRepository> mainRepositoryProvider;

  public RegisterViewModel_Factory(Provider<MainRepository> mainRepositoryProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public RegisterViewModel get() {
    return newInstance(mainRepositoryProvider.get());
  }

  public static RegisterViewModel_Factory create(Provider<MainRepository> mainRepositoryProvider) {
    return new RegisterViewModel_Factory(mainRepositoryProvider);
  }

  public static RegisterViewModel newInstance(MainRepository mainRepository) {
    return new RegisterViewModel(mainRepository);
  }
}
