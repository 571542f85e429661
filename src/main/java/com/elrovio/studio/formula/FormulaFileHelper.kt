package com.elrovio.studio.formula

import app.util.AppContextHolder
import java.io.File

/**
 * Where downloaded formulas keep their files: one folder per formula id under the formula
 * directory.
 */
object FormulaFileHelper {

    private const val FORMULA_DIR = "formula_material"

    /**
     * The formula directory, ending in a separator so a formula id can be appended.
     */
    fun getFormulaDir(): String {
        return File(AppContextHolder.getContext().filesDir, FORMULA_DIR).absolutePath + File.separator
    }
}
