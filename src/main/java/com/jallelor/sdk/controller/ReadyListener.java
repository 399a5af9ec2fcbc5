/*
 * Single callback, onReady, that takes no arguments and returns nothing.
 */
package com.jallelor.sdk.controller;

public interface ReadyListener {
    void onReady();
}
