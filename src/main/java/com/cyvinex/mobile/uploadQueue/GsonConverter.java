/*
 * Lets a Tape FileObjectQueue hold objects of one class fixed at construction. from and toStream
 * are inverses: one parses and the other writes the same JSON form.
 */
package com.cyvinex.mobile.uploadQueue;

import com.google.gson.Gson;
import com.squareup.tape.FileObjectQueue;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

/**
 * Stores each queue entry as Gson JSON in UTF-8.
 */
public class GsonConverter<T> implements FileObjectQueue.Converter<T> {

    private final Gson gson;
    private final Class<T> type;

    public GsonConverter(Gson gson, Class<T> type) {
        this.gson = gson;
        this.type = type;
    }

    @Override
    public T from(byte[] bytes) throws IOException {
        return gson.fromJson(new String(bytes, StandardCharsets.UTF_8), type);
    }

    @Override
    public void toStream(T entry, OutputStream bytes) throws IOException {
        Writer writer = new OutputStreamWriter(bytes, StandardCharsets.UTF_8);
        gson.toJson(entry, writer);
        // Closing flushes the writer's buffer into the queue's stream, so the entry is written
        // completely; it also closes that stream.
        writer.close();
    }
}
