// Stand-in for the Adobe AIR runtime's Java API (com.adobe.fre), which no registry serves.
package com.adobe.fre;

/**
 * Thrown for a call made off the thread that the runtime called in on.
 */
public class FREWrongThreadException extends Exception {
}
