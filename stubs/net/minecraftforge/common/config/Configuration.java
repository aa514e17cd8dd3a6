// Stand-in for Forge's Configuration, kept as a properties file.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Properties;

public class Configuration {
    private final File file;
    private final Properties values = new Properties();

    /**
     * Unlike Forge, the constructor reads nothing; load must be called.
     */
    public Configuration(File file) {
        this.file = file;
    }

    public void load() {
        if (!file.exists()) return;
        try (FileInputStream in = new FileInputStream(file)) {
            values.load(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public boolean getBoolean(String name, String category, boolean defaultValue, String comment) {
        return Boolean.parseBoolean(getString(name, category, String.valueOf(defaultValue), comment));
    }

    public String getString(String name, String category, String defaultValue, String comment) {
        String key = category + "." + name;
        if (!values.containsKey(key)) values.setProperty(key, defaultValue);
        return values.getProperty(key);
    }

    public void save() {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Keys are category.name in a Java properties file, not in Forge's config format.
            values.store(out, null);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
