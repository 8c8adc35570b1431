/*
 * Single-constant enum acting as a dagger Factory; each get() call constructs a fresh
 * ProductOrderRepositoryImpl, and create() hands back INSTANCE.
 */
package pelvorio.de.tuishuibaoandroid.code.data.repository.impl;

import dagger.internal.Factory;
import unnamed.ProductOrderRepositoryImpl;

public enum ExShopRepositoryImpl_Factory implements Factory<ProductOrderRepositoryImpl> {
  INSTANCE;

  @Override
  public ProductOrderRepositoryImpl get() {
    return new ProductOrderRepositoryImpl();
  }

  public static Factory<ProductOrderRepositoryImpl> create() {
    return INSTANCE;
  }
}
