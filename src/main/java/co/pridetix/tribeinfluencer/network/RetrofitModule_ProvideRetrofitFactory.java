/*
 * Generated Dagger factory that delegates to RetrofitModule.provideRetrofit and rejects a null
 * result with a NullPointerException. The factory holds no state, so one instance is shared
 * through a lazily loaded holder class, while every get call still builds a new RetrofitProvider.
 */
package co.pridetix.tribeinfluencer.network;

import co.pridetix.tribeinfluencer.network.services.RetrofitProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("ALL")
public final class RetrofitModule_ProvideRetrofitFactory implements Factory<RetrofitProvider> {
  @Override
  public RetrofitProvider get() {
    return provideRetrofit();
  }

  public static RetrofitModule_ProvideRetrofitFactory create() {
      return InstanceHolder.INSTANCE;
  }

  public static RetrofitProvider provideRetrofit() {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.provideRetrofit());
  }

  private static final class InstanceHolder {
    private static final RetrofitModule_ProvideRetrofitFactory INSTANCE = new RetrofitModule_ProvideRetrofitFactory();
  }
}
