/*
 * Declares the Dagger graph that fills ApiService's injected field from RetrofitModule.
 */
package co.pridetix.tribeinfluencer.network;

import dagger.Component;

@Component(modules = RetrofitModule.class)
public interface RetrofitComponent {

    void inject(ApiService service);
}
