package com.valrenix.contactcenter.ui.datapimpinan;

public interface DataPimpinanFragment_GeneratedInjector {
  void injectDataPimpinanFragment(DataPimpinanFragment dataPimpinanFragment);
}
