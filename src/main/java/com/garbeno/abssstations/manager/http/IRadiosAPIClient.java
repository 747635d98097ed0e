/*
 * Retrofit interface for the radio API. Retrofit resolves each path against
 * APIConstants.API_BASE_URL: two GETs for one radio or a list, and two forms of the suggestion
 * POST.
 */
package com.garbeno.abssstations.manager.http;

import com.garbeno.abssstations.manager.http.response.BaseResponse;
import com.garbeno.abssstations.manager.http.response.RadioResponse;
import com.garbeno.abssstations.manager.http.response.RadiosResponse;

import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface IRadiosAPIClient {

    /**
     * The radio id 5 is fixed in the path, so only the query parameters change from call to call.
     */
    @GET("radios/5")
    Call<RadioResponse> getAppRadio(@QueryMap HashMap<String, String> queryMap);

    @GET("radios")
    Call<RadiosResponse> getAppRadiosWithIds (@QueryMap HashMap<String, String> queryMap);

    @FormUrlEncoded
    @POST("radios/{id}/suggestions")
    Call<BaseResponse> postSuggestion(@Path("id") long id, @Field("name") String name, @Field("text") String text);

    /**
     * The part name closes the name in the Content-Disposition header and adds a filename, so the
     * photo is always sent as image.png, whatever its path on disk.
     */
    @Multipart
    @POST("radios/{id}/suggestions")
    Call<BaseResponse> postSuggestion(@Path("id") long id, @Part("name") RequestBody name, @Part("text") RequestBody content, @Part("photo\"; filename=\"image.png\"") RequestBody file);
}
