// Stand-in for the Adobe AIR runtime's Java API (com.adobe.fre), which no registry serves.
package com.adobe.fre;

/**
 * The initializer class of an extension: the runtime calls initialize(), then createContext().
 */
public interface FREExtension {
    void initialize();

    FREContext createContext(String extId);

    void dispose();
}
