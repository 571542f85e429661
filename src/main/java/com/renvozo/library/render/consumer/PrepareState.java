/*
 * Annotation retained only in source that groups the string constants for consumer prepare states,
 * which callers compare with equals.
 */
package com.renvozo.library.render.consumer;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PrepareState {
    String STATE_NOT_PREPARED = "STATE_NOT_PREPARED";
    String STATE_PREPARE_FINISH = "STATE_PREPARE_FINISH";
}
