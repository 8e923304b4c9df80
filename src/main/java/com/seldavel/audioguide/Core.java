/*
 * Declares an empty public class that has no fields or methods.
 */
package com.seldavel.audioguide;

public class Core {

}
