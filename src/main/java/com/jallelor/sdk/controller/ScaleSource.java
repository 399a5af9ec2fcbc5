/*
 * Supplies a single float scale value through getScale, which takes no arguments.
 */
package com.jallelor.sdk.controller;

public interface ScaleSource {
    float getScale();
}
