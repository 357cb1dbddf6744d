/*
 * Declares a single accessor that returns the parsed Content model read from a locally cached
 * file.
 */
package com.cyvinex.mobile.mvp.interactors;

import com.cyvinex.mobile.models.Content;

public interface ContentInteractor {

    Content getContentFileFromAwsS3LocalCache();
}
