/*
 * Dagger factory for TransformEventNameUseCase that forwards each get() to AppModule.INSTANCE and
 * fails through checkNotNullFromProvides if the module returns null. create() always hands out the
 * same factory object.
 */
package co.pridetix.tribeinfluencer.cleanarcwithcompose.di;

import co.pridetix.tribeinfluencer.cleanarcwithcompose.iterable.domain.use_case.TransformEventNameUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideTransformEventNameUseCaseFactory implements Factory<TransformEventNameUseCase> {
  @Override
  public TransformEventNameUseCase get() {
    return provideTransformEventNameUseCase();
  }

  public static AppModule_ProvideTransformEventNameUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransformEventNameUseCase provideTransformEventNameUseCase() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideTransformEventNameUseCase());
  }

  /**
   * Holder idiom: the JVM initializes INSTANCE only when create() first touches this class, so no
   * explicit locking is needed.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideTransformEventNameUseCaseFactory INSTANCE = new AppModule_ProvideTransformEventNameUseCaseFactory();
  }
}
