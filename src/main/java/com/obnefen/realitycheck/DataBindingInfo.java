/*
 * Empty class with no fields or methods; it exists only as a type.
 */
package com.obnefen.realitycheck;

public class DataBindingInfo {
}
