/*
 * Loads the properties file once, on the first getInstance, from the root of the class loader's
 * resources. A missing or unreadable file is only logged and leaves the set empty, so every lookup
 * then yields null. The singleton never loads the file again.
 */
package com.drateno.sdk.kit;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The app's basic config: drateno_basic_config.properties at the class path's root, read once.
 */
public class Yodo1PropertiesUtils {

    private static final String BASIC_CONFIG = "drateno_basic_config.properties";
    private static Yodo1PropertiesUtils instance;
    private final Properties basicConfig = new Properties();

    private Yodo1PropertiesUtils() {
        try (InputStream in = Yodo1PropertiesUtils.class.getClassLoader().getResourceAsStream(BASIC_CONFIG)) {
            if (in == null) {
                YLog.e("[Yodo1PropertiesUtils] " + BASIC_CONFIG + " not found");
            } else {
                // Properties.load(InputStream) reads the file as ISO 8859-1 text with backslash
                // escapes.
                basicConfig.load(in);
            }
        } catch (IOException e) {
            YLog.e("[Yodo1PropertiesUtils] " + BASIC_CONFIG + " unreadable: " + e.getMessage());
        }
    }

    public static synchronized Yodo1PropertiesUtils getInstance() {
        if (instance == null) {
            instance = new Yodo1PropertiesUtils();
        }
        return instance;
    }

    /**
     * Gives null for any key the file lacks.
     */
    public String getBasicConfigValue(String key) {
        return basicConfig.getProperty(key);
    }
}
