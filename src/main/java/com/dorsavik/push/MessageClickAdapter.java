package com.dorsavik.push;

/**
 * What a push registration is handed for clicks on its notifications. The vendor push SDKs here
 * are stand-ins that post nothing, so no click reaches it.
 */
public class MessageClickAdapter {
}
