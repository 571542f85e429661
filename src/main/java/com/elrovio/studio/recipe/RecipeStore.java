/*
 * Shares recipe lists through one static LiveData held by a singleton, so every caller that
 * observes or posts to it sees the same stream.
 */
package com.elrovio.studio.recipe;

import androidx.lifecycle.MutableLiveData;

import com.renvozo.library.appcia.anr.AnrTracer;
import java.util.List;

public final class RecipeStore {
    private static final MutableLiveData<List<RecipeEntity>> recipeDataEvent;
    public static final RecipeStore INSTANCE;

    static {
        AnrTracer.enter(5332);
        INSTANCE = new RecipeStore();
        // Created with no value, so observers receive nothing until a list is set or posted.
        recipeDataEvent = new MutableLiveData();
        AnrTracer.exit(5332);
    }

    private RecipeStore() {
    }

    public final MutableLiveData<List<RecipeEntity>> getRecipeDataEvent() {
        AnrTracer.enter(5330);
        MutableLiveData<List<RecipeEntity>> event = recipeDataEvent;
        AnrTracer.exit(5330);
        return event;
    }

    public final void loadRecipes() {
        AnrTracer.enter(5331);
        AnrTracer.exit(5331);
    }
}
