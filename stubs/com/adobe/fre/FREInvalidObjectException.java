// Stand-in for the Adobe AIR runtime's Java API (com.adobe.fre), which no registry serves.
package com.adobe.fre;

/**
 * Thrown for an FREObject that is no longer valid.
 */
public class FREInvalidObjectException extends Exception {
}
