/*
 * Generated implementation of RetrofitComponent with no state of its own. inject skips the members
 * injector object and calls its static setter with a fresh RetrofitProvider from the factory, so
 * each injected ApiService gets its own provider. The deprecated builder method only null-checks
 * the module and discards it, because the provider method is static.
 */
package co.pridetix.tribeinfluencer.network;

import dagger.internal.Preconditions;

@SuppressWarnings("ALL")
public final class DaggerRetrofitComponent implements RetrofitComponent {
  private DaggerRetrofitComponent(Builder builder) {}


  public static Builder builder() {
    return new Builder();
  }

  public static RetrofitComponent create() {
    return new Builder().build();
  }


  @Override
  public void inject(ApiService service) {
    injectApiService(service);
  }

  private ApiService injectApiService(ApiService instance) {
    ApiService_MembersInjector.injectMRetroProvider(instance, RetrofitModule_ProvideRetrofitFactory.provideRetrofit());
    return instance;
  }

  public static final class Builder {
    private Builder() {
    }

    public RetrofitComponent build() {
      return new DaggerRetrofitComponent(this);
    }

    /**
     * @deprecated This module does not need to be set explicitly.
     */
    @Deprecated
    public Builder retrofitModule(RetrofitModule retrofitModule) {
      Preconditions.checkNotNull(retrofitModule);
      return this;
    }
  }
}
