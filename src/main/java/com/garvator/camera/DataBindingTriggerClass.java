/*
 * Declares an empty public class with no fields, methods or state.
 */
package com.garvator.camera;

public class DataBindingTriggerClass {
}
