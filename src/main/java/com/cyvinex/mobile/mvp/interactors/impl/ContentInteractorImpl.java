/*
 * Loads the Content model lazily from a JSON file whose path is stored in SharedPreferences under
 * "contentFilePath". The result is cached in a protected field that subclasses also read and
 * assign directly. A failed read leaves the field null, so the next call tries the file again
 * instead of keeping the failure.
 */
package com.cyvinex.mobile.mvp.interactors.impl;

import android.content.SharedPreferences;

import com.cyvinex.mobile.models.Content;
import com.cyvinex.mobile.mvp.interactors.ContentInteractor;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;

import java.io.FileReader;
import java.io.IOException;

public class ContentInteractorImpl implements ContentInteractor {

    protected Gson gson;

    protected SharedPreferences sharedPreferences;

    /**
     * Null until a parse succeeds; subclasses overwrite it with the loader's result.
     */
    protected Content content;

    public ContentInteractorImpl(final Gson gson, final SharedPreferences sharedPreferences) {
        this.gson = gson;
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public Content getContentFileFromAwsS3LocalCache() {
        if (content == null) {
            // With no stored path the empty default reaches FileReader, which throws
            // FileNotFoundException; the catch below turns that into a null result.
            String pathToContentFile = sharedPreferences.getString("contentFilePath", "");
            try (FileReader fileReader = new FileReader(pathToContentFile)) {
                content = gson.fromJson(new JsonReader(fileReader), Content.class);
            } catch (JsonIOException | JsonSyntaxException | IOException e) {
                // Missing file, I/O error and malformed JSON all end here, so callers must handle
                // a null return.
                content = null;
            }
        }
        return content;
    }
}
