// Stand-in for the AWS Mobile Hub content item: a file downloaded from the content store.
package com.amazonaws.mobile.content;

import java.io.File;

public class ContentItem {
    private final File file;

    public ContentItem(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
