/*
 * Opens the template shop on click. When the shop reports a formula id, the fragment applies that
 * formula on the main thread, marking it as coming from the template shop.
 */
package com.elrovio.studio.formula

import android.view.View
import com.elrovio.statistics.StatisticsAgent
import com.elrovio.util.MainThreadUtils
import com.elrovio.util.delegate.process.FormulaProcessCallback
import com.elrovio.util.fragmentdelegate.ProcessRunner

class TemplateShopClickListener(
    private val fragment: FormulaFragment
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // The event is logged before the try, so it is recorded even when launching the shop
        // fails.
        StatisticsAgent.logEventNoParams("template_shop_clk")
        try {
            // 启动模板商店
            ProcessRunner(fragment.ownerActivity)
                    .execute(object : FormulaProcessCallback() {
                        override fun onFormulaId(formulaId: String) {
                            // The id callback may arrive off the main thread, so the fragment and
                            // view model are only touched from a posted block.
                            MainThreadUtils.runOnMainThread {
                                // An id matching the current formula changes nothing, so neither
                                // the flag nor the apply happens.
                                if (fragment.isFormulaChanged(formulaId)) {
                                    fragment.viewModel.setFromTemplateShop(true)
                                    fragment.applyFormula(FormulaRepo.findFormulaById(formulaId), false)
                                }
                            }
                        }
                    })
        } catch (e: Throwable) {
            // 打开失败时忽略异常
        }
    }
}
