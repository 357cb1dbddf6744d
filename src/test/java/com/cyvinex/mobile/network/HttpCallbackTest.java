/*
 * Feeds hand-built Retrofit responses and failures to an HttpCallback whose five hooks each log a
 * tagged string. The test then compares the whole log, which shows which single hook each reply
 * reached and in what order. reply builds a Retrofit success response for codes below 300 and an
 * error response with a plain-text body otherwise.
 */
package com.cyvinex.mobile.network;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.ResponseBody;
import org.junit.Test;
import retrofit2.Response;

public class HttpCallbackTest {

    /**
     * Every hook appends here. All calls happen on the test thread, so the log order matches the
     * call order.
     */
    private final List<String> calls = new ArrayList<>();

    private final HttpCallback<String> callback = new HttpCallback<String>() {
        @Override
        public void onNoContent(String response, Response<String> httpResponse) {
            calls.add("noContent");
        }

        @Override
        public void onHttpCallSuccess(String responseBody, Response<String> httpResponse) {
            calls.add("success:" + responseBody);
        }

        @Override
        public void onUnknownHttpCallError(String message) {
            calls.add("unknown:" + message);
        }

        @Override
        public void onHttpCallError(int httpCode) {
            calls.add("error:" + httpCode);
        }

        @Override
        public void onUnauthorized() {
            calls.add("unauthorized");
        }
    };

    /**
     * okhttp's Response.Builder refuses to build without a request, protocol and message, so all
     * three are set even though the tests only vary code and body.
     */
    private static Response<String> reply(int code, String body) {
        okhttp3.Response raw = new okhttp3.Response.Builder().code(code).message("m")
                .protocol(Protocol.HTTP_1_1).request(new Request.Builder().url("http://localhost/").build())
                .build();
        // Retrofit's success factory needs a 2xx raw response and its error factory a non-2xx one.
        // The split at 300 therefore puts 302 on the error side.
        if (code < 300) {
            return Response.success(body, raw);
        }
        return Response.error(ResponseBody.create(MediaType.get("text/plain"), body), raw);
    }

    @Test
    public void sortsEachReplyIntoExactlyOneCallback() {
        callback.onResponse(null, reply(200, "ok"));
        callback.onResponse(null, reply(204, null));
        callback.onResponse(null, reply(401, "no"));
        callback.onResponse(null, reply(404, "gone"));
        callback.onResponse(null, reply(503, "down"));
        callback.onResponse(null, reply(302, "moved"));
        callback.onFailure(null, new IOException("offline"));
        // A null throwable still reaches onUnknownHttpCallError, with a fixed text in place of the
        // missing message.
        callback.onFailure(null, null);

        // 200 and 204 go to the success and no-content hooks, 401 to unauthorized, and 404 and 503
        // to the coded error hook. 302 and both failures go to the unknown hook: 302 with its body
        // text, the IOException with its message.
        assertEquals(java.util.Arrays.asList("success:ok", "noContent", "unauthorized", "error:404",
                "error:503", "unknown:moved", "unknown:offline", "unknown:not determinable HTTP error"), calls);
    }
}
