package com.talrera.compose.im;

/**
 * Marks an activity that registers the IM client: the first connectivity broadcast after it
 * registers only reports the current state, so it does not trigger a reconnect.
 */
public interface ImActivityListener {
}
