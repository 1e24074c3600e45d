/*
 * Wraps the campaign endpoints for favouriting briefs and categories and for reading feed filters
 * and categories. The first favourite and unfavourite methods enqueue the request themselves and
 * react only to a successful response. The V2 variants and the remaining methods hand the
 * Observable back, so the caller subscribes and handles both results and errors. No singleton is
 * kept, so each new instance looks up the service again.
 */
package co.pridetix.tribeinfluencer.network.call;

import android.content.Intent;

import co.pridetix.tribeinfluencer.global.App;
import co.pridetix.tribeinfluencer.models.BriefFilters;
import co.pridetix.tribeinfluencer.models.BriefModel;
import co.pridetix.tribeinfluencer.network.Icall.CampaignCall;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observable;

public class CampaignApiCall extends BaseApiCall {

    public void toggleFavorite (final BriefModel briefModel) {
        service.getTribeApiCall(CampaignCall.class).toggleFavorite (briefModel.getId()).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                // isSuccessful is true only for codes 200 to 299, so an HTTP error sends no
                // broadcast. A network failure also sends none, because onFailure is empty.
                // Favouriting and unfavouriting send the same FAV_INTENT with the same brief
                // extra, so the intent alone does not say which way the toggle went.
                if (response.isSuccessful())
                    App.getInstance().sendBroadcast(new Intent("FAV_INTENT").putExtra("FAV_MODEL", briefModel));
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {

            }

        });
    }


    public Observable<Response<Object>> toggleFavoriteV2(final BriefModel briefModel) {
        return service.getTribeApiCall(CampaignCall.class).toggleFavoriteV2(briefModel.getId());

    }

    public void toggleUnfavorite (final BriefModel briefModel) {
        service.getTribeApiCall(CampaignCall.class).toggleUnfavorite (briefModel.getId()).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful())
                    App.getInstance().sendBroadcast(new Intent("FAV_INTENT").putExtra("FAV_MODEL", briefModel));
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {

            }

        });
    }

    public Observable<Response<Object>> toggleUnfavoriteV2(final BriefModel briefModel) {
        return service.getTribeApiCall(CampaignCall.class).toggleUnfavoriteV2(briefModel.getId());

    }

    public Observable<BriefFilters> getFeedFilters() {
        return service.getTribeApiCall(CampaignCall.class).getAllFilters();

    }

    public Observable<BriefFilters> getCategories() {
        return service.getTribeApiCall(CampaignCall.class).getCategories();
    }

    /**
     * The flag picks the endpoint: true favourites the category and false unfavourites it. Either
     * way, no request is made until the returned Observable is subscribed.
     */
    public Observable<Object> toggleCategoryFavourite(final int categoryId, final boolean requiresFavourite) {
        if(requiresFavourite){
            return service.getTribeApiCall(CampaignCall.class).favouriteCategory(categoryId);
        } else {
            return service.getTribeApiCall(CampaignCall.class).unfavouriteCategory(categoryId);

        }
    }

    public Observable<Response<Void>> markFilterAsRead(String filterId) {
        return service.getTribeApiCall(CampaignCall.class).markFilterAsRead(filterId);
    }


}
