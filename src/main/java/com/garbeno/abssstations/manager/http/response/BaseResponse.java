package com.garbeno.abssstations.manager.http.response;

import com.garbeno.abssstations.manager.http.APIConstants;
import com.google.gson.annotations.SerializedName;

/**
 * Fields every API answer carries: a status code and a message.
 */
public class BaseResponse {

    /**
     * The code from the body, separate from the HTTP status. It stays 0 when the key is missing.
     */
    @SerializedName(APIConstants.CODE_TAG)
    private int code;

    /**
     * Null when the body has no message.
     */
    @SerializedName(APIConstants.MESSAGE_TAG)
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
