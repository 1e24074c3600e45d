/*
 * Retrofit call that fetches any absolute URL as a streamed, unbuffered body, emitted through an
 * RxJava Observable.
 */
package co.pridetix.tribeinfluencer.network

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

import rx.Observable

interface FileDownloadInterface {
    @GET
    @Streaming
    fun downloadFileByUrl(@Url fileUrl: String?): Observable<Response<ResponseBody>>
}
