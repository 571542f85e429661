/*
 * Gives the formula converters a nested FormulaFileHelper whose static methods forward to the
 * package-level FormulaFileHelper. They return a formula's config path and a product's file path.
 * Private constructors keep both classes from being instantiated.
 */
package com.elrovio.studio.formula;

import androidx.annotation.NonNull;

import com.elrovio.studio.formula.convert.FormulaProduct;
import com.elrovio.studio.formula.convert.FormulaWrapper2;

/**
 * Helpers of the formula converters.
 */
public final class FormulaUtils {

    private FormulaUtils() {
    }

    /**
     * The formula's file locations, as {@link com.elrovio.studio.formula.FormulaFileHelper} keeps them.
     */
    public static final class FormulaFileHelper {

        private FormulaFileHelper() {
        }

        @NonNull
        public static String getConfigPath(@NonNull JsFormula formula) {
            // Fully qualified because the nested class has the same simple name as the class it
            // forwards to.
            return com.elrovio.studio.formula.FormulaFileHelper.getConfigPath(formula);
        }

        @NonNull
        public static String getProductPath(@NonNull FormulaWrapper2 wrapper, @NonNull FormulaProduct product) {
            return com.elrovio.studio.formula.FormulaFileHelper.getProductFilePath(wrapper, product);
        }
    }
}
