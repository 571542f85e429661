package com.elrovio.camera.xcamera.cover.bottomFunction.effect.filter

/**
 * The subscription offer shown in the store's pro row: online background, discount text, offer
 * end time (ms, 0 = none) and free-trial days (0 = none). One current instance, held by the
 * companion; it starts empty so readers need no null check.
 */
class SubscribeInfo(
    var bgPath: String? = null,
    var saveText: String? = null,
    var endTime: Long = 0L,
    var freeTrialDays: Int = 0
) {
    companion object {
        @JvmStatic
        var subscribeInfo: SubscribeInfo = SubscribeInfo()
    }
}
