package com.elrovio.studio.formula

import com.renvozo.room.database.DBHelper

/**
 * The formulas the app knows, as stored in the material database.
 */
object FormulaRepo {

    fun findFormula(formulaId: String?): JsFormula? {
        return DBHelper.INSTANCE.getDataBase().getJsFormulaDao().findFormula(formulaId)
    }

    /**
     * Stores the formula with the use time the caller stamped on it.
     */
    fun saveRecentFormula(formula: JsFormula) {
        DBHelper.INSTANCE.getDataBase().getJsFormulaDao().update(formula)
    }

    /**
     * The formulas used so far, the most recently used first.
     */
    fun getRecentFormulas(): List<JsFormula> {
        return DBHelper.INSTANCE.getDataBase().getJsFormulaDao().getAllFormulas()
            .filter { it.recentUseTime > 0 }
            .sortedByDescending { it.recentUseTime }
    }
}
