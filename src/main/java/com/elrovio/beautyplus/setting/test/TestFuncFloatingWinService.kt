/*
 * Shows a small round overlay button above other apps that opens TestFuncActivity when tapped and
 * can be dragged around the screen. onCreate prepares one shared set of window layout parameters
 * and registers a broadcast receiver. onStartCommand and the receiver add or remove the same view
 * through that shared state. A processStatus extra of 0 shows the button and 1 hides it. onDestroy
 * detaches the view and unregisters the receiver.
 */
package com.elrovio.beautyplus.setting.test

import android.annotation.SuppressLint
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.PixelFormat
import android.os.Build
import android.os.IBinder
import android.provider.Settings
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import com.elrovio.beautyplus.R
import com.elrovio.widget.CircleImageView
import java.lang.ref.WeakReference

/**
 * 测试功能入口浮窗
 */
class TestFuncFloatingWinService : Service() {

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        layoutParams.apply {
            // The overlay window type depends on the API level, since TYPE_SYSTEM_ALERT is not
            // accepted for overlays from Android O onward.
            type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            } else WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
            format = PixelFormat.RGBA_8888
            gravity = Gravity.START or Gravity.TOP
            // The window never takes focus, so key input stays with the app beneath, and touches
            // outside the button pass through to windows behind it.
            flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
            width = floatingSize
            height = floatingSize
            // This sets the right edge flush with the short side: with a short side of 1080 and
            // floatingSize 120, x is 960.
            x = com.renvozo.library.device.DeviceUtils.getShortSide() - floatingSize
            y = com.renvozo.library.device.DeviceUtils.getScreenHeight() / 2 + floatingSize
        }

        //注册广播用于接收进程状态变化
        registerReceiver(
            processStatusReceiver,
            IntentFilter().apply {
                addAction("com.elrovio.beautyplus.PROCESS_STATUS_CHANGE")
            }
        )
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // This may run on every start request, but addFloatingView only attaches the view when it
        // is not already attached.
        addFloatingView()
        val onStartCommand = super.onStartCommand(intent, flags, startId)
        return onStartCommand
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view is detached before the reference is cleared; otherwise it would stay on screen
        // with nothing left to remove it.
        removeFloatingView()
        floatingView = null

        //取消广播
        unregisterReceiver(processStatusReceiver)
    }

    private val windowManager: WindowManager by lazy { getSystemService(Context.WINDOW_SERVICE) as WindowManager }
    private val layoutParams: WindowManager.LayoutParams by lazy { WindowManager.LayoutParams() }
    private var floatingView: CircleImageView? = null
    private val floatingSize: Int = com.renvozo.library.device.DeviceUtils.dpToPx(40F)

    @SuppressLint("ClickableViewAccessibility")
    private fun addFloatingView() {
        val isCanDrawOverlays = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Settings.canDrawOverlays(this)
        } else true
        // Without overlay permission this returns silently, and the service keeps running with no
        // button. Below Android M the permission is treated as granted.
        if (!isCanDrawOverlays) return

        // The view is built once and reused across every hide and show cycle.
        floatingView ?: kotlin.run {
            floatingView = CircleImageView(applicationContext).apply {
                setFullCircle(true)
                setImageResource(R.drawable.setting_test_func_entry_ic)
                // The drag listener gets the same layoutParams instance, so a dragged position
                // persists when the view is removed and added again.
                setOnTouchListener(DragTouchListener(windowManager, this@TestFuncFloatingWinService.layoutParams))
                setOnClickListener {
                    val intent = Intent(this@TestFuncFloatingWinService, TestFuncActivity::class.java)
                    // NEW_TASK is required because the activity is started from a Service context
                    // rather than an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    this@TestFuncFloatingWinService.startActivity(intent)
                }
            }
        }


        // The parent check prevents adding an already attached view to the WindowManager a second
        // time.
        if (floatingView?.parent == null) {
            windowManager.addView(this.floatingView, layoutParams)
        }
    }

    private fun removeFloatingView() {
        if (floatingView?.parent != null) {
            windowManager.removeView(floatingView)
        }
    }

    /**
     * This is lazy, so registration and unregistration use the same receiver instance.
     */
    private val processStatusReceiver: ProcessStatusReceiver by lazy { ProcessStatusReceiver(this) }

    private class ProcessStatusReceiver(service: TestFuncFloatingWinService) : BroadcastReceiver() {
        private val serviceRef = WeakReference(service)

        override fun onReceive(context: Context?, intent: Intent?) {
            //当前服务的弱引用为空无需处理
            val service = serviceRef.get() ?: return
            //获取当前进程状态
            val processStatus = intent?.getIntExtra("processStatus", -1) ?: -1
            when (processStatus) {
                //状态为0时显示入口浮窗
                0 -> service.addFloatingView()
                //状态为1时隐藏入口浮窗
                1 -> service.removeFloatingView()
            }
        }
    }

    private class DragTouchListener(
        val windowManager: WindowManager,
        val layoutParams: WindowManager.LayoutParams
    ) : View.OnTouchListener {

        private var lastRawX = 0
        private var lastRawY = 0

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(view: View?, event: MotionEvent?): Boolean {
            when (event!!.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastRawX = event.rawX.toInt()
                    lastRawY = event.rawY.toInt()
                }
                // Each move event is measured against the previous event, not the initial press.
                MotionEvent.ACTION_MOVE -> {
                    val currentRawX = event.rawX.toInt()
                    val currentRawY = event.rawY.toInt()

                    val oldX = lastRawX
                    val oldY = lastRawY

                    this.lastRawX = currentRawX
                    this.lastRawY = currentRawY

                    val deltaX = currentRawX - oldX
                    val deltaY = currentRawY - oldY

                    // For example, moving from rawX 500 to 530 shifts the window 30 pixels right.
                    layoutParams.x += deltaX
                    layoutParams.y += deltaY

                    windowManager.updateViewLayout(view, layoutParams)
                }
            }
            // Returning false lets the view's own touch handling run, so the click listener still
            // fires.
            return false
        }

    }

}
