/*
 * Strategy interface that picks one size out of a list of candidate sizes.
 */
package com.jallelor.sdk.cameray;

import android.util.Size;

import java.util.List;

public interface SizeSelector {
    Size selectSize(List<Size> list);
}
