/*
 * Declares an empty class with no fields or methods.
 */
package com.nortetia.device.moudle.inter;

public class AndroidInterfaceWeb {

}
