/*
 * Dagger factory that supplies the IterableEventsContract by delegating to
 * AppModule.INSTANCE.provideIterableEventsContract(). create() returns one shared factory held in
 * a lazily loaded holder class. Each get() asks the module again, and checkNotNullFromProvides
 * rejects a null result.
 */
package co.pridetix.tribeinfluencer.cleanarcwithcompose.di;

import co.pridetix.tribeinfluencer.cleanarcwithcompose.iterable.IterableEventsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideIterableEventsContractFactory implements Factory<IterableEventsContract> {
  @Override
  public IterableEventsContract get() {
    return provideIterableEventsContract();
  }

  public static AppModule_ProvideIterableEventsContractFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IterableEventsContract provideIterableEventsContract() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideIterableEventsContract());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideIterableEventsContractFactory INSTANCE = new AppModule_ProvideIterableEventsContractFactory();
  }
}
