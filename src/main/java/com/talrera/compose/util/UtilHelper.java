package com.talrera.compose.util;

/**
 * ================================================
 * 请不要在此类进行写代码。最好新建util
 * <p>
 * ================================================
 */
public final class UtilHelper {



}
