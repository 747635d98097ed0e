/*
 * Callback for one API request: success brings the parsed items as a list, failure comes from an
 * unsuccessful response or a thrown error.
 */
package com.garbeno.abssstations.manager.http;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public interface APICall<SUCCESS,ITEM> {

    void onSuccess(Call<SUCCESS> call, Response<SUCCESS> response, List<ITEM> response_array);
    void onFailure(Call<SUCCESS> call, Response<SUCCESS> response);
    void onFailure(Call<SUCCESS> call, Throwable t);

}
