package core.base;

/**
 * Common parent of the views in the screens' MVP contracts.
 */
public interface BaseView {
}
