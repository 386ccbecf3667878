package com.valrenix.contactcenter.ui.riwayatterkirim;

public interface RiwayatTerkirimActivity_GeneratedInjector {
  void injectRiwayatTerkirimActivity(RiwayatTerkirimActivity riwayatTerkirimActivity);
}
