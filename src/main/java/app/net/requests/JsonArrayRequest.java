package app.net.requests;

import com.android.volley.Response;

import org.json.JSONArray;

/**
 * A Volley JSON array request that POSTs its JSON array body to the url.
 */
public class JsonArrayRequest extends com.android.volley.toolbox.JsonArrayRequest {

    public JsonArrayRequest(String url, JSONArray body, Response.Listener<JSONArray> listener, Response.ErrorListener errorListener) {
        super(Method.POST, url, body, listener, errorListener);
    }
}
