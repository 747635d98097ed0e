/*
 * Wraps the Retrofit client for the radio API and turns its raw responses into APICall results.
 * Each static helper builds a fresh APIService, fills a query map from APIConstants, and enqueues
 * the request. Its Callback then checks the response and calls onSuccess with a list of Radio, or
 * one of the two onFailure forms. Instances remember their last enqueued GET calls so that they
 * can be cancelled later.
 */
package com.garbeno.abssstations.manager.http;

import com.garbeno.abssstations.dao.model.Radio;
import com.garbeno.abssstations.manager.http.response.BaseResponse;
import com.garbeno.abssstations.manager.http.response.RadioResponse;
import com.garbeno.abssstations.manager.http.response.RadiosResponse;
import com.garbeno.abssstations.utils.LogHelper;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.realm.RealmObject;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Service class with webservice implementation
 *
 */
public class APIService {

    /**
     * Realm models extend RealmObject. Skipping the fields that RealmObject itself declares keeps
     * Gson from reading or writing Realm's internal state when it maps JSON to and from models.
     */
    private static Gson gson = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
        @Override
        public boolean shouldSkipField(FieldAttributes f) {
            return f.getDeclaringClass().equals(RealmObject.class);
        }

        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }
    }).create();

    //create a base builder for web service client creation
    private static Retrofit.Builder builder = new Retrofit.Builder()
            .baseUrl(APIConstants.API_BASE_URL)
            .addConverterFactory(GsonConverterFactory.create(gson));


    /**
     * Created once per instance from the Retrofit built in the constructor, so every call made
     * through it uses that instance's OkHttp client.
     */
    private final IRadiosAPIClient apiClient;
    /**
     * These hold only the most recently enqueued call of each kind. A second getAppRadio
     * overwrites the first, after which only the newer call can be cancelled.
     */
    private Call appRadioCall, appRadiosWithIdsCall;

    public APIService(boolean multipart) {

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder().addNetworkInterceptor(new RadiosOkHttpInterceptor());
        // The multipart client is a plain OkHttp client without RadiosOkHttpInterceptor. The
        // static helpers below all pass false, so their requests go through the interceptor.
        if(multipart) {
            httpClient = new OkHttpClient.Builder();
        }

        // The Retrofit.Builder is static and shared by every instance. client() replaces its
        // client each time before build(), so each Retrofit gets the client chosen just above.
        Retrofit retrofit = builder.client(httpClient.build()).build();

        apiClient = retrofit.create(IRadiosAPIClient.class);
    }

    public void getAppRadio (HashMap<String, String> queryMap, Callback<RadioResponse> callback){

        Call call = apiClient.getAppRadio(queryMap);
        call.enqueue(callback);
        // The call is stored only after it has been enqueued. cancelGetAppRadio therefore finds
        // null until the first request has started.
        appRadioCall = call;

    }

    /**
     * Api will send complete data of a device given specific IDs
     */
    public void getAppRadiosWithIds (HashMap<String, String> queryMap, Callback<RadiosResponse> callback){

        Call call = apiClient.getAppRadiosWithIds(queryMap);
        call.enqueue(callback);
        appRadiosWithIdsCall = call;


    }

    /**
     * Cancels the call that getAppRadio enqueued last on this service.
     */
    public void cancelGetAppRadio(HashMap<String, String> queryMap){
        if (appRadioCall != null)
            appRadioCall.cancel();
    }

    /**
     * Same as cancelGetAppRadio, for the call of getAppRadiosWithIds.
     */
    public void cancelGetAppRadiosWithIds(HashMap<String, String> queryMap){
        if (appRadiosWithIdsCall != null)
            appRadiosWithIdsCall.cancel();
    }

    public Call<BaseResponse> postAppSuggestion(long id, String name, String text, String photo,
                                                Callback<BaseResponse> callback){

        Call<BaseResponse> call;
        // Without a photo the suggestion is sent as a form-encoded POST. With a photo it becomes a
        // multipart POST that carries the same name and text as text/plain parts.
        if(photo == null) {
            call = apiClient.postSuggestion(id, name, text);
            call.enqueue(callback);
        } else {

            // The file is only opened when OkHttp writes the request body. A path that does not
            // exist therefore shows up later, as a failure passed to the callback, not as an
            // exception here.
            File file = new File(photo);
            // multipart parts: name, text and the photo file
            RequestBody nameBody = RequestBody.create(MediaType.parse("text/plain"), name);
            RequestBody textBody = RequestBody.create(MediaType.parse("text/plain"), text);
            RequestBody photoBody = RequestBody.create(MediaType.parse("image/*"),file);

            call = apiClient.postSuggestion(id, nameBody, textBody, photoBody);
            call.enqueue(callback);

            LogHelper.d("ar_api", "WITH PHOTO: " + file);


        }

        // The call is returned so that the caller can cancel the upload.
        return call;

    }

    /**
     * Asks for the single radio with withEntity=true and hands it over as a list. A successful
     * body without a radio gives an empty list, not a failure.
     */
    public static void getRadio(final APICall<RadioResponse, Radio> callback) {
        APIService apiService = new APIService(false);

        HashMap<String, String> queryMap = new HashMap<>();
        queryMap.put(APIConstants.WITH_ENTITY_TAG, "true");

        apiService.getAppRadio(queryMap, new Callback<RadioResponse>() {
            @Override
            public void onResponse(Call<RadioResponse> call, Response<RadioResponse> response) {

                 if(callback!=null){

                     // Retrofit leaves body() null for HTTP error codes, so both an error status
                     // and an empty body end in onFailure(call, response), not in onSuccess.
                     if(response!=null && response.body()!=null && response.isSuccessful()) {
                         Radio radio = response.body().getRadio();
                         List<Radio> remoteRadios = new ArrayList<Radio>();
                         if(radio!=null)remoteRadios.add(radio);
                         callback.onSuccess(call,response,remoteRadios);
                     }else{
                         callback.onFailure(call,response);
                     }

                 }

            }

            @Override
            public void onFailure(Call<RadioResponse> call, Throwable t) {

                if(callback!=null){
                    callback.onFailure(call,t);
                }
            }
        });

    }

    /**
     * Fetches several radios by id in one GET. A null array throws at ids.length, while an empty
     * array sends an empty ids value.
     */
    public static void getRadios (long[] ids, final APICall<RadiosResponse,Radio> callback) {
        APIService apiService = new APIService(false);

        StringBuffer sb = new StringBuffer();

        for(int i = 0; i< ids.length; ++i){

            sb.append(ids[i]);

            // A comma is added after every id but the last, so [5, 9] becomes "5,9" with no
            // trailing comma.
            if(i < ids.length-1) sb.append(",");

        }

        HashMap<String, String> queryMap = new HashMap<>();
        queryMap.put(APIConstants.WITH_ENTITY_TAG, "true");
        queryMap.put(APIConstants.IDS_TAG, sb.toString());

        apiService.getAppRadiosWithIds(queryMap, new Callback<RadiosResponse>() {
            @Override
            public void onResponse(Call<RadiosResponse> call, Response<RadiosResponse> response) {

                if(callback!=null){

                    if(response!=null && response.body()!=null && response.isSuccessful()){
                        List<Radio> remoteRadios = response.body().getRadios();
                        // A missing list in the body is replaced by an empty one, so onSuccess
                        // always gets a list that can be iterated.
                        if(remoteRadios==null) {
                            remoteRadios = new ArrayList<Radio>();
                        }
                        callback.onSuccess(call,response,remoteRadios);
                    }else{
                        callback.onFailure(call,response);
                    }

                }

            }

            @Override
            public void onFailure(Call<RadiosResponse> call, Throwable t) {

                if(callback!=null){
                    callback.onFailure(call,t);
                }
            }
        });

    }

    public static Call<BaseResponse> postSuggestion(long id, String name, String text, String photo,
                                                    Callback<BaseResponse> callback){
        // A new service, and with it a new Retrofit and OkHttp client, is built for every
        // suggestion that is posted.
        APIService apiService = new APIService(false);

        return apiService.postAppSuggestion(id, name, text, photo, callback);

    }
}
