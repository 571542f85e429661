package com.elrovio.studio.formula

import androidx.lifecycle.MutableLiveData
import com.elrovio.util.TaskExecutor
import com.renvozo.room.database.DBHelper
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The formulas the app knows, as stored in the material database.
 */
object FormulaRepo {

    private val loadStarted = AtomicBoolean(false)

    /**
     * The categories with the formulas each shows, in their sort order; the recent formulas come
     * first as category "-9".
     */
    @Volatile
    var categories: List<FormulaCategory> = emptyList()
        private set

    /**
     * Set to true each time the categories have been read from the database; the first reader
     * starts the first read.
     */
    val dataChangeEvent = MutableLiveData<Boolean>()
        get() {
            if (loadStarted.compareAndSet(false, true)) {
                loadCategories()
            }
            return field
        }

    private fun loadCategories() {
        TaskExecutor.executeFixedNamed("FormulaRepoLoad") {
            val database = DBHelper.INSTANCE.getDataBase()
            val formulas = database.getJsFormulaDao().getAllFormulas()
            val list = ArrayList<FormulaCategory>()
            list.add(FormulaCategory().apply {
                categoryId = "-9"
                displayFormulaList = getRecentFormulas().toMutableList()
            })
            database.getFormulaCategoryDao().getAllCategories().sortedBy { it.categorySort }.forEach { category ->
                category.displayFormulaList = formulas.filter { it.categoryId == category.categoryId }.toMutableList()
                list.add(category)
            }
            categories = list
            dataChangeEvent.postValue(true)
        }
    }

    /**
     * The categories the store shows as tags: the loaded ones without the recent category "-9".
     */
    fun getTagCategories(): List<FormulaCategory> {
        return categories.filter { it.categoryId != "-9" }
    }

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
