/*
 * Fills App's injected field: injectMembers takes one IterableEventsContract from the provider and
 * writes it into the App instance.
 */
package co.pridetix.tribeinfluencer.global;

import co.pridetix.tribeinfluencer.cleanarcwithcompose.iterable.IterableEventsContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  /**
   * Read again on each injectMembers call; whether it hands back a new object or the same one
   * depends on the binding's scope.
   */
  private final Provider<IterableEventsContract> iterableEventsContractProvider;

  public App_MembersInjector(Provider<IterableEventsContract> iterableEventsContractProvider) {
    this.iterableEventsContractProvider = iterableEventsContractProvider;
  }

  public static MembersInjector<App> create(
      Provider<IterableEventsContract> iterableEventsContractProvider) {
    return new App_MembersInjector(iterableEventsContractProvider);
  }

  @Override
  public void injectMembers(App instance) {
    injectIterableEventsContract(instance, iterableEventsContractProvider.get());
  }

  public static void injectIterableEventsContract(App instance,
      IterableEventsContract iterableEventsContract) {
    // Writes the package-private field directly, which works because this class is in the same
    // package as App.
    instance.iterableEventsContract = iterableEventsContract;
  }
}
