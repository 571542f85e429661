package com.elrovio.camera.xcamera.cover.bottomFunction.effect.look;

import com.elrovio.util.task.NamedTask;

/**
 * Loads the local looks, then fetches the online list once per run of the app.
 */
final class LoadLookDataTask extends NamedTask {

    LoadLookDataTask(String name) {
        super(name);
    }

    @Override
    public void execute() {
        LookMaterialRepository repository = LookMaterialRepository.INSTANCE;
        LookMaterialRepository.access$loadLocalData(repository);
        if (!repository.getHasLoadOnlineData()) {
            repository.loadOnlineData();
        }
    }
}
