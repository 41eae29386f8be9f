/*
 * Holds no fields, so an instance conveys meaning only through its type.
 */
package com.nortetia.device.moudle.bean;

public class TokenEvent {
    public TokenEvent() {
    }
}
