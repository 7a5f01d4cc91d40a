package com.brarorex.server.lang.helper;

/**
 * Utility methods for retrieving web content.
 */
public interface WebContentUtil {

    /**
     * Returns whether or not the given filename corresponds to a file that exists in the web directory.
     *
     * @param filename the filename to check for
     * @return true if it exists, false otherwise
     */
    boolean fileExistsInWebDir(String filename);

    /**
     * Determine whether the given path corresponds to a 'custom' resource, e.g. just a filename.
     *
     * @param path the path
     * @return true if it's a custom web resource, false otherwise
     */
    boolean isCustomWebPath(String path);

    /**
     * Get a path that is relative to the web directory root. This can be used with 'getResourceAsStream'.
     *
     * @param webPath the web path to modify
     * @return the web path, without the custom media prefix
     */
    String getRelativeWebPath(String webPath);

    /**
     * Get a web resource (a file from 'web/*') that is custom; e.g. added via the admin page. This can be used with 'getResourceAsStream'.
     *
     * @param resourcePath the path of a resource
     * @return a custom web resource path if "path" was a custom resource, otherwise the original path
     */
    String getCustomResourcePath(String resourcePath);

}
