package com.elrovio.home.entity;


public final class EntityPlaceholder {
    public EntityPlaceholder() {
    }
}
