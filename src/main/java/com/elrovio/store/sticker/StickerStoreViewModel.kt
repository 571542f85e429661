package com.elrovio.store.sticker

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.renvozo.template.bean.StickerCategory
import com.renvozo.template.bean.StickerGroup

/**
 * State shared by the sticker store's pages: the category list they show, and the taps they pass
 * up to the store (custom sticker banner, group selection, try button).
 */
class StickerStoreViewModel(application: Application) : AndroidViewModel(application) {

    val categoryList = MutableLiveData<List<StickerCategory>>()

    val refreshEvent = MutableLiveData<Boolean>()

    val customStickerEvent = MutableLiveData<Int>()

    val groupSelectEvent = MutableLiveData<StickerGroup>()

    val tryClickLiveData = MutableLiveData<Int>()
}
