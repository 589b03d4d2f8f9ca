package com.ixrora.util;

/**
 * Simple helper class that wraps a {@link StringBuilder}.
 */
public final class TextBuilder {

    public final StringBuilder builder;

    public TextBuilder() {
        builder = new StringBuilder();
    }

}
