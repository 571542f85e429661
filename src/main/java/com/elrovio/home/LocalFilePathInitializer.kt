package com.elrovio.home

import app.util.AppContextHolder
import java.io.File

/**
 * The folder the online dialogs' media files are kept in, in the app's own files folder.
 */
class LocalFilePathInitializer : () -> String {
    override fun invoke(): String =
        File(AppContextHolder.getAppContext().filesDir, "online_dialog").path
}
