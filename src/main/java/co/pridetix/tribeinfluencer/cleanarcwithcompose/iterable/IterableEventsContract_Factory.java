/*
 * Dagger factory that builds a new IterableEventsContract from the two name-transform use cases.
 * The constructor stores providers rather than instances, so each get() pulls current values from
 * both providers at call time and passes them to newInstance. Other generated code can also call
 * newInstance directly when it already holds the objects.
 */
package co.pridetix.tribeinfluencer.cleanarcwithcompose.iterable;

import co.pridetix.tribeinfluencer.cleanarcwithcompose.iterable.domain.use_case.TransformEventNameUseCase;
import co.pridetix.tribeinfluencer.cleanarcwithcompose.iterable.domain.use_case.TransformPropertyNameUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IterableEventsContract_Factory implements Factory<IterableEventsContract> {
  private final Provider<TransformEventNameUseCase> transformEventNameUseCaseProvider;

  private final Provider<TransformPropertyNameUseCase> transformPropertyNameUseCaseProvider;

  public IterableEventsContract_Factory(
      Provider<TransformEventNameUseCase> transformEventNameUseCaseProvider,
      Provider<TransformPropertyNameUseCase> transformPropertyNameUseCaseProvider) {
    this.transformEventNameUseCaseProvider = transformEventNameUseCaseProvider;
    this.transformPropertyNameUseCaseProvider = transformPropertyNameUseCaseProvider;
  }

  @Override
  public IterableEventsContract get() {
    // The event provider is resolved before the property provider, matching the constructor's
    // argument order. Nothing is cached, so every call yields a separate contract.
    return newInstance(transformEventNameUseCaseProvider.get(), transformPropertyNameUseCaseProvider.get());
  }

  public static IterableEventsContract_Factory create(
      Provider<TransformEventNameUseCase> transformEventNameUseCaseProvider,
      Provider<TransformPropertyNameUseCase> transformPropertyNameUseCaseProvider) {
    return new IterableEventsContract_Factory(transformEventNameUseCaseProvider, transformPropertyNameUseCaseProvider);
  }

  public static IterableEventsContract newInstance(TransformEventNameUseCase transformEventNameUseCase,
      TransformPropertyNameUseCase transformPropertyNameUseCase) {
    return new IterableEventsContract(transformEventNameUseCase, transformPropertyNameUseCase);
  }
}
