// Stand-in for the GIPHY core SDK (not served): the service can't be reached, so every request completes with an error.
package com.giphy.sdk.core.network.api;

import com.giphy.sdk.core.models.enums.LangType;
import com.giphy.sdk.core.models.enums.MediaType;
import com.giphy.sdk.core.models.enums.RatingType;
import com.giphy.sdk.core.network.response.ListMediaResponse;

public class GPHApiClient {
    public void trending(MediaType type, Integer limit, Integer offset, RatingType rating,
                         CompletionHandler<ListMediaResponse> completionHandler) {
        completionHandler.onComplete(null, new IllegalStateException("GIPHY is not available"));
    }

    public void search(String searchQuery, MediaType type, Integer limit, Integer offset, RatingType rating,
                       LangType lang, CompletionHandler<ListMediaResponse> completionHandler) {
        completionHandler.onComplete(null, new IllegalStateException("GIPHY is not available"));
    }
}
