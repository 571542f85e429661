package com.renvozo.valnovia.core;

/**
 * Marker interface for ValnoVia model classes.
 */
public interface BaseModel {
}
