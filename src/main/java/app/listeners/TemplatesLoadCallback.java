/*
 * Handles the Volley response for the template list of Latest_Templates. It parses each JSON
 * object into a TemplatesModal, appends it to templates.templateItems and sets a new
 * TemplatesAdapter on the recycler view. Both success and error close the loading dialog and show
 * mainLayout only when templateItems is empty, giving the banner a white background in that case.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.alpha.arsketchartphototosketch.activity.Latest_Templates;
import com.alpha.arsketchartphototosketch.modal.TemplatesModal;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import app.dialogs.LoadingDialog;

public final class TemplatesLoadCallback implements Response.Listener<JSONArray>, Response.ErrorListener {

    public final Latest_Templates templates;

    public final LoadingDialog dialog;

    public TemplatesLoadCallback(Latest_Templates templates, LoadingDialog dialog) {
        this.templates = templates;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(JSONArray response) {
        for (int i = 0; i < response.length(); i++) {
            try {
                JSONObject object = response.getJSONObject(i);
                // Any missing or mistyped key throws JSONException, which is rethrown unchecked;
                // objects parsed before it stay in templateItems.
                String id = object.getString("id");
                String name = object.getString("name");
                String imageUrl = object.getString("img_url");
                String status = object.getString("status");
                // Items are appended without clearing the list, so a second response adds to the
                // earlier ones.
                templates.templateItems.add(new TemplatesModal(id, name, imageUrl, status));
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }
        TemplatesAdapter adapter = new TemplatesAdapter(templates, templates.templateItems, templates, 0);
        templates.templateRecyclerView.setAdapter(adapter);
        if (templates.templateItems.isEmpty()) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            templates.mainLayout.setVisibility(View.VISIBLE);
            // -1 is the ARGB int for opaque white.
            templates.bannerContainer.setBackgroundColor(-1);
        } else {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            templates.mainLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Visibility follows the items already in the list, so an error after an earlier
        // successful load keeps mainLayout hidden.
        if (templates.templateItems.isEmpty()) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            templates.mainLayout.setVisibility(View.VISIBLE);
            templates.bannerContainer.setBackgroundColor(-1);
        } else {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            templates.mainLayout.setVisibility(View.GONE);
        }
        Toast.makeText(templates, "Something want wrong. try again.", Toast.LENGTH_SHORT).show();
    }
}
