package com.valrenix.contactcenter.ui.riwayatterkirim;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RiwayatTerkirimViewModel_HiltModules {
  private RiwayatTerkirimViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.valrenix.contactcenter.ui.riwayatterkirim.RiwayatTerkirimViewModel")
    public abstract ViewModel binds(RiwayatTerkirimViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.valrenix.contactcenter.ui.riwayatterkirim.RiwayatTerkirimViewModel";
    }
  }
}
