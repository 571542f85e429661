/*
 * Handles the response to the online look list request. getType, onResponse and onComplete hand
 * their work to CallbackUtils. onSuccess moves the storing onto a named cached task, and onFailure
 * only clears the loading flag. The repository flags hasLoadOnlineData and loadingOnlineData set
 * here are what LoadLookDataTask reads to decide whether to fetch again.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.effect.look;

import com.elrovio.util.TaskExecutor;
import com.renvozo.template.bean.LookMaterial;

import java.lang.reflect.Type;
import java.util.List;

import app.material.dao.LookMaterialDao;
import app.network.ApiResponse;
import app.network.CallbackUtils;
import app.network.ResponseCallback;
import okhttp3.Response;

/**
 * Takes the online look list: stores each look (keeping the download state of a look already
 * stored), remembers the list's data version and reloads the local looks.
 */
final class OnlineFetchCallback implements ResponseCallback<ApiResponse<List<LookMaterial>>> {

    @Override
    public Type getType() {
        return CallbackUtils.resolveType(this);
    }

    @Override
    public boolean onResponse(Response response) {
        return CallbackUtils.handleResponse(this, response);
    }

    @Override
    public void onSuccess(ApiResponse<List<LookMaterial>> response) {
        // A null response leaves both values null. Nothing is stored and the data version is kept,
        // but the flags are still set and the local looks are reloaded.
        final List<LookMaterial> looks = response == null ? null : response.getData();
        final String update = response == null ? null : response.getUpdate();
        TaskExecutor.executeCachedNamed("saveOnlineLooks", new Runnable() {
            @Override
            public void run() {
                LookMaterialRepository repository = LookMaterialRepository.INSTANCE;
                if (looks != null && !looks.isEmpty()) {
                    LookMaterialDao dao = repository.getLookMaterialDao();
                    for (LookMaterial look : looks) {
                        // A look the database already has keeps its downloaded mark, so a
                        // refreshed list does not make a finished download look undone; the rest
                        // of the row is what the server sent.
                        LookMaterial stored = dao.findByKey(look.getId());
                        if (stored != null) {
                            look.setDownloaded(stored.isDownloaded());
                        }
                    }
                    dao.insertLooks(looks.toArray(new LookMaterial[0]));
                }
                if (update != null) {
                    LookConfig.INSTANCE.setDataVersion(update);
                }
                // This is set even for an empty list, so LoadLookDataTask does not fetch again
                // during this run.
                repository.setHasLoadOnlineData(true);
                repository.setLoadingOnlineData(false);
                LookMaterialRepository.access$loadLocalData(repository);
            }
        });
    }

    @Override
    public void onFailure(Throwable throwable) {
        // hasLoadOnlineData stays false, so a later LoadLookDataTask run requests the list again.
        LookMaterialRepository.INSTANCE.setLoadingOnlineData(false);
    }

    @Override
    public void onComplete() {
        CallbackUtils.completeCallback(this);
    }
}
