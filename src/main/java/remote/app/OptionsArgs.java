package remote.app;

/**
 * Package-private and empty, so only code in remote.app can name it.
 */
class OptionsArgs {}
