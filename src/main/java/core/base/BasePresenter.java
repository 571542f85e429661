package core.base;

/**
 * Common parent of the presenters in the screens' MVP contracts.
 */
public interface BasePresenter {
}
