package com.talrera.net.im;

/**
 * Marks a context whose IM registration skips the first connectivity broadcast, which only
 * reports the current state.
 */
public interface IgnorFirstConnect {
}
