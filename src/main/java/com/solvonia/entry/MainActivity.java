/*
 * Android entry activity; it adds nothing and inherits all behavior from Capacitor's
 * BridgeActivity.
 */
package com.solvonia.entry;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
