/*
 * Declares an empty final class with no fields, methods or state.
 */
package com.talrera.module.coin.buycoin;

public final class BuyCoinMarker {}
