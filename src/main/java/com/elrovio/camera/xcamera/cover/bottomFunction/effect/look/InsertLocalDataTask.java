package com.elrovio.camera.xcamera.cover.bottomFunction.effect.look;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renvozo.template.bean.LookMaterial;

import java.io.InputStreamReader;
import java.io.Reader;
import java.util.List;

import app.util.AppContextHolder;

/**
 * Puts the built-in looks (a JSON list in the assets) into the database once, then reloads the
 * local looks. Without the list nothing is marked, so the next start tries again.
 */
final class InsertLocalDataTask implements Runnable {
    public static final InsertLocalDataTask INSTANCE = new InsertLocalDataTask();

    static final String BUILT_IN_ASSET = "look/look_config.json";

    private InsertLocalDataTask() {
    }

    @Override
    public void run() {
        List<LookMaterial> looks;
        try (Reader reader = new InputStreamReader(AppContextHolder.getContext().getAssets().open(BUILT_IN_ASSET), "UTF-8")) {
            looks = new Gson().fromJson(reader, new TypeToken<List<LookMaterial>>() {
            }.getType());
        } catch (Exception e) {
            return;
        }
        if (looks != null && !looks.isEmpty()) {
            LookMaterialRepository.INSTANCE.getLookMaterialDao().insertLooks(looks.toArray(new LookMaterial[0]));
        }
        LookConfig.INSTANCE.setInsertedLocalData(true);
        LookMaterialRepository.access$loadLocalData(LookMaterialRepository.INSTANCE);
    }
}
