/*
 * Turns a JSON array of template records from a Volley request into TemplatesModal entries for one
 * category of Templates_Activity, or shows a toast when that request fails; one instance serves as
 * both the success and the error listener. The mode given to the constructor picks which of the
 * activity's category lists, layouts and RecyclerViews are written: even modes 0 to 12 and mode 13
 * have their own branch, and every other mode falls to category 2. onResponse appends to the
 * activity's list, shows the category layout once a record has an image URL, then installs a new
 * TemplatesAdapter over the whole list. The activity owns all of that state; this handler only
 * writes into it.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.alpha.arsketchartphototosketch.activity.Templates_Activity;
import com.alpha.arsketchartphototosketch.modal.TemplatesModal;

import app.adapters.TemplatesAdapter;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TemplatesLoadHandler implements Response.Listener<JSONArray>, Response.ErrorListener {
    /**
     * Fixed at construction and read by both callbacks. In onResponse, even mode n from 0 to 12
     * fills category n+3, mode 13 fills category 16, and any other value, such as 1, fills
     * category 2.
     */
    public final int mode;
    /**
     * Owner of every list, layout and RecyclerView written here, and the Context used for the
     * toast.
     */
    public final Templates_Activity activity;

    public TemplatesLoadHandler(Templates_Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Every mode, listed or not, ends in the same short toast, so the case labels do not
        // change what the user sees; the VolleyError itself is neither read nor logged.
        switch (mode) {
            case 1:
                Toast.makeText(activity, "Something want wrong!! try again.", Toast.LENGTH_SHORT).show();
                return;
            case 3:
                Toast.makeText(activity, "Something want wrong!! try again.", Toast.LENGTH_SHORT).show();
                return;
            case 5:
                Toast.makeText(activity, "Something want wrong!! try again.", Toast.LENGTH_SHORT).show();
                return;
            case 7:
                Toast.makeText(activity, "Something want wrong!! try again.", Toast.LENGTH_SHORT).show();
                return;
            case 9:
                Toast.makeText(activity, "Something want wrong!! try again.", Toast.LENGTH_SHORT).show();
                return;
            case 11:
                Toast.makeText(activity, "Something want wrong!! try again.", Toast.LENGTH_SHORT).show();
                return;
            default:
                Toast.makeText(activity, "Something want wrong!! try again.", Toast.LENGTH_SHORT).show();
                return;
        }
    }

    /**
     * Runs once per successful response. Records are appended and the list is never cleared here,
     * so a second response for the same mode adds its records again after the first ones.
     */
    @Override
    public void onResponse(JSONArray response) {
        // The mode selects which template category is filled and which list shows it.
        switch (mode) {
            // Mode 0 writes category 3: a response of two records, for example, adds two
            // TemplatesModal entries to categoryList3 and then binds categoryRecycler3 to a new
            // adapter over them.
            case 0:
                // An empty array skips the loop and leaves the layout's visibility untouched, but
                // an adapter is still set over whatever the list already holds.
                for (int i = 0; i < response.length(); i++) {
                    try {
                        JSONObject object = response.getJSONObject(i);

                        String id = object.getString("id");
                        String name = object.getString("name");
                        String img_url = object.getString("img_url");
                        String status = object.getString("status");

                        TemplatesModal templatesModal = new TemplatesModal(id, name, img_url, status);
                        activity.categoryList3.add(templatesModal);

                        // The layout is only ever made visible here, never hidden; one record with
                        // a non-empty img_url is enough, and records whose img_url is empty are
                        // still added to the list.
                        if (!img_url.isEmpty()) {

                            activity.categoryLayout3.setVisibility(View.VISIBLE);
                        }


                    } catch (JSONException e) {
                        // A record missing any of the four keys makes getString throw, and the
                        // rethrown unchecked exception ends the loop: records before it stay in
                        // the list, later ones are skipped, and the adapter lines after the loop
                        // do not run.
                        throw new RuntimeException(e);
                    }
                }
                // A new adapter is built each time rather than notifying an existing one, so the
                // RecyclerView redraws from the full list, entries from earlier responses
                // included.
                TemplatesAdapter templatesAdapter = new TemplatesAdapter(activity.categoryList3, activity, activity);
                activity.categoryRecycler3.setAdapter(templatesAdapter);
                return;
            // Mode 2 writes category 5, following the n+3 rule.
            case 2:
                for (int i = 0; i < response.length(); i++) {
                    try {
                        JSONObject object = response.getJSONObject(i);

                        String id = object.getString("id");
                        String name = object.getString("name");
                        String img_url = object.getString("img_url");
                        String status = object.getString("status");

                        TemplatesModal templatesModal = new TemplatesModal(id, name, img_url, status);
                        activity.categoryList5.add(templatesModal);

                        if (!img_url.isEmpty()) {

                            activity.categoryLayout5.setVisibility(View.VISIBLE);
                        }

                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
                TemplatesAdapter templatesAdapter3 = new TemplatesAdapter(activity.categoryList5, activity, activity);
                activity.categoryRecycler5.setAdapter(templatesAdapter3);
                return;
            // Mode 4 writes category 7.
            case 4:
                for (int i = 0; i < response.length(); i++) {
                    try {
                        JSONObject object = response.getJSONObject(i);

                        String id = object.getString("id");
                        String name = object.getString("name");
                        String img_url = object.getString("img_url");
                        String status = object.getString("status");

                        TemplatesModal templatesModal = new TemplatesModal(id, name, img_url, status);
                        activity.categoryList7.add(templatesModal);

                        if (!img_url.isEmpty()) {

                            activity.categoryLayout7.setVisibility(View.VISIBLE);
                        }
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
                TemplatesAdapter templatesAdapter5 = new TemplatesAdapter(activity.categoryList7, activity, activity);
                activity.categoryRecycler7.setAdapter(templatesAdapter5);
                return;
            // Mode 6 writes category 9.
            case 6:
                for (int i = 0; i < response.length(); i++) {
                    try {
                        JSONObject object = response.getJSONObject(i);

                        String id = object.getString("id");
                        String name = object.getString("name");
                        String img_url = object.getString("img_url");
                        String status = object.getString("status");

                        TemplatesModal templatesModal = new TemplatesModal(id, name, img_url, status);
                        activity.categoryList9.add(templatesModal);

                        if (!img_url.isEmpty()) {

                            activity.categoryLayout9.setVisibility(View.VISIBLE);
                        }

                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
                TemplatesAdapter templatesAdapter7 = new TemplatesAdapter(activity.categoryList9, activity, activity);
                activity.categoryRecycler9.setAdapter(templatesAdapter7);
                return;
            // Mode 8 writes category 11.
            case 8:
                for (int i = 0; i < response.length(); i++) {
                    try {
                        JSONObject object = response.getJSONObject(i);

                        String id = object.getString("id");
                        String name = object.getString("name");
                        String img_url = object.getString("img_url");
                        String status = object.getString("status");

                        TemplatesModal templatesModal = new TemplatesModal(id, name, img_url, status);
                        activity.categoryList11.add(templatesModal);

                        if (!img_url.isEmpty()) {
                            activity.categoryLayout11.setVisibility(View.VISIBLE);
                        }
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
                TemplatesAdapter templatesAdapter9 = new TemplatesAdapter(activity.categoryList11, activity, activity);
                activity.categoryRecycler11.setAdapter(templatesAdapter9);
                return;
            // Mode 10 writes category 13.
            case 10:
                for (int i = 0; i < response.length(); i++) {
                    try {
                        JSONObject object = response.getJSONObject(i);

                        String id = object.getString("id");
                        String name = object.getString("name");
                        String img_url = object.getString("img_url");
                        String status = object.getString("status");

                        TemplatesModal templatesModal = new TemplatesModal(id, name, img_url, status);
                        activity.categoryList13.add(templatesModal);

                        if (!img_url.isEmpty()) {

                            activity.categoryLayout13.setVisibility(View.VISIBLE);
                        }

                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
                TemplatesAdapter templatesAdapter11 = new TemplatesAdapter(activity.categoryList13, activity, activity);
                activity.categoryRecycler13.setAdapter(templatesAdapter11);
                return;
            // Mode 12 writes category 15, the last case that follows the n+3 rule.
            case 12:
                for (int i = 0; i < response.length(); i++) {
                    try {
                        JSONObject object = response.getJSONObject(i);

                        String id = object.getString("id");
                        String name = object.getString("name");
                        String img_url = object.getString("img_url");
                        String status = object.getString("status");

                        TemplatesModal templatesModal = new TemplatesModal(id, name, img_url, status);
                        activity.categoryList15.add(templatesModal);

                        if (!img_url.isEmpty()) {

                            activity.categoryLayout15.setVisibility(View.VISIBLE);
                        }
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
                TemplatesAdapter templatesAdapter13 = new TemplatesAdapter(activity.categoryList15, activity, activity);
                activity.categoryRecycler15.setAdapter(templatesAdapter13);
                return;
            // Mode 13 breaks the n+3 pattern and writes category 16.
            case 13:
                for (int i = 0; i < response.length(); i++) {
                    try {
                        JSONObject object = response.getJSONObject(i);

                        String id = object.getString("id");
                        String name = object.getString("name");
                        String img_url = object.getString("img_url");
                        String status = object.getString("status");

                        TemplatesModal templatesModal = new TemplatesModal(id, name, img_url, status);
                        activity.categoryList16.add(templatesModal);

                        if (!img_url.isEmpty()) {

                            activity.categoryLayout16.setVisibility(View.VISIBLE);
                        }
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
                TemplatesAdapter templatesAdapter14 = new TemplatesAdapter(activity.categoryList16, activity, activity);
                activity.categoryRecycler16.setAdapter(templatesAdapter14);
                return;
            // Any mode not listed above, for example 1, 3 or 14, writes category 2, so an
            // unexpected mode still fills a list instead of being ignored.
            default:
                for (int i = 0; i < response.length(); i++) {
                    try {
                        JSONObject object = response.getJSONObject(i);

                        String id = object.getString("id");
                        String name = object.getString("name");
                        String img_url = object.getString("img_url");
                        String status = object.getString("status");

                        TemplatesModal templatesModal = new TemplatesModal(id, name, img_url, status);
                        activity.categoryList2.add(templatesModal);

                        if (!img_url.isEmpty()) {
                            activity.categoryLayout2.setVisibility(View.VISIBLE);
                        }
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
                TemplatesAdapter templatesAdapter15 = new TemplatesAdapter(activity.categoryList2, activity, activity);
                activity.categoryRecycler2.setAdapter(templatesAdapter15);
                return;
        }
    }
}
