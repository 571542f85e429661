package com.elrovio.studio

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/**
 * Base of the studio's view models that work on the application rather than on one screen.
 */
open class BaseStudioViewModel(application: Application) : AndroidViewModel(application)
