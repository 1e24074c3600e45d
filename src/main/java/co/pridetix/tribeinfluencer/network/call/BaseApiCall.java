/*
 * Base for the API wrappers: each instance looks up the shared ApiService once when constructed,
 * and createBody wraps a string as a text/plain multipart field.
 */
package co.pridetix.tribeinfluencer.network.call;

import co.pridetix.tribeinfluencer.network.ApiService;
import co.pridetix.tribeinfluencer.providers.ProviderManager;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public abstract class BaseApiCall {
    protected ApiService service;

    public BaseApiCall() {
        service = (ApiService) ProviderManager.getService(ProviderManager.ServiceType.API);
    }

    RequestBody createBody(String data) {
        return RequestBody.create(MediaType.parse("text/plain"), data);
    }
}
