package com.valrenix.contactcenter.ui.riwayatterkirim;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RiwayatTerkirimViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RiwayatTerkirimViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RiwayatTerkirimViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RiwayatTerkirimViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RiwayatTerkirimViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
