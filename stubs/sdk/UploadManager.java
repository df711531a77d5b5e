// Stand-in for a library-internal type that only a library branch of the merged lambda class
// androidx.camera.core.processing.o names (Facebook SDK internals under their renamed names); the app
// never runs that branch. Members as called there.
// Facebook graph requests: a request answers with no JSON (no network).
package sdk;

import android.os.Bundle;

import org.json.JSONObject;

public final class UploadManager {
    public static final Factory defaultFactory = new Factory();

    private UploadManager() {
    }

    public static final class Factory {
        public Request newRequest(String path, Bundle parameters, Object callback) {
            return new Request();
        }
    }

    public static final class Request {
        public Response execute() {
            return new Response();
        }
    }

    public static final class Response {
        public JSONObject json;
    }
}
