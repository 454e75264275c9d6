/*
 * Holds NONE, a list-row click callback that ignores its item and returns Unit.
 */
package app.defaults;

import app.functions.ClickCallback;

import kotlin.Unit;

public final class DefaultCallbacks {
    public static final ClickCallback NONE = item -> Unit.INSTANCE;
}
