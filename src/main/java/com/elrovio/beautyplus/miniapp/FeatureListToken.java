/*
 * Gson type token for an ArrayList of MiniAppItem, which FeatureMergeTask uses to parse order
 * JSON.
 */
package com.elrovio.beautyplus.miniapp;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class FeatureListToken extends TypeToken<ArrayList<MiniAppItem>> {

    final FeatureMergeTask owner;

    FeatureListToken(FeatureMergeTask owner) {
        this.owner = owner;
    }

}
