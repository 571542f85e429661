// Stand-in for the GIPHY core SDK (not served): the language of a search.
package com.giphy.sdk.core.models.enums;

public enum LangType {
    english
}
