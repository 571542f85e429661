package com.elrovio.studio.formula

import com.renvozo.room.database.DBHelper

/**
 * The formulas the app knows, as stored in the material database.
 */
object FormulaRepo {

    fun findFormula(formulaId: String?): JsFormula? {
        return DBHelper.INSTANCE.getDataBase().getJsFormulaDao().findFormula(formulaId)
    }
}
