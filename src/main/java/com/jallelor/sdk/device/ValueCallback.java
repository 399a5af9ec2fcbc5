/*
 * Callback interface that receives one value of type T.
 */
package com.jallelor.sdk.device;

public interface ValueCallback<T> {
	void accept(T t);
}
