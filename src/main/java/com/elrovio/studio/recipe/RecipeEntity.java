/*
 * Holds one saved recipe as a Room row: a non-null string primary key plus its JSON text, with
 * plain getters and setters.
 */
package com.elrovio.studio.recipe;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.renvozo.library.appcia.anr.AnrTracer;
public final class RecipeEntity {
    @NonNull
    @ColumnInfo(name = "recipeId")
    @PrimaryKey
    private String recipeId;
    @ColumnInfo(name = "json")
    private String recipeJson;

    /**
     * Marked ignored so that Room builds rows through the two-argument constructor; this one sets
     * both fields to empty strings.
     */
    @Ignore
    public RecipeEntity() {
        this.recipeId = "";
        this.recipeJson = "";
    }

    /**
     * The empty-string defaults are overwritten at once, so the fields hold exactly the arguments;
     * for example ("7", "{}") gives id "7" and JSON "{}".
     */
    public RecipeEntity(String recipeId, String recipeJson) {
        this.recipeId = "";
        this.recipeJson = "";
        this.recipeId = recipeId;
        this.recipeJson = recipeJson;
    }

    public final String getRecipeId() {
        AnrTracer.enter(16053);
        String id = this.recipeId;
        AnrTracer.exit(16053);
        return id;
    }

    public final String getRecipeJson() {
        AnrTracer.enter(16055);
        String json = this.recipeJson;
        AnrTracer.exit(16055);
        return json;
    }

    public final void setRecipeId(String str) {
        AnrTracer.enter(16054);
        this.recipeId = str;
        AnrTracer.exit(16054);
    }

    public final void setRecipeJson(String str) {
        AnrTracer.enter(16056);
        this.recipeJson = str;
        AnrTracer.exit(16056);
    }
}
