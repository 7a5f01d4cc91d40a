package biz.brarorex.pcng.util;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.annotation.Nullable;

/**
 * Reads texts from the resource bundle "messages" in the package of the given class.
 */
public final class Messages {

    private static final String BUNDLE_NAME = "messages";

    private Messages() {
    }

    public static String getString(Class<?> clazz, String key, String... args) {
        return getString(clazz, null, key, args);
    }

    /**
     * Fills {0}, {1}... with the arguments; a null locale means the default locale.
     *
     * @throws MissingResourceException when the key is absent
     */
    public static String getString(Class<?> clazz, @Nullable Locale locale, String key, String... args) {
        ResourceBundle bundle = getBundle(clazz, locale);
        String text = bundle.getString(key);
        // Without arguments the text is returned untouched, so single quotes and braces in it are
        // not treated as MessageFormat syntax.
        if (args == null || args.length == 0) {
            return text;
        }
        // Once arguments are given, a literal single quote in the bundle text must be doubled.
        return new MessageFormat(text, bundle.getLocale()).format(args);
    }

    /**
     * @return the text, or null when the key is absent
     */
    @Nullable
    public static String getOptString(Class<?> clazz, @Nullable Locale locale, String key) {
        ResourceBundle bundle = getBundle(clazz, locale);
        // containsKey also searches parent bundles, so a key found only in the base file is still
        // returned.
        return bundle.containsKey(key) ? bundle.getString(key) : null;
    }

    private static ResourceBundle getBundle(Class<?> clazz, @Nullable Locale locale) {
        // A class in biz.brarorex.pcng.util reads biz.brarorex.pcng.util.messages. The class's own
        // loader is used, so bundles visible only to that loader are found.
        return ResourceBundle.getBundle(clazz.getPackageName() + "." + BUNDLE_NAME,
                locale == null ? Locale.getDefault() : locale, clazz.getClassLoader());
    }
}
