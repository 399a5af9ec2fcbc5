/*
 * Unchecked exception visible only inside its package, made with or without a message.
 */
package com.jallelor.sdk.analysis;

final class ValidationException extends RuntimeException{
    public ValidationException(){
        super();
    }

    public ValidationException(String message) {
        super(message);
    }
}
