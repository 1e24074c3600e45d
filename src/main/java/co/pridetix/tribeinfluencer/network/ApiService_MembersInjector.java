/*
 * Generated Dagger injector that sets ApiService's package-visible mRetroProvider field.
 * injectMembers asks the held Provider for a value on each call, while the static
 * injectMRetroProvider lets a component assign a value directly without creating an injector
 * instance.
 */
package co.pridetix.tribeinfluencer.network;

import co.pridetix.tribeinfluencer.network.services.RetrofitProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class ApiService_MembersInjector implements MembersInjector<ApiService> {
	private final Provider<RetrofitProvider> mRetroProvider;

	public ApiService_MembersInjector(Provider<RetrofitProvider> mRetroProvider) {
		this.mRetroProvider = mRetroProvider;
	}

	@Override
	public void injectMembers(ApiService instance) {
		injectMRetroProvider(instance, mRetroProvider.get());
	}

	public static MembersInjector<ApiService> create(Provider<RetrofitProvider> mRetroProvider) {
		return new ApiService_MembersInjector(mRetroProvider);
	}

	public static void injectMRetroProvider(
			ApiService instance, RetrofitProvider mRetroProvider) {
		instance.mRetroProvider = mRetroProvider;
	}
}
