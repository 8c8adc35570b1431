/*
 * Single-constant enum acting as a dagger Factory that builds a new WalletService on every get()
 * call.
 */
package pelvorio.de.tuishuibaoandroid.code.data.repository.impl;

import unnamed.WalletService;
import dagger.internal.Factory;

public enum BalanceRepositoryImpl_Factory implements Factory<WalletService> {
  INSTANCE;

  @Override
  public WalletService get() {
    return new WalletService();
  }

  public static Factory<WalletService> create() {
    return INSTANCE;
  }
}
