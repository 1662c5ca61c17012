package app.core;

/**
 * What OptionProvider.create returns.
 */
public interface Handle {
}
