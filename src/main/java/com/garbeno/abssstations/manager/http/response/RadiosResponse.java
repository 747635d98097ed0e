/*
 * Gson model of the radios-by-ids answer. It adds the radio list and the paging numbers to the
 * shared code and message fields. Only the radio list has a getter; the total, the current page
 * and the page count are parsed but not exposed.
 */
package com.garbeno.abssstations.manager.http.response;

import com.garbeno.abssstations.dao.model.Radio;
import com.garbeno.abssstations.manager.http.APIConstants;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the radios-by-ids call: the radios under "data" and the paging tags.
 */
public class RadiosResponse extends BaseResponse {

    @SerializedName(APIConstants.DATA_TAG)
    private List<Radio> radios;

    @SerializedName(APIConstants.TOTAL_RESULTS_TAG)
    private int totalResults;

    @SerializedName(APIConstants.CURRENT_PAGE_TAG)
    private int currentPage;

    @SerializedName(APIConstants.NUMBER_OF_PAGES_TAG)
    private int numberOfPages;

    /**
     * Returns the parsed list as is. It is null when the JSON has no data key.
     */
    public List<Radio> getRadios() {
        return radios;
    }
}
