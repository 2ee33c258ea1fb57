/*
 * Distinguishes dialog button containers holding zero, one or two buttons.
 */
package com.obnefen.realitycheck.enums;

public enum DialogButtonContainerType {
    ZERO_BUTTONS_CONTAINER,
    ONE_BUTTON_CONTAINER,
    TWO_BUTTONS_CONTAINER,
}
