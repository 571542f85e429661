package com.elrovio.studio.formula

import app.util.AppContextHolder
import com.elrovio.studio.formula.convert.FormulaProduct
import com.elrovio.studio.formula.convert.FormulaWrapper2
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

    /**
     * Where a formula's config file is kept: config.json in the formula's folder.
     */
    @JvmStatic
    fun getConfigPath(formula: JsFormula): String {
        return File(formula.formulaPath, CONFIG_FILE).path
    }

    /**
     * Where a product's file (a picture, a sticker image, a doodle) is kept: in the formula's
     * folder, named by the product's material id.
     */
    @JvmStatic
    fun getProductFilePath(wrapper: FormulaWrapper2, product: FormulaProduct): String {
        return File(wrapper.formula.formulaPath, product.m_id ?: "").path
    }

    private const val CONFIG_FILE = "config.json"
}
