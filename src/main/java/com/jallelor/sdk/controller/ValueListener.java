/*
 * Single callback that receives one int value through onValue.
 */
package com.jallelor.sdk.controller;

public interface ValueListener {
    void onValue(int i);
}
