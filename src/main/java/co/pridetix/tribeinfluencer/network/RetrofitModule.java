/*
 * Supplies RetrofitProvider to the graph; static and unscoped, so each injection gets a new
 * provider.
 */
package co.pridetix.tribeinfluencer.network;

import co.pridetix.tribeinfluencer.network.services.RetrofitProvider;

import dagger.Provides;

@dagger.Module
public class RetrofitModule {

    @Provides
    public static RetrofitProvider provideRetrofit() {
        return new RetrofitProvider();
    }
}
