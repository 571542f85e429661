/*
 * When invoked, it only clears the studio config's need-delete-draft flag by setting it to false.
 */
package com.elrovio.studio

internal object GotoImageSaveAndShareFragment : () -> Unit {
    override fun invoke() {
        clearDraftFlag()
    }

    private fun clearDraftFlag() {
        StudioConfig.setNeedDeleteDraft(false)
    }
}
