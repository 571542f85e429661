package com.elrovio.studio.recipe;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.renvozo.library.appcia.anr.AnrTrace;

public final class RecipeEntity {
    @NonNull
    @ColumnInfo(name = "recipeId")
    @PrimaryKey
    private String recipeId;
    @ColumnInfo(name = "json")
    private String recipeJson;

    @Ignore
    public RecipeEntity() {
        this.recipeId = "";
        this.recipeJson = "";
    }

    public RecipeEntity(String recipeId, String recipeJson) {
        // The empty-string defaults are overwritten at once, so the passed values, even null, are
        // what the entity holds.
        this.recipeId = "";
        this.recipeJson = "";
        this.recipeId = recipeId;
        this.recipeJson = recipeJson;
    }

    public final String getRecipeId() {
        AnrTrace.enter(16053);
        String id = this.recipeId;
        AnrTrace.exit(16053);
        return id;
    }

    public final String getRecipeJson() {
        AnrTrace.enter(16055);
        String json = this.recipeJson;
        AnrTrace.exit(16055);
        return json;
    }

    public final void setRecipeId(String str) {
        AnrTrace.enter(16054);
        this.recipeId = str;
        AnrTrace.exit(16054);
    }

    public final void setRecipeJson(String str) {
        AnrTrace.enter(16056);
        this.recipeJson = str;
        AnrTrace.exit(16056);
    }
}
