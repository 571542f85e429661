/*
 * Starts listening for connectivity changes only when the network is unavailable as the observed
 * lifecycle is created, and uses the first broadcast that reports an available active network to
 * trigger a single sticker pull. The instance has to be added as an observer of a lifecycle so the
 * create and destroy callbacks run. The isRegister flag ties these callbacks together, so only a
 * receiver that was actually registered gets unregistered.
 */
package com.elrovio.studio.sticker

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.renvozo.library.util.net.NetworkUtil
import app.util.AppContextHolder
import org.aspectj.lang.JoinPoint
/**
 * 监听网络，拉取贴纸数据
 */
class NetWorkStateReceiver(private val ctx: Context) : BroadcastReceiver(), LifecycleObserver {
    private var isRegister = false
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onActivityCreate() {
        // If the network is already up at creation, no receiver is registered, and any sticker
        // pull has to come from elsewhere.
        if (!NetworkUtil.isNetworkAvailable(AppContextHolder.getApplication())) {
            isRegister = true
            ctx.registerReceiver(this, IntentFilter().apply { addAction(ConnectivityManager.CONNECTIVITY_ACTION) })
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onActivityDes() {
        // Android throws IllegalArgumentException when unregistering a receiver that was never
        // registered, so the flag guards this call.
        if (isRegister)
            ctx.unregisterReceiver(this)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            ConnectivityManager.CONNECTIVITY_ACTION -> {
                val connectivityManager = AppContextHolder.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                @Suppress("DEPRECATION")
                val netInfo = connectivityManager.activeNetworkInfo
                // activeNetworkInfo is null when there is no active network, and comparing with
                // true treats null as unavailable.
                if (netInfo?.isAvailable == true) {
                    // Several connectivity broadcasts can arrive, so isPulled keeps the data from
                    // being pulled again.
                    if (!StickerManager.INSTANCE.isPulled()) {
                        StickerManager.INSTANCE.pullData()
                    }

                }
            }
        }
    }

    companion object {
        /**
         * The body of the woven activeNetworkInfo call that NetworkInfoTask runs.
         */
        @JvmStatic
        @Suppress("DEPRECATION", "UNUSED_PARAMETER")
        fun networkInfoAroundBody(thiz: NetWorkStateReceiver, connectivityManager: ConnectivityManager, joinPoint: JoinPoint?): NetworkInfo? =
            connectivityManager.activeNetworkInfo
    }
}
