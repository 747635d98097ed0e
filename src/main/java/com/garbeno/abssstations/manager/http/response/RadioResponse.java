package com.garbeno.abssstations.manager.http.response;

import com.garbeno.abssstations.dao.model.Radio;
import com.garbeno.abssstations.manager.http.APIConstants;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the single radio call; the radio comes under "data".
 */
public class RadioResponse extends BaseResponse {

    /**
     * Null when the body has no "data" key.
     */
    @SerializedName(APIConstants.DATA_TAG)
    private Radio radio;

    public Radio getRadio() {
        return radio;
    }
}
