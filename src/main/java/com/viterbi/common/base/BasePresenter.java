package com.viterbi.common.base;

/**
 * Marker for the presenters of the MVP screens; a screen without logic of its own uses it as is.
 */
public interface BasePresenter {
}
