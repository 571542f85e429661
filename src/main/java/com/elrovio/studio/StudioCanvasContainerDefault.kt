/*
 * Default container, built only inside its module, with no own members.
 */
package com.elrovio.studio

class StudioCanvasContainerDefault internal constructor(): StudioCanvasBase()
