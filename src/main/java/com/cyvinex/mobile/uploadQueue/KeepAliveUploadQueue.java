/*
 * Queue of KeepAlive entries that stores them as JSON in a file named uploadQueue under the app's
 * files directory, passing every call to a Tape queue. If the file queue cannot be opened, the
 * entries are held only in memory and last only as long as the process. poll combines peek and
 * remove into one step.
 */
package com.cyvinex.mobile.uploadQueue;

import android.content.Context;

import com.cyvinex.mobile.models.KeepAlive;
import com.google.gson.Gson;
import com.squareup.tape.FileObjectQueue;
import com.squareup.tape.InMemoryObjectQueue;
import com.squareup.tape.ObjectQueue;

import java.io.File;
import java.io.IOException;

public class KeepAliveUploadQueue implements ObjectQueue<KeepAlive> {

    private ObjectQueue<KeepAlive> delegate;

    public KeepAliveUploadQueue(final Context context, final Gson gson) {
        ObjectQueue<KeepAlive> objectQueue;
        try {
            objectQueue = new FileObjectQueue<>(new File(context.getFilesDir(), "uploadQueue"),
                    new GsonConverter<>(gson, KeepAlive.class));
        } catch (final IOException e) {
            objectQueue = new InMemoryObjectQueue<>();
        }
        delegate = objectQueue;
    }

    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public void add(final KeepAlive entry) {
        delegate.add(entry);
    }

    @Override
    public KeepAlive peek() {
        return delegate.peek();
    }

    public KeepAlive poll() {
        // On an empty queue peek gives null and the remove is skipped, so poll returns null.
        final KeepAlive entry = delegate.peek();
        if (size() > 0)
            remove();
        return entry;
    }

    @Override
    public void remove() {
        delegate.remove();
    }

    @Override
    public void setListener(final Listener<KeepAlive> listener) {
        // Wraps the listener so callbacks name this wrapper, not the inner delegate, as the queue.
        if(listener != null)
            delegate.setListener(new Listener<KeepAlive>() {
                @Override
                public void onAdd(ObjectQueue<KeepAlive> queue, KeepAlive entry) {
                    listener.onAdd(KeepAliveUploadQueue.this, entry);
                }

                @Override
                public void onRemove(ObjectQueue<KeepAlive> queue) {
                    listener.onRemove(KeepAliveUploadQueue.this);
                }
            });
        else
            delegate.setListener(null);
    }

}
