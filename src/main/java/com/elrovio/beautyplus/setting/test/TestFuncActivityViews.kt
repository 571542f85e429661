package com.elrovio.beautyplus.setting.test

import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.elrovio.beautyplus.setting.widget.SwitchView
import com.elrovio.camera.xcamera.widget.CameraSwitchButton
import com.elrovio.widget.title.XTitleBar
import com.res.provider.ResID

// The views of activity_test_func that TestFuncActivity uses, looked up by id in its content view.
internal val TestFuncActivity.xtb: XTitleBar get() = findViewById(ResID.xtb)
internal val TestFuncActivity.vTvConsume: TextView get() = findViewById(ResID.vTvConsume)
internal val TestFuncActivity.vTvClear: TextView get() = findViewById(ResID.vTvClear)
internal val TestFuncActivity.vTvABTest: TextView get() = findViewById(ResID.vTvABTest)
internal val TestFuncActivity.vTvBugKiller: TextView get() = findViewById(ResID.vTvBugKiller)
internal val TestFuncActivity.llUrlJump: LinearLayout get() = findViewById(ResID.llUrlJump)
internal val TestFuncActivity.llOneThingInTheEnd: LinearLayout get() = findViewById(ResID.llOneThingInTheEnd)
internal val TestFuncActivity.vSwitchDebugEffectTool: SwitchView get() = findViewById(ResID.vSwitchDebugEffectTool)
internal val TestFuncActivity.vTvCrashDebug: TextView get() = findViewById(ResID.vTvCrashDebug)
internal val TestFuncActivity.crashDebug: SwitchView get() = findViewById(ResID.crashDebug)
internal val TestFuncActivity.ll_dialog: LinearLayout get() = findViewById(ResID.ll_dialog)
internal val TestFuncActivity.vTvSoMissDebug: TextView get() = findViewById(ResID.vTvSoMissDebug)
internal val TestFuncActivity.soMissDebug: SwitchView get() = findViewById(ResID.soMissDebug)
internal val TestFuncActivity.vTvCppCrashDebug: TextView get() = findViewById(ResID.vTvCppCrashDebug)
internal val TestFuncActivity.vSwitchTestPrintFaceInfos: SwitchView get() = findViewById(ResID.vSwitchTestPrintFaceInfos)
internal val TestFuncActivity.vSwitchArDownload: SwitchView get() = findViewById(ResID.vSwitchArDownload)
internal val TestFuncActivity.vSwitchFormalHomeDuration: SwitchView get() = findViewById(ResID.vSwitchFormalHomeDuration)
internal val TestFuncActivity.vSwitchCameraEffeckCheck: SwitchView get() = findViewById(ResID.vSwitchCameraEffeckCheck)
internal val TestFuncActivity.vSwitchFirebaseEventOutput: SwitchView get() = findViewById(ResID.vSwitchFirebaseEventOutput)
internal val TestFuncActivity.vSwitchUIChecker: SwitchView get() = findViewById(ResID.vSwitchUIChecker)
internal val TestFuncActivity.vSwitchDiscount: SwitchView get() = findViewById(ResID.vSwitchDiscount)
internal val TestFuncActivity.vSwitchFilterDataSource: SwitchView get() = findViewById(ResID.vSwitchFilterDataSource)
internal val TestFuncActivity.vSwitchProductCenterDebug: SwitchView get() = findViewById(ResID.vSwitchProductCenterDebug)
internal val TestFuncActivity.svScanArPerformance: SwitchView get() = findViewById(ResID.svScanArPerformance)
internal val TestFuncActivity.sw_proxy: CameraSwitchButton get() = findViewById(ResID.sw_proxy)
internal val TestFuncActivity.sw_fake: CameraSwitchButton get() = findViewById(ResID.sw_fake)
internal val TestFuncActivity.sw_new_user_proxy: CameraSwitchButton get() = findViewById(ResID.sw_new_user_proxy)
internal val TestFuncActivity.sw_fake_new_user: CameraSwitchButton get() = findViewById(ResID.sw_fake_new_user)
internal val TestFuncActivity.createDump: TextView get() = findViewById(ResID.createDump)
internal val TestFuncActivity.ll_store: LinearLayout get() = findViewById(ResID.ll_store)
internal val TestFuncActivity.vLlProduct: LinearLayout get() = findViewById(ResID.vLlProduct)
internal val TestFuncActivity.et_input: EditText get() = findViewById(ResID.et_input)
internal val TestFuncActivity.vLlPurchase: LinearLayout get() = findViewById(ResID.vLlPurchase)
internal val TestFuncActivity.vOnBoardingSwitch: SwitchView get() = findViewById(ResID.vOnBoardingSwitch)
