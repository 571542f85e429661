/*
 * Builds a developer test screen whose rows either flip saved debug flags or run one-off actions,
 * such as clearing app data, opening test pages or deep links, starting a test purchase, or
 * producing crashes or a heap dump. onCreate sets the layout first, then subscribes to the view
 * model, then wires the views, which are reached through the findViewById extension properties at
 * the end of the file. Most switches read their starting state from AppSettings or SubscribePrefs
 * and write each change straight back. The crash and SO-miss rows go through the view model
 * instead, and the counts it publishes come back to observers that act only when a count reaches
 * zero. The number typed into et_input is saved each time the activity stops.
 */
package com.elrovio.beautyplus.setting.test

import android.Manifest
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.util.AppContextHolder
import app.prefs.AppSettings
import app.prefs.ArMaterialConfig
import app.prefs.SubscribePrefs
import com.android.billingclient.api.Purchase
import com.elrovio.beautyfilter.NewFilterConfig
import com.elrovio.beautyfilter.NoStickLiveData
import com.elrovio.beautyplus.BaseActivity
import com.elrovio.beautyplus.router.DeepLinkRouter
import com.elrovio.beautyplus.setting.abtest.ABTestSettingActivity
import com.elrovio.beautyplus.setting.widget.SwitchView
import com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.ArMaterialManager
import com.elrovio.camera.xcamera.cover.bottomFunction.effect.look.LookConfig
import com.elrovio.camera.xcamera.widget.CameraSwitchButton
import com.elrovio.repository.XRepository
import com.elrovio.studio.doodle.DoodleConfig
import com.elrovio.studio.sticker.StickerConfig
import com.elrovio.util.GoFunctionUtils
import com.elrovio.util.delegate.process.SdcardTreeProcess
import com.elrovio.util.fragmentdelegate.ProcessRunner
import com.elrovio.util.result.PermissionCallback
import com.elrovio.util.result.PermissionRequester
import com.elrovio.util.result.PermissionResult
import com.elrovio.widget.title.XTitleBar
import com.elrovio.widget.title.OnTitleBarClickListener
import com.renvozo.global.billing.product.data.Product
import com.renvozo.library.util.Debug.Debug
import com.renvozo.mtlab.beautyplus.utils.MeituCrashUtil
import com.pixocial.uichecker.inspect.xInspectActivity
import com.elrovio.beautyplus.R

/**
 * Rows that need no state of their own register the activity itself as their click listener, so
 * they share the single onClick dispatch below.
 */
class TestFuncActivity : BaseActivity(), View.OnClickListener {
    /**
     * Lazy, so the provider is first asked for the ViewModel when observeViewModel runs during
     * onCreate, after the activity is attached; later reads return the same instance.
     */
    private val viewModelLazy: Lazy<TestFuncViewModel> = lazy {
        ViewModelProviders.of(this).get(TestFuncViewModel::class.java)
    }

    /**
     * ActivityManager.clearApplicationUserData wipes all of the app's stored data, including every
     * flag this screen writes, and the system then kills the app's process.
     */
    private fun clearAppData() {
        (AppContextHolder.getContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
            .clearApplicationUserData()
    }


    /**
     * Each read goes through the lazy above, so whichever code touches it first creates the
     * ViewModel.
     */
    private val viewModel: TestFuncViewModel
        get() = viewModelLazy.value

    /**
     * Registers the activity as a lifecycle-bound observer of the view model's streams, so the
     * callbacks below run only while the activity is alive.
     */
    private fun observeViewModel() {
        viewModel.consumeData.observe(this, Observer<Any?> { })

        viewModel.dialogEvent.observe(this, Observer<Any?> { })

        // The value is the remaining tap count for the crash-dialog row. For 3, the label asks for
        // 3 more taps. For 0 or below, the label goes back to the full count of 5, the crashDebug
        // switch is inverted and its new state is saved. Null values are ignored.
        viewModel.switchCrashDebugState.observeLatest(this, object : NoStickLiveData.VersionedObserver<Int?>() {
            override fun onNewValue(value: Int?) {
                value?.let {
                    if (it <= 0) {
                        vTvCrashDebug.text = "闪退弹窗（再点文字5次以开启/关闭）"
                        crashDebug.setOpened(!crashDebug.isOpened())
                        // isOpened is read after the flip, so the saved flag matches what the
                        // switch now shows.
                        AppSettings.setCrashDebugOpen(crashDebug.isOpened())
                    } else {
                        vTvCrashDebug.text = "闪退弹窗（再点文字${it}次以开启/关闭）"
                    }
                }
            }
        })

        // Same counter pattern for the native crash row, but reaching zero calls createCrash
        // instead of toggling a flag. Nothing is saved, and the label is rewritten only while the
        // count is positive.
        viewModel.switchCppCrashDebugState.observeLatest(this, object : NoStickLiveData.VersionedObserver<Int?>() {
            override fun onNewValue(value: Int?) {
                value?.let {
                    if (it <= 0) {
                        MeituCrashUtil.createCrash()
                    } else {
                        vTvCppCrashDebug.text = "闪退弹窗（再点文字${it}次以开启/关闭）"
                    }
                }
            }
        })

        // Mirrors the crash-dialog counter for the SO-miss row: at zero or below the label resets
        // to 5 taps, soMissDebug is inverted and saved through setSoMissDebugOpen.
        viewModel.switchSoMissState.observeLatest(this, object : NoStickLiveData.VersionedObserver<Int?>() {
            override fun onNewValue(value: Int?) {
                value?.let {
                    if (it <= 0) {
                        vTvSoMissDebug.text = "SO 丢失（再点文字5次以开启/关闭）"
                        soMissDebug.setOpened(!soMissDebug.isOpened())
                        AppSettings.setSoMissDebugOpen(soMissDebug.isOpened())
                    } else {
                        vTvSoMissDebug.text = "SO 丢失（再点文字${it}次以开启/关闭）"
                    }
                }
            }
        })

        // Added after the LiveData observers. It hands this activity's lifecycle events to the
        // view model, which addObserver's signature requires to be a lifecycle observer.
        lifecycle.addObserver(viewModel)
    }

    /**
     * An inner class because it needs the activity's viewModel. Each tap is only forwarded; the
     * counting happens in the view model.
     */
    private inner class SoMissDebugClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            viewModel.clickSoMissDebug()
        }

    }

    /**
     * Must run after setContentView, because every view property used here calls findViewById and
     * asserts the result with !!.
     */
    private fun initViews() {
        vTvConsume.setOnClickListener(this)
        vTvClear.setOnClickListener(this)
        vTvABTest.setOnClickListener(this)
        vTvBugKiller.setOnClickListener(this)
        xtb.setOnTitleBarClickListener(object : OnTitleBarClickListener {
            override fun onBackClick(v: View?) {
                finish()
            }
        })
        llUrlJump.setOnClickListener(this)

        llOneThingInTheEnd.setOnClickListener(this)
        // Each switch gets its saved state before its listener is attached, so this first
        // setOpened happens while no listener is registered yet. Some settings take a Context and
        // others do not, following the AppSettings signatures.
        vSwitchDebugEffectTool.setOpened(AppSettings.isDebugEffectToolOpen(vSwitchDebugEffectTool.context))
        vSwitchDebugEffectTool.setOnStateChangedListener(object : SwitchView.OnSwitchStateChangedListener {
            override fun onStateChanged(switchView: SwitchView, isOpen: Boolean) {
                AppSettings.setDebugEffectToolOpen(switchView.context, isOpen)
            }
        })

        // Disabled, and in this code its state is changed only by the tap-counter observer in
        // observeViewModel, never by touching the switch.
        crashDebug.isEnabled = false
        crashDebug.setOpened(AppSettings.isCrashDebugOpen())

        vTvCrashDebug.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                viewModel.clickCrashDebug()
            }

        })
        ll_dialog.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // An explicit Intent that opens DialogTestActivity inside this app.
                val intent = Intent().setClass(this@TestFuncActivity, DialogTestActivity::class.java)
                startActivity(intent)
            }

        })

        // Same arrangement as crashDebug: the switch is disabled and follows the SO-miss counter,
        // and label taps for both the SO-miss and native crash rows go to the view model.
        soMissDebug.isEnabled = false
        soMissDebug.setOpened(AppSettings.isSoMissDebugOpen())
        vTvSoMissDebug.setOnClickListener(SoMissDebugClickListener())
        vTvCppCrashDebug.setOnClickListener(CppCrashDebugClickListener())

        vSwitchTestPrintFaceInfos.setOpened(AppSettings.isTestPrintFaceInfosOpen(vSwitchTestPrintFaceInfos.context))
        vSwitchTestPrintFaceInfos.setOnStateChangedListener(object : SwitchView.OnSwitchStateChangedListener {
            override fun onStateChanged(switchView: SwitchView, isOpen: Boolean) {
                AppSettings.setTestPrintFaceInfosOpen(switchView.context, isOpen)
            }
        })

        vSwitchArDownload.setOpened(AppSettings.isArDownloadOpen(vSwitchArDownload.context))
        vSwitchArDownload.setOnStateChangedListener(object : SwitchView.OnSwitchStateChangedListener {
            override fun onStateChanged(switchView: SwitchView, isOpen: Boolean) {
                AppSettings.setArDownloadOpen(switchView.context, isOpen)
            }
        })

        vSwitchFormalHomeDuration.setOpened(AppSettings.isFormalHomeDurationOpen(vSwitchFormalHomeDuration.context))
        vSwitchFormalHomeDuration.setOnStateChangedListener(object : SwitchView.OnSwitchStateChangedListener {
            override fun onStateChanged(switchView: SwitchView, isOpen: Boolean) {
                AppSettings.setFormalHomeDurationOpen(switchView.context, isOpen)
            }
        })

        vSwitchCameraEffeckCheck.setOpened(AppSettings.isCameraEffectCheckOpen(vSwitchCameraEffeckCheck.context))
        vSwitchCameraEffeckCheck.setOnStateChangedListener(object : SwitchView.OnSwitchStateChangedListener {
            override fun onStateChanged(switchView: SwitchView, isOpen: Boolean) {
                AppSettings.setCameraEffectCheckOpen(switchView.context, isOpen)
            }
        })

        vSwitchFirebaseEventOutput.setOpened(AppSettings.isFirebaseEventOutputOpen())
        vSwitchFirebaseEventOutput.setOnStateChangedListener(object : SwitchView.OnSwitchStateChangedListener {
            override fun onStateChanged(switchView: SwitchView, isOpen: Boolean) {
                AppSettings.setFirebaseEventOutputOpen(isOpen)
            }
        })
        // Turning the UI checker on first asks for READ_EXTERNAL_STORAGE. The flag is saved as
        // true only if the permission is granted. Turning it off needs no permission.
        vSwitchUIChecker.setOpened(AppSettings.isUICheckerOpen())
        vSwitchUIChecker.setOnStateChangedListener(object : SwitchView.OnSwitchStateChangedListener {
            override fun onStateChanged(switchView: SwitchView, isOpen: Boolean) {
                if (isOpen) {
                    PermissionRequester(this@TestFuncActivity)
                        .addPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .requestPermissions(object : PermissionCallback {
                            override fun onPermissionResult(results: MutableList<PermissionResult>) {
                                // Only one permission was requested, so the first result is the
                                // one that decides the outcome.
                                val result = results[0]
                                if (result.isSuccess()) {
                                    xInspectActivity(true)
                                    AppSettings.setUICheckerOpen(true)
                                } else {
                                    xInspectActivity(false)
                                    AppSettings.setUICheckerOpen(false)
                                    // The switch already shows on because the user just opened it,
                                    // so a denial has to move it back to off by hand.
                                    vSwitchUIChecker.setOpened(false)
                                }
                            }

                        })
                } else {
                    xInspectActivity(false)
                    AppSettings.setUICheckerOpen(false)
                }

            }
        })
        vSwitchDiscount.setOpened(AppSettings.isDiscountOpen())
        vSwitchDiscount.setOnStateChangedListener(object : SwitchView.OnSwitchStateChangedListener {
            override fun onStateChanged(switchView: SwitchView, isOpen: Boolean) {
                AppSettings.setDiscountOpen(isOpen)
            }
        })
        vSwitchFilterDataSource.setOpened(AppSettings.isFilterDataSourceOpen())
        vSwitchFilterDataSource.setOnStateChangedListener(object : SwitchView.OnSwitchStateChangedListener {
            override fun onStateChanged(switchView: SwitchView, isOpen: Boolean) {
                AppSettings.setFilterDataSourceOpen(isOpen)
            }
        })
        vSwitchProductCenterDebug.setOpened(AppSettings.isProductCenterDebugOpen())
        // Besides saving the flag, toggling in either direction resets the data version and
        // request tags for looks, stickers, doodles and filters. It also clears the repository
        // cache, the AR material update tag and all AR materials held by ArMaterialManager.
        vSwitchProductCenterDebug.setOnStateChangedListener(object : SwitchView.OnSwitchStateChangedListener {
            override fun onStateChanged(switchView: SwitchView, isOpen: Boolean) {
                AppSettings.setProductCenterDebugOpen(isOpen)
                LookConfig.getInstance().setDataVersion("")
                StickerConfig.setDataVersion("")
                DoodleConfig.INSTANCE.setRequestTag("")
                NewFilterConfig.setDataVersion("")
                XRepository.clearCache()
                ArMaterialConfig.setHttpUpdateTag(this@TestFuncActivity, "")
                ArMaterialManager.getInstance().clearAllMaterials()
            }

        })
        svScanArPerformance.setOpened(AppSettings.isScanArPerformanceOpen())
        svScanArPerformance.setOnStateChangedListener(ScanArPerformanceListener())
        // CameraSwitchButton uses setChecked and OnSwitchListener instead of SwitchView's API. The
        // proxy and fake flags live in SubscribePrefs, the new-user variants in AppSettings. As
        // with the switches above, the starting state is applied before the listener is attached.
        sw_proxy.setChecked(SubscribePrefs.isProxyOpen())
        sw_fake.setChecked(SubscribePrefs.isFakeOpen())
        sw_proxy.setOnSwitchListener(ProxySwitchListener())
        sw_fake.setOnSwitchListener(FakeSwitchListener())

        sw_new_user_proxy.setChecked(AppSettings.isNewUserProxyOpen())
        sw_fake_new_user.setChecked(AppSettings.isFakeNewUserOpen())
        sw_new_user_proxy.setOnSwitchListener(NewUserProxySwitchListener())
        sw_fake_new_user.setOnSwitchListener(FakeNewUserSwitchListener())
        createDump.setOnClickListener(CreateDumpClickListener())
        ll_store.setOnClickListener(CheckStoreInfoClickListener())
        vLlProduct.setOnClickListener(ProductClickListener)
        // Shows the stored Long as text. onStop parses the field back and saves it.
        et_input.setText(SubscribePrefs.getTestInputValue().toString())
        // Starts a purchase of one fixed product id through the view model. PurchaseCallback only
        // logs the one-time purchase outcome.
        vLlPurchase.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                viewModel.purchase(
                    this@TestFuncActivity,
                    "com.elrovio.beautyplus.unlock_remover",
                    PurchaseCallback()
                )
            }

        })
        vOnBoardingSwitch.setOpened(AppSettings.isOnBoardingOpen())
        vOnBoardingSwitch.setOnStateChangedListener(OnBoardingListener)
    }

    /**
     * Dispatches by view id for the rows that registered the activity as their listener. Any other
     * id falls through the when and does nothing.
     */
    override fun onClick(v: View) {
        when (v?.id) {
            // Consumes the purchases read by the last restore; the result goes to consumeData.
            R.id.vTvConsume -> viewModel.consume()
            // Ends the app's process as well, so nothing after this call in the app can be relied
            // on to run.
            R.id.vTvClear -> clearAppData()
            R.id.vTvABTest -> startActivity(Intent(this, ABTestSettingActivity::class.java))
            R.id.vTvBugKiller -> GoFunctionUtils.openWebUrl(
                this,
                "https://portal.example/home/"
            )
            // Routes a fixed in-app deep link through DeepLinkRouter with this activity as the
            // starting context, instead of handing it to a browser like the web rows.
            R.id.llOneThingInTheEnd -> {
                DeepLinkRouter.route(
                    this,
                    Uri.parse("beautyplus://p_edit/f_filter?content=1706&strength=70&photo_type=photo_local&album_instant=true&p_sub_style=compare")
                )
            }
            R.id.llUrlJump -> GoFunctionUtils.openWebUrl(
                this,
                "https://h5.example/public/factory/?path=beautyplusdeeplinktesthomepage&intl=1"
            )
        }
    }

    /**
     * The heap dump itself is done by the view model; this listener only forwards the tap.
     */
    private inner class CreateDumpClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            viewModel.createHeapDump()
        }
    }

    /**
     * Runs SdcardTreeProcess through a ProcessRunner bound to this activity.
     */
    private inner class CheckStoreInfoClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            ProcessRunner(this@TestFuncActivity)
                .execute(SdcardTreeProcess())
        }
    }

    private inner class ScanArPerformanceListener : SwitchView.OnSwitchStateChangedListener {
        override fun onStateChanged(switchView: SwitchView, isOpen: Boolean) {
            AppSettings.setScanArPerformanceOpen(isOpen)
        }
    }

    /**
     * These listeners are nested classes, not inner ones: they only write to the preference stores
     * and hold no reference to the activity.
     */
    private class ProxySwitchListener : CameraSwitchButton.OnSwitchListener {
        override fun onSwitch(isOn: Boolean) {
            SubscribePrefs.setProxyOpen(isOn)
        }
    }

    private class FakeSwitchListener : CameraSwitchButton.OnSwitchListener {
        override fun onSwitch(isOn: Boolean) {
            SubscribePrefs.setFakeOpen(isOn)
        }
    }

    private class NewUserProxySwitchListener : CameraSwitchButton.OnSwitchListener {
        override fun onSwitch(isOn: Boolean) {
            AppSettings.setNewUserProxyOpen(isOn)
        }
    }

    private class FakeNewUserSwitchListener : CameraSwitchButton.OnSwitchListener {
        override fun onSwitch(isOn: Boolean) {
            AppSettings.setFakeNewUserOpen(isOn)
        }
    }

    private object ProductClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
        }
    }

    /**
     * A singleton object works here because the listener has no state and writes only to
     * AppSettings.
     */
    private object OnBoardingListener : SwitchView.OnSwitchStateChangedListener {
        override fun onStateChanged(switchView: SwitchView, isOpen: Boolean) {
            AppSettings.setOnBoardingOpen(isOpen)
        }
    }

    /**
     * Receives the result of the test purchase started from vLlPurchase. The one-time success and
     * failure cases are written to the debug log with the product id or the store's debug message.
     */
    private class PurchaseCallback : PurchaseListener() {

        override fun onSuccess(product: Product, purchase: Purchase) {
            Debug.d("TestFuncActivity.onSuccess.. productId = ${product.productId}")
        }

        override fun onFailure(debugMessage: String) {
            Debug.d("TestFuncActivity.onFailure.. debugMessage = ${debugMessage}")
        }

        override fun onSubSuccess(
            product: Product,
            purchase: Purchase,
            offerToken: String?,
            orderId: String
        ) {

        }

        override fun onSubFailure(
            product: Product,
            debugMessage: String
        ) {

        }

    }

    private inner class CppCrashDebugClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            viewModel.clickCppCrashDebug()
        }
    }


    /**
     * The order matters. The layout must exist before any view property is read, and the observers
     * are registered before initViews wires the rows whose taps feed them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_test_func)
        observeViewModel()
        initViews()
    }

    /**
     * Runs on every stop, not only when the screen closes. An empty field, non-digits such as
     * "12a", or a number too large for a Long makes toLong throw. The exception is caught and
     * logged, and the value saved earlier stays as it was.
     */
    override fun onStop() {
        super.onStop()
        try {
            SubscribePrefs.setTestInputValue(et_input.text.toString().toLong())
        } catch (e: Exception) {
            Debug.printException(e)
        }
    }
}

// The views of activity_test_func that TestFuncActivity uses, looked up by id in its content view.
private val TestFuncActivity.xtb: XTitleBar get() = findViewById<XTitleBar>(R.id.xtb)!!
/**
 * Like its neighbours, this getter calls findViewById on every access and caches nothing. The !!
 * throws a NullPointerException if the id is not in the current content view, for example before
 * setContentView.
 */
private val TestFuncActivity.vTvConsume: TextView get() = findViewById<TextView>(R.id.vTvConsume)!!
private val TestFuncActivity.vTvClear: TextView get() = findViewById<TextView>(R.id.vTvClear)!!
private val TestFuncActivity.vTvABTest: TextView get() = findViewById<TextView>(R.id.vTvABTest)!!
private val TestFuncActivity.vTvBugKiller: TextView get() = findViewById<TextView>(R.id.vTvBugKiller)!!
private val TestFuncActivity.llUrlJump: LinearLayout get() = findViewById<LinearLayout>(R.id.llUrlJump)!!
private val TestFuncActivity.llOneThingInTheEnd: LinearLayout get() = findViewById<LinearLayout>(R.id.llOneThingInTheEnd)!!
private val TestFuncActivity.vSwitchDebugEffectTool: SwitchView get() = findViewById<SwitchView>(R.id.vSwitchDebugEffectTool)!!
private val TestFuncActivity.vTvCrashDebug: TextView get() = findViewById<TextView>(R.id.vTvCrashDebug)!!
private val TestFuncActivity.crashDebug: SwitchView get() = findViewById<SwitchView>(R.id.crashDebug)!!
private val TestFuncActivity.ll_dialog: LinearLayout get() = findViewById<LinearLayout>(R.id.ll_dialog)!!
private val TestFuncActivity.vTvSoMissDebug: TextView get() = findViewById<TextView>(R.id.vTvSoMissDebug)!!
private val TestFuncActivity.soMissDebug: SwitchView get() = findViewById<SwitchView>(R.id.soMissDebug)!!
private val TestFuncActivity.vTvCppCrashDebug: TextView get() = findViewById<TextView>(R.id.vTvCppCrashDebug)!!
private val TestFuncActivity.vSwitchTestPrintFaceInfos: SwitchView get() = findViewById<SwitchView>(R.id.vSwitchTestPrintFaceInfos)!!
private val TestFuncActivity.vSwitchArDownload: SwitchView get() = findViewById<SwitchView>(R.id.vSwitchArDownload)!!
private val TestFuncActivity.vSwitchFormalHomeDuration: SwitchView get() = findViewById<SwitchView>(R.id.vSwitchFormalHomeDuration)!!
private val TestFuncActivity.vSwitchCameraEffeckCheck: SwitchView get() = findViewById<SwitchView>(R.id.vSwitchCameraEffeckCheck)!!
private val TestFuncActivity.vSwitchFirebaseEventOutput: SwitchView get() = findViewById<SwitchView>(R.id.vSwitchFirebaseEventOutput)!!
private val TestFuncActivity.vSwitchUIChecker: SwitchView get() = findViewById<SwitchView>(R.id.vSwitchUIChecker)!!
private val TestFuncActivity.vSwitchDiscount: SwitchView get() = findViewById<SwitchView>(R.id.vSwitchDiscount)!!
private val TestFuncActivity.vSwitchFilterDataSource: SwitchView get() = findViewById<SwitchView>(R.id.vSwitchFilterDataSource)!!
private val TestFuncActivity.vSwitchProductCenterDebug: SwitchView get() = findViewById<SwitchView>(R.id.vSwitchProductCenterDebug)!!
private val TestFuncActivity.svScanArPerformance: SwitchView get() = findViewById<SwitchView>(R.id.svScanArPerformance)!!
private val TestFuncActivity.sw_proxy: CameraSwitchButton get() = findViewById<CameraSwitchButton>(R.id.sw_proxy)!!
private val TestFuncActivity.sw_fake: CameraSwitchButton get() = findViewById<CameraSwitchButton>(R.id.sw_fake)!!
private val TestFuncActivity.sw_new_user_proxy: CameraSwitchButton get() = findViewById<CameraSwitchButton>(R.id.sw_new_user_proxy)!!
private val TestFuncActivity.sw_fake_new_user: CameraSwitchButton get() = findViewById<CameraSwitchButton>(R.id.sw_fake_new_user)!!
private val TestFuncActivity.createDump: TextView get() = findViewById<TextView>(R.id.createDump)!!
private val TestFuncActivity.ll_store: LinearLayout get() = findViewById<LinearLayout>(R.id.ll_store)!!
private val TestFuncActivity.vLlProduct: LinearLayout get() = findViewById<LinearLayout>(R.id.vLlProduct)!!
private val TestFuncActivity.et_input: EditText get() = findViewById<EditText>(R.id.et_input)!!
private val TestFuncActivity.vLlPurchase: LinearLayout get() = findViewById<LinearLayout>(R.id.vLlPurchase)!!
private val TestFuncActivity.vOnBoardingSwitch: SwitchView get() = findViewById<SwitchView>(R.id.vOnBoardingSwitch)!!
