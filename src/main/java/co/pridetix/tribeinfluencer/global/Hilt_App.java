/*
 * Injects App's fields from a singleton-scoped provider the first time onCreate runs, before any
 * other start-up work in the Application chain.
 */
package co.pridetix.tribeinfluencer.global;

import android.app.Application;

import androidx.annotation.CallSuper;

import co.pridetix.tribeinfluencer.cleanarcwithcompose.di.AppModule_ProvideIterableEventsContractFactory;
import co.pridetix.tribeinfluencer.cleanarcwithcompose.iterable.IterableEventsContract;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Base class of the @HiltAndroidApp App. onCreate injects App's @Inject fields before App's own
 * start-up runs, so iterableEventsContract is set by the time App.onCreate reads it.
 */
public abstract class Hilt_App extends Application {
  private boolean injected = false;

  /**
   * The singleton scope of the one binding App needs: AppModule's @Singleton contract, built on the
   * first get() and reused after that.
   */
  private final Provider<IterableEventsContract> iterableEventsContractProvider =
      DoubleCheck.provider(AppModule_ProvideIterableEventsContractFactory.create());

  /**
   * Each call builds a members injector around the shared provider, so every injection hands App
   * the same contract instance.
   */
  private final App_GeneratedInjector injector = app ->
      App_MembersInjector.create(iterableEventsContractProvider).injectMembers(app);

  @CallSuper
  @Override
  public void onCreate() {
    // Runs before super.onCreate, so the fields are set before Application's own onCreate returns
    // to App.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    // Runs once per process even if a subclass calls it again.
    if (!injected) {
      injected = true;
      // The cast fails with ClassCastException for any subclass that is not App.
      injector.injectApp((App) this);
    }
  }
}
