/*
 * Resources subclass that serves string lookups from a JSON file of key-to-text pairs, falling
 * back to the bundled strings when a key is absent. The constructor parses the file into
 * translationMap, then reflects over R.string to map each resource id to its field name. getString
 * and getText turn an id into that name and look it up in the map. Both lookups read the two
 * fields without null checks, so they rely on the constructor having finished.
 */
package com.cyvinex.mobile.translator;

import android.content.res.Resources;
import android.util.SparseArray;

import com.cyvinex.mobile.R;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class ResourcesTranslator extends Resources {

    private Map<String, String> translationMap;
    private SparseArray<String> id2key;

    public ResourcesTranslator(Resources baseResources, String translationFilePath)
            throws FileNotFoundException, JsonIOException, JsonSyntaxException, NullPointerException {
        // Reuses the base object's assets, metrics and configuration, so fallback lookups read the
        // same packaged resources.
        super(baseResources.getAssets(), baseResources.getDisplayMetrics(), baseResources.getConfiguration());
        // Parsing runs first, and a null parse result makes setTranslationMap throw, so
        // construction fails before the id map is built.
        setTranslationMap(readTranslationFile(translationFilePath));
        extractId2KeyMapping(R.string.class.getFields());
    }

    private void extractId2KeyMapping(final Field[] fields) {
        // The capacity is the number of fields, which is the most entries the loop can append.
        id2key = new SparseArray<>(fields.length);
        for (final Field field : fields) {
            try {
                // The field is static, hence the null receiver; a field that is not an Integer
                // throws ClassCastException and is skipped by the catch below.
                final Integer id = (Integer) field.get(null);
                final String key = field.getName();
                id2key.append(id, key);
            } catch (final Exception ignored) {
                // if the field is either not a String Resource Id or is private,
                // we can ignore it as we don't care
            }
        }
    }

    private Map<String, String> readTranslationFile(final String filePath) {
        InputStreamReader inputStreamReader = null;
        try {
            final FileInputStream inputStream = new FileInputStream(filePath);
            inputStreamReader = new InputStreamReader(inputStream, StandardCharsets.UTF_8);
        } catch (final FileNotFoundException | JsonIOException | JsonSyntaxException ignored) {
            // a missing file leaves the reader null and Gson fails on it below
        }

        final Type type = new TypeToken<Map<String, String>>() {
        }.getType();
        try (InputStreamReader reader = inputStreamReader) {
            // Gson returns null for an empty file, which setTranslationMap then rejects with a
            // NullPointerException.
            return new Gson().fromJson(reader, type);
        } catch (final IOException ignored) {
            // the file could not be closed; treated like an unreadable one
            return null;
        }
    }

    public void setTranslationMap(Map<String, String> translationMap) throws NullPointerException {
        if (null == translationMap) {
            throw new NullPointerException("parsed translationMap is null");
        }
        this.translationMap = translationMap;
    }

    @Override
    public String getString(int id) {
        // The key is the R.string field name for the id, so an id from a field named app_title
        // looks up the JSON key app_title.
        final String key = id2key.get(id);
        if (translationMap.containsKey(key)) {
            return rebrandApp(translationMap.get(key));
        } else {
            return rebrandApp(super.getString(id));
        }
    }

    @Override
    public CharSequence getText(int id) throws NotFoundException {
        final String key = id2key.get(id);
        if (translationMap.containsKey(key)) {
            return rebrandApp(translationMap.get(key));
        } else {
            // The base text becomes a plain String, the type rebrandApp takes.
            return rebrandApp(String.valueOf(super.getText(id)));
        }
    }

    private String rebrandApp(String text) {
        return text;
    }
}
