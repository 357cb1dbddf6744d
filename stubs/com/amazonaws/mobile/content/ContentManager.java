// Stand-in for the AWS Mobile Hub content manager: downloads objects by key from the content store
// (an S3 bucket over HTTP; the system property aws.s3.endpoint points it elsewhere) into a local
// folder, on a background thread, and answers on the main thread.
package com.amazonaws.mobile.content;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.mobile.user.IdentityManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ContentManager {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private final String endpoint;
    private final File localBasePath;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ContentManager(String endpoint, File localBasePath) {
        this.endpoint = endpoint;
        this.localBasePath = localBasePath;
    }

    /**
     * In this stub the listener only ever hears onSuccess or onError, and onProgressUpdate is
     * never called, unlike the Mobile Hub manager, which also reports download progress.
     */
    public void getContent(final String key, final ContentProgressListener listener) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final File file = download(key);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuccess(new ContentItem(file));
                        }
                    });
                } catch (final IOException e) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onError(key, e);
                        }
                    });
                }
            }
        });
    }

    private File download(String key) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(endpoint + "/" + key).openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new FileNotFoundException(key + ": " + connection.getResponseCode());
            }
            File file = new File(localBasePath, key);
            file.getParentFile().mkdirs();
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } finally {
                out.close();
                in.close();
            }
            return file;
        } finally {
            connection.disconnect();
        }
    }

    public static class Builder {
        private final Context context;
        private String bucket;

        public Builder(Context context, IdentityManager identityManager, ClientConfiguration clientConfiguration) {
            // This stub ignores the identity manager and the client configuration, so requests go
            // out unsigned, unlike the real builder, which uses them to reach S3.
            this.context = context;
        }

        public Builder withS3Bucket(String bucket) {
            this.bucket = bucket;
            return this;
        }

        public ContentManager build() {
            String endpoint = System.getProperty("aws.s3.endpoint", "https://" + bucket + ".s3.amazonaws.com");
            return new ContentManager(endpoint, new File(context.getCacheDir(), "content"));
        }
    }
}
