/*
 * Dagger factory for TransformPropertyNameUseCase that calls AppModule.INSTANCE on every get() and
 * rejects a null result through checkNotNullFromProvides. create() hands out the single instance
 * kept in the nested holder.
 */
package co.pridetix.tribeinfluencer.cleanarcwithcompose.di;

import co.pridetix.tribeinfluencer.cleanarcwithcompose.iterable.domain.use_case.TransformPropertyNameUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideTransformPropertyNameUseCaseFactory implements Factory<TransformPropertyNameUseCase> {
  @Override
  public TransformPropertyNameUseCase get() {
    return provideTransformPropertyNameUseCase();
  }

  public static AppModule_ProvideTransformPropertyNameUseCaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransformPropertyNameUseCase provideTransformPropertyNameUseCase() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideTransformPropertyNameUseCase());
  }

  /**
   * The JVM creates this instance lazily and once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideTransformPropertyNameUseCaseFactory INSTANCE = new AppModule_ProvideTransformPropertyNameUseCaseFactory();
  }
}
