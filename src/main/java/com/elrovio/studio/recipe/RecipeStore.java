package com.elrovio.studio.recipe;

import androidx.lifecycle.MutableLiveData;

import com.renvozo.library.appcia.anr.AnrTrace;

import java.util.List;

public final class RecipeStore {
    private static final MutableLiveData<List<RecipeEntity>> recipeDataEvent;
    public static final RecipeStore INSTANCE;

    static {
        AnrTrace.enter(5332);
        INSTANCE = new RecipeStore();
        // One shared LiveData for the whole process; observers of the singleton all see the same
        // recipe list.
        recipeDataEvent = new MutableLiveData();
        AnrTrace.exit(5332);
    }

    private RecipeStore() {
    }

    public final MutableLiveData<List<RecipeEntity>> getRecipeDataEvent() {
        AnrTrace.enter(5330);
        MutableLiveData<List<RecipeEntity>> event = recipeDataEvent;
        AnrTrace.exit(5330);
        return event;
    }

    /**
     * This method posts nothing to recipeDataEvent, so observers receive no value from it.
     */
    public final void loadRecipes() {
        AnrTrace.enter(5331);
        AnrTrace.exit(5331);
    }
}
